/*
 * Receives the written collect.xml file, or null when nothing was written.
 */
package com.domain.task

import java.io.File

interface WriteToDiskListener {
    fun writeToDiskFinished(file: File?)
}
