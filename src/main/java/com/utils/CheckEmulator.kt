/*
 * Guesses whether the app runs in an emulator from build properties that emulator images report
 * and from device files that some emulators leave behind. The || chain stops at the first true, so
 * the file probes run only when no build field matches. A single hit makes the answer true.
 */
package com.utils

import android.os.Build
import java.io.File
import java.util.Locale

object CheckEmulator {

    private val GENY_FILES = arrayOf("/dev/socket/genyd", "/dev/socket/baseband_genyd")
    private val PIPES = arrayOf("/dev/socket/qemud", "/dev/qemu_pipe")
    /**
     * These are bare names, not absolute paths, so File resolves them against the process working
     * directory.
     */
    private val X86_FILES = arrayOf("ueventd.android_x86.rc", "x86.prop", "ueventd.ttVM_x86.rc", "init.ttVM_x86.rc", "fstab.ttVM_x86", "fstab.vbox86", "init.vbox86.rc", "ueventd.vbox86.rc")
    private val ANDY_FILES = arrayOf("fstab.andy", "ueventd.andy.rc")
    private val NOX_FILES = arrayOf("fstab.nox", "init.nox.rc", "ueventd.nox.rc")

    /**
     * Check Emulator based on certain files
     * @return true if maybe a vm
     */
    private fun checkEmulatorFiles(): Boolean {
        return ((checkFiles(GENY_FILES) || checkFiles(ANDY_FILES)
                || checkFiles(NOX_FILES)
                || checkFiles(X86_FILES)) || checkFiles(PIPES))
    }

    /**
     * Returns true at the first path that exists; an empty array gives false.
     */
    private fun checkFiles(targets: Array<String>): Boolean {
        for (pipe in targets) {
            val file = File(pipe)
            if (file.exists()) {
                return true
            }
        }
        return false
    }

    /**
     * Check if it is running in an emulator
     * <br>
     * Detect known emulators
     * @return `true` if it is an emulator
     */
    fun isRunningEmulator(): Boolean {
        return ((Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || (Build.PRODUCT == "google_sdk") || (Build.PRODUCT == "sdk") || (Build.PRODUCT == "sdk_x86") || (Build.PRODUCT == "vbox86p") || (Build.PRODUCT == "emulator") || (Build.PRODUCT == "simulator")
                || Build.MODEL.lowercase(Locale.ROOT).contains("droid4x")
                || (Build.HARDWARE == "goldfish") || (Build.HARDWARE == "vbox86")
                || Build.HARDWARE.lowercase(Locale.ROOT).contains("nox")
                || Build.PRODUCT.lowercase(Locale.ROOT).contains("nox")
                || Build.BOARD.lowercase(Locale.ROOT).contains("nox") || checkEmulatorFiles()))
    }
}
