/*
 * Copies a bitmap into a larger ARGB_8888 bitmap with a coloured border, 40 pixels per side by
 * default. The new bitmap is filled with the border colour, and the inner area is cleared to
 * transparent before the source is drawn. Transparent source pixels therefore stay transparent and
 * do not show the border colour.
 */
package com.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import androidx.annotation.ColorInt

object BitmapUtils {

    /** The same as [addPadding] called on the bitmap, with the default padding. */
    @JvmName("addPaddingOf")
    fun addPadding(bitmap: Bitmap): Bitmap = bitmap.addPadding()

    fun Bitmap.addPadding(
        @ColorInt color: Int = Color.WHITE,
        left: Int = 40,
        top: Int = 40,
        right: Int = 40,
        bottom: Int = 40
    ): Bitmap {
        // Example: a 100x50 source with default padding gives a 180x130 result.
        val bitmap = Bitmap.createBitmap(
            this.width + left + right,
            this.height + top + bottom,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(color)

        val paint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        canvas.drawRect(
            Rect(left, top, bitmap.width - right, bitmap.height - bottom),
            paint
        )
        canvas.drawBitmap(this, left.toFloat(), top.toFloat(), Paint())

        return bitmap
    }

}
