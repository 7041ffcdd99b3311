/*
 * Holds one survey timestamp string: the first read fills it from the current time, and later
 * reads return that same text until it is set.
 */
package com.utils

import java.util.Calendar

object TimestampForSurvey {
    private var timestamp: String? = null
    var time: String
        get() {
            if (timestamp == null) {
                timestamp = Calendar.getInstance().time.toString()
            }
            return timestamp!!
        }
        set(timestamp) {
            this.timestamp = timestamp
        }
}
