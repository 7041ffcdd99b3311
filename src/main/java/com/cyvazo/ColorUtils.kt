/*
 * Small helpers on packed ARGB colour ints: pick black or white for contrast, format as hex,
 * average pixels and mix two colours.
 */
package com.cyvazo

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Weights red, green and blue by 299, 587 and 114 per thousand, so yellow (255,255,0) scores 225
 * and gets black, while pure red scores 76 and gets white.
 */
fun contrastColor(color: Int) = if (((Color.red(color) * 299) + (Color.green(color) * 587) + (Color.blue(color) * 114)) / 1000 >= 128) {
    Color.BLACK
} else {
    Color.WHITE
}

fun Int.toHexString() = "#%08X".format(this and 0.inv())

fun IntArray.averageColor(): Int? {
    var red = 0
    var blue = 0
    var green = 0
    var count = 0

    forEach { color ->
        if (Color.alpha(color) != 0) {
            red += Color.red(color)
            green += Color.green(color)
            blue += Color.blue(color)
            count++
        }
    }

    // Pixels with zero alpha are skipped, so empty or fully transparent input gives null; the
    // result is always opaque.
    return if (count == 0) null else Color.rgb(red / count, green / count, blue / count)
}

/**
 * fraction weights the receiver, so 0.8 takes 80% of this colour; alpha is ignored and the result
 * is opaque.
 */
fun @receiver:ColorInt Int.blend(@ColorInt other: Int, fraction: Float = 0.5f): Int {
    val inverseRatio = 1f - fraction
    val r = Color.red(this) * fraction + Color.red(other) * inverseRatio
    val g = Color.green(this) * fraction + Color.green(other) * inverseRatio
    val b = Color.blue(this) * fraction + Color.blue(other) * inverseRatio
    return Color.argb(255, r.toInt(), g.toInt(), b.toInt())
}
