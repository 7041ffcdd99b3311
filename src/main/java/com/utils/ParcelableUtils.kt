package com.utils

/**
 * Declares an empty singleton object with no members or behaviour.
 */
object ParcelableUtils
