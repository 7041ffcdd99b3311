/*
 * At startup, if Play Core finds required split APKs missing, it disables the app and setup stops;
 * otherwise shared preferences, then the poll user manager, are initialized.
 */
package com.norbedor

import android.app.Application

import com.domain.manager.PollUserManager
import com.google.android.play.core.missingsplits.MissingSplitsManagerFactory
import com.utils.SharedPref

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        if (MissingSplitsManagerFactory.create(this).disableAppIfMissingRequiredSplits()) {
            return
        }
        SharedPref.init(this)
        PollUserManager.setup()
    }
}
