/*
 * Resolves a sagacollect folder under the app's internal files directory, with pictures and videos
 * subfolders inside it. Each getter creates its folder on demand before returning it, and the
 * subfolder getters go through getSagaCollectDir first.
 */
package com.domain.files

import android.content.Context

import java.io.File

object ExternalFileManager {

    @JvmStatic
    fun getSagaCollectDir(context: Context) : File {
        // Always builds on the app's private filesDir, so the folder lives in internal storage.
        // The result of mkdirs is not checked here.
        val file = File(context.filesDir, "sagacollect")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    @JvmStatic
    fun getPicturesDir(context: Context) : File {
        val file = File(getSagaCollectDir(context), "pictures")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    fun getVideosDir(context: Context) : File {
        val file = File(getSagaCollectDir(context), "videos")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }
}
