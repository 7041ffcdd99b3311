/*
 * Small text helpers that reshape Strings or edit a StringBuilder in place, plus parsing of HTML
 * into Spanned text in compact mode.
 */
package com.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.util.Locale

object StringBuilderUtils {
    fun capitalized(text: String, locale: Locale): String =
        if (text.isNotEmpty()) buildString {
            val first = text[0]
            // Only a lowercase first character is changed; titlecase uses the given locale and may
            // return more than one character.
            if (first.isLowerCase())
                append(first.titlecase(locale))
            else
                append(first)
            append(text.substring(1))
        } else text

    fun removeLeadingZeros(text: String): String {
        // The lookahead keeps the last zero of an all-zero string: "007" gives "7", and "000"
        // gives "0".
        return text.replace("^0+(?!$)".toRegex(), "")
    }

    fun replaceString(builder: StringBuilder, toReplace: String, replacement: String) {
        var from = builder.length
        while (true) {
            // Replaces occurrences from the end towards the start, never searching inserted text.
            val index = builder.lastIndexOf(toReplace, from)
            if (index == -1)
                return
            builder.replace(index, index + toReplace.length, replacement)
            // Moves the search start to before the match just replaced, e.g. in "abab" it replaces
            // "ab" at 2 and then searches again from 0.
            from = index - toReplace.length
        }
    }


    /** The same as [toHtml] called on the text: `StringBuilderUtils.toHtml(text)`. */
    @JvmName("toHtmlOf")
    fun toHtml(text: String): Spanned = text.toHtml()

    fun String.toHtml(): Spanned {
        return HtmlCompat.fromHtml(
            this,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }
}
