/*
 * Turns a past or future Date into a short elapsed-time label for the current app language.
 * timeAgoShort picks one of three private variants by language code. All three measure the
 * absolute gap to now and step from minutes to hours to days. Once the gap reaches a day and the
 * date lies in another calendar month or year, they fall back to the shared dd/MM/yyyy formatter.
 * The variants differ only in how the number and the unit are joined.
 */
package com.norbedor.view.custom

import android.content.Context

import com.domain.manager.LocaleManager
import com.norbedor.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DateUtils {

    /**
     * Built once, when the object is first used, so it keeps the locale LocaleManager returned at
     * that moment even if the app language changes later.
     */
    private val dateFormat = SimpleDateFormat(
        /* pattern = */ "dd/MM/yyyy",
       LocaleManager.getLocale()
    )

    /**
     * from a start date, returns a short string of the elapsed time
     *
     * Works for all languages except Arabic and Swahili
     */
    private fun timeAgoShortEnFrPt(from: Date, context: Context): String {

        val minuteAbbr = context.getString(R.string.minute_abbr)
        val hourAbbr = context.getString(R.string.hour_abbr)
        val dayAbbr = context.getString(R.string.day_abbr)
        val calendar = Calendar.getInstance()
        val date = from
        calendar.timeInMillis = date.time
        val now = Calendar.getInstance()
        now.timeInMillis = Date().time
        val diff = abs(now.timeInMillis - calendar.timeInMillis)
        // Gaps under a minute are raised to 1, so a date 20 seconds away reads as 1 plus the
        // minute abbreviation rather than 0.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff).coerceAtLeast(1)

        val sb =
            if (minutes < 60) minutes.toString() + minuteAbbr
            else {
                val hours = TimeUnit.MILLISECONDS.toHours(diff)
                if (hours < 24) hours.toString() + hourAbbr

                else {
                    // Days are shown only while both dates share year and month. For example, a
                    // 3-day gap within one month gives 3 plus the day abbreviation, while 3 days
                    // across a month boundary gives the formatted date.
                    if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
                        val days = TimeUnit.MILLISECONDS.toDays(diff)
                        days.toString() + dayAbbr
                    } else dateFormat.format(from)
                }
            }
        return sb
    }

    /**
     * from a start date, returns a short string of the elapsed time
     *
     * Works for Arabic language
     */
    private fun timeAgoShortAr(from: Date, context: Context): String {

        val m = context.getString(R.string.minute_abbr)
        val h =context.getString(R.string.hour_abbr)
        val d =context.getString(R.string.day_abbr)

        val calendar = Calendar.getInstance()
        val date = from
        calendar.timeInMillis = date.time
        val now = Calendar.getInstance()
        now.timeInMillis = Date().time
        val diff = abs(now.timeInMillis - calendar.timeInMillis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff).coerceAtLeast(1)

        // Numbers go through String.format with the default locale here, and a space separates the
        // number from the unit.
        val number = String.format("%d", minutes)
        val sb =
            if (minutes < 60) number + " " + m
            else {
                val hours = TimeUnit.MILLISECONDS.toHours(diff)
                val number1 = String.format("%d", hours)
                if (hours < 24) number1 + " " + h
                else {
                    if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
                        val days = TimeUnit.MILLISECONDS.toDays(diff)
                        val number1 = String.format("%d", days)
                        number1 + " " + d
                    } else dateFormat.format(from)
                }
            }
        return sb
    }

    /**
     * from a start date, returns a short string of the elapsed time
     *
     * Works for Swahili language
     */
    private fun timeAgoShortSw(from: Date, context: Context): String {

        val m = context.getString(R.string.minute_abbr)
        val h = context.getString(R.string.hour_abbr)
        val d = context.getString(R.string.day_abbr)

        val calendar = Calendar.getInstance()
        val date = from
        calendar.timeInMillis = date.time
        val now = Calendar.getInstance()
        now.timeInMillis = Date().time
        val diff = abs(now.timeInMillis - calendar.timeInMillis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff).coerceAtLeast(1)

        val sb =
            if (minutes < 60) m + " " + minutes
            else {
                val hours = TimeUnit.MILLISECONDS.toHours(diff)
                if (hours < 24) h + " " + hours
                else {
                    if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH)) d + " " + TimeUnit.MILLISECONDS.toDays(
                        diff
                    )
                    else dateFormat.format(from)
                }
            }
        return sb
    }

    fun timeAgoShort(from: Date, context: Context):String{
        // Any language code not listed, as well as en, fr and pt, uses the variant that appends
        // the unit directly after the number.
        return when(LocaleManager.getLocaleLanguageEnglishDefault()){
            "en", "fr", "pt"->  timeAgoShortEnFrPt(from,context)
            "sw" ->  timeAgoShortSw(from,context)
            "ar", "ar_EG" ->  timeAgoShortAr(from,context)
            else -> timeAgoShortEnFrPt(from,context)
        }
    }
}
