package com.utils

import androidx.test.espresso.idling.CountingIdlingResource

/**
 * Contains a static reference to a global [CountingIdlingResource], only counted while testing
 */
object EspressoIdlingResource {

    @JvmField
    val countingIdlingResource = CountingIdlingResource("GLOBAL")

    /**
     * No-op outside tests. Each increment must be matched by a decrement, or Espresso keeps
     * waiting.
     */
    fun increment() {
        if (BuildConfig.IS_TESTING.get()) {
            countingIdlingResource.increment()
        }
    }

    /**
     * CountingIdlingResource throws if the count goes below zero.
     */
    fun decrement() {
        if (BuildConfig.IS_TESTING.get()) {
            countingIdlingResource.decrement()
        }
    }
}
