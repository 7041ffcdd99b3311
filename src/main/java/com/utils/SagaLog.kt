package com.utils

import android.content.Context
import android.util.Log
import java.io.File
import java.io.IOException
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Lightweight logging utility that writes time-stamped debug messages to a
 * rolling flat-file named `sagalog` in the app's internal storage.
 *
 * Usage:
 * ```
 * SagaLog.log(TAG, "message")
 * // when done:
 * SagaLog.closeFile()
 * ```
 *
 * Lines are only written to the file after [openFile] has been called.
 * When the file exceeds 100 000 lines, the oldest 20 000 lines are pruned
 * by [checkFileSizeAndRemoveLines].
 */
object SagaLog {

    /**
     * Formats with the device's default locale and time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
    private var outputStreamWriter: OutputStreamWriter? = null
    private var fileOpened: Boolean = false

    private fun checkFileSizeAndRemoveLines(context: Context): Boolean {
        val file = getSagaLogFile(context)
        if (!file.exists()) {
            return false
        }

        // Reads the whole file into memory to count and slice its lines.
        val lines = file.readLines()

        // Files of up to 100 000 lines are left alone. Above that, the first 20 000 lines are
        // dropped; they are the oldest because writes append.
        if (lines.size <= 100000) {
            return false
        }

        val linesToKeep = lines.subList(20000, lines.size)

        val tempFile = File(context.filesDir, "temp_sagalog")

        return try {
            tempFile.bufferedWriter().use { writer ->
                writer.write(linesToKeep.joinToString("\n", postfix = "\n"))
            }
            // The rename result becomes the return value, so a failed rename reports false.
            tempFile.renameTo(file)
        } catch (e: Exception) {
            false
        } finally {
            // Runs on every path. After a successful rename the temp file is already gone;
            // otherwise this deletes a partial copy.
            tempFile.delete()
        }
    }

    private fun writeLine(entry: String) {
        // Before openFile or after closeFile, entries reach Logcat only.
        if (fileOpened) {
            try {
                outputStreamWriter?.run {
                    write(entry + "\n")
                    // Flushing each entry keeps the file current if the process dies before
                    // closeFile.
                    flush()
                }
            } catch (ne: IOException) {
                // A failed write loses the entry; the caller is not told.
                Log.e(TagUtils.getTAG(this), ne.toString())
            }
        }
    }

    /**
     * Closes the underlying [OutputStreamWriter], then sets
     * [fileOpened] to `false` so subsequent [log] calls no longer write to the file until
     * [openFile] is called again.
     *
     * Has no effect if the file has not been opened yet.
     */
    fun closeFile() {
        if (fileOpened) {
            outputStreamWriter?.close()
            fileOpened = false
        }
    }

    /** Returns the [File] instance for the `sagalog` flat-file in [Context.getFilesDir]; does not need to exist. */
    fun getSagaLogFile(context: Context): File {
        return File(context.filesDir, "sagalog")
    }

    /**
     * Emits [msg] at debug level to Logcat and appends a time-stamped line to
     * the `sagalog` flat-file via [writeLine].
     *
     * Entry format: `"yyyy-MM-dd HH:mm:ss.SSS  $tag  $msg"`
     */
    fun log(tag: String, msg: String){
        Log.d(tag, msg)
        writeLine(dateFormat.format(Date()) + "  " + tag + "  " + msg)
    }

    /** The same as [log], at error level in Logcat. */
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
        writeLine(dateFormat.format(Date()) + "  " + tag + "  " + msg)
    }

    /**
     * Opens (or creates) the `sagalog` flat-file in [Context.getFilesDir] with [Context.MODE_APPEND]
     * and wraps it in an [OutputStreamWriter], setting [fileOpened] to `true`.
     *
     * After opening, [checkFileSizeAndRemoveLines] is called synchronously to prune
     * the oldest 20 000 lines when the file exceeds 100 000 lines.
     */
    fun openFile(context: Context){
        try {
            outputStreamWriter =
                OutputStreamWriter(context.openFileOutput("sagalog", Context.MODE_APPEND))
            fileOpened = true

            // Runs after the writer is opened, so the file already exists. When pruning replaced
            // the file, the writer is reopened on the new file.
            if (checkFileSizeAndRemoveLines(context)) {
                outputStreamWriter?.close()
                outputStreamWriter =
                    OutputStreamWriter(context.openFileOutput("sagalog", Context.MODE_APPEND))
            }

        } catch (fe: Exception) {
            // An exception from pruning also lands here, leaving the writer open and fileOpened
            // true.
            Log.e(TagUtils.getTAG(this), fe.toString())
        }
    }

}
