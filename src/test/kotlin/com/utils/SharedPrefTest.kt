/*
 * Checks SharedPref against the application context under Robolectric: values put after init read
 * back, clearing the login makes credentialsStored false, and a second init wipes the store when
 * the debug flag is set.
 */
package com.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPrefTest {

    @Test
    fun keepsValuesAndClearsTheLogin() {
        SharedPref.init(RuntimeEnvironment.getApplication())
        SharedPref put ("USERNAME" to "ana")
        SharedPref put ("PASSWORD" to "secret")
        SharedPref put ("AGENT_NAME" to "Ana")
        assertEquals("ana", SharedPref.getString("USERNAME"))
        assertTrue(SharedPref.credentialsStored())

        // credentialsStored was true with USERNAME and PASSWORD both stored, so clearing must turn
        // it false.
        SharedPref.clearLoginDependencies()
        assertFalse(SharedPref.credentialsStored())
    }

    @Test
    fun debugModeClearsEverythingOnInit() {
        val app = RuntimeEnvironment.getApplication()
        SharedPref.init(app)
        SharedPref put ("USERNAME" to "ana")
        SharedPref put ("DEBUG_MODE_ACTIVE" to true)
        // Re-initializing while DEBUG_MODE_ACTIVE is true clears everything, so USERNAME no longer
        // reads back and the flag itself returns null.
        SharedPref.init(app)
        assertEquals("", SharedPref.getString("USERNAME"))
        assertEquals(null, SharedPref.getNullableBoolean("DEBUG_MODE_ACTIVE"))
    }
}
