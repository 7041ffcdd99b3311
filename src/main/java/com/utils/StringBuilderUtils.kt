package com.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.util.Locale

object StringBuilderUtils {
    fun String.capitalized(locale: Locale): String =
        if (isNotEmpty()) buildString {
            val first = get(0)
            // Only a lowercase first character changes; "élan" becomes "Élan", while "1abc" and
            // "Abc" stay as they are.
            if (first.isLowerCase())
                append(first.titlecase(locale))
            else
                append(first)
            append(substring(1))
        } else this

    fun String.removeLeadingZeros(): String {
        // Keeps one zero when the string is all zeros: "0070" gives "70", "000" gives "0".
        return this.replace("^0+(?!$)".toRegex(), "")
    }

    fun StringBuilder.replaceString(toReplace: String, replacement: String) {
        while (true) {
            // Replaces the last remaining occurrence on each pass until none is left.
            val index = lastIndexOf(toReplace)
            if (index == -1)
                return
            replace(index, index + toReplace.length, replacement)
        }
    }


    fun String.toHtml(): Spanned {
        return HtmlCompat.fromHtml(
            this,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }
}
