/*
 * Drives the startup flow of MainActivity: it fetches and activates remote config, then shows a
 * maintenance dialog or activates the corp license and opens login or the walkthrough. It
 * registers a Firebase token in a coroutine and opens the menu only when the server accepts it. It
 * reads the Play install referrer on a single background thread, keeps any referral code, and
 * replays the referrer to CampaignTrackingReceiver on the main looper. Progress across launches is
 * kept in the SharedPref flags FIRST_OPEN_LOG and REFERRER_DONE, and the route is chosen by
 * WALK_THROUGH_DONE.
 */
package com.norbedor.view

import android.content.Intent
import android.net.Uri
import android.os.Handler
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.quasavex.CDLicense
import com.domain.interactor.PostRegisterFirebaseToken
import com.google.android.gms.analytics.CampaignTrackingReceiver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils
import app.util.helpers.CommonHelpers
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainPresenter(private val mainView: MainActivity) {

    /**
     * One worker thread, so referrer lookups never block the caller and run one after another.
     */
    private val backgroundExecutor: Executor = Executors.newSingleThreadExecutor()
    private val postRegisterFirebaseToken = PostRegisterFirebaseToken()
    /**
     * Java callers read this through installReferralCode(). It stays empty until a referrer with a
     * non-blank code arrives, and only the referrer listener writes it.
     */
    @get:JvmName("installReferralCode")
    var installReferralCode: String = ""
        private set

    fun initRemoteConfig() {
        FirebaseRemoteConfig.getInstance().apply {
            setDefaultsAsync(HashMap())
            // An expiration of 0 makes every call go to the server. A failed fetch shows the
            // no-network dialog, while a failed activate does nothing.
            fetch(0).addOnCompleteListener {
                if (it.isSuccessful) activate().addOnCompleteListener { it2 ->
                    if (it2.isSuccessful) {
                        // The flag is stored before logging, so the first-open event is sent at
                        // most once per install, and only in release builds.
                        if (ReleaseUtils.isReleaseMode() && !SharedPref.getBoolean("FIRST_OPEN_LOG")) {
                            SharedPref.put("FIRST_OPEN_LOG" to true)
                            SagaLog.log(TagUtils.getTAG(this@MainPresenter), "sagapoll_first_open")
                        }
                        // This check runs after activation, so it sees the fetched value. When it
                        // is true, neither the license nor navigation runs.
                        if (isServerMaintenance()) mainView.displayServerMaintenanceDialog()
                        else {
                            CDLicense.shared.apply {
                                //set customer id for corp account
                                setCustomerID(FirebaseRemoteConfig.getInstance().getString("corp_customer_id"))
                                //activate corp license
                                activateLicense(FirebaseRemoteConfig.getInstance().getString("corp_license")) { }
                            }
                            // This method only reads WALK_THROUGH_DONE and never sets it.
                            if (SharedPref.getBoolean("WALK_THROUGH_DONE")) mainView.openLogin()
                            else mainView.openWalkThrough()
                        }
                    }
                }
                else mainView.displayNoNetworkDialog()
            }
        }
    }

    fun registerFirebaseToken(firebaseToken: String) {
        executeRegisterFirebaseTokenAsync(firebaseToken)
    }

    /**
     * Builds an INSTALL_REFERRER intent whose referrer extra holds the raw string, and delivers it
     * to the receiver on the activity's main thread.
     */
    internal fun trackInstallReferrer(referrerUrl: String) {
        Handler(mainView.mainLooper).post {
            CampaignTrackingReceiver().onReceive(mainView.applicationContext, Intent("com.android.vending.INSTALL_REFERRER").apply {
                putExtra("referrer", referrerUrl)
            })
        }
    }

    fun checkInstallReferrer() {
        // REFERRER_DONE is set only after an OK response is fully handled. Other outcomes leave it
        // unset, so a later call tries again.
        if (SharedPref.getBoolean("REFERRER_DONE")) return

        val client = InstallReferrerClient.newBuilder(mainView).build()
        backgroundExecutor.execute { getInstallReferrerFromClient(client) }
    }

    private fun executeRegisterFirebaseTokenAsync(firebaseToken: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // await suspends on the Main dispatcher. A non-successful response is turned into
                // an exception carrying its message, so it shares the error path with network
                // failures.
                postRegisterFirebaseToken.execute(PostRegisterFirebaseToken.Params(firebaseToken, "2.538")).await()
                    .apply {
                        if (!isSuccessful) throw Exception(message())
                        mainView.openMenu()
                    }
            } catch (e: Exception) {
                // Crashlytics reporting happens only in release, while logging and the error
                // dialog happen in every build.
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(e)
                CommonHelpers.logExceptionMessage("error ", e, " in postRegisterFirebaseToken()", SagaLog, TagUtils.getTAG(this))
                mainView.displayFirebaseError()
            }
        }
    }

    private fun getInstallReferrerFromClient(client: InstallReferrerClient) {
        val listener = object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> try {
                        client.installReferrer?.let {
                            val referrerUrl: String = it.installReferrer
                            SagaLog.log(TagUtils.getTAG(this), "referrer_setup_finished")
                            // parse the code
                            val code = Uri.parse("https://a.com?$referrerUrl").getQueryParameter("code")
                            if (!code.isNullOrBlank()) installReferralCode = code
                            trackInstallReferrer(referrerUrl)
                            // If any earlier step throws, the flag stays unset and the lookup is
                            // retried on a later launch.
                            SharedPref.put("REFERRER_DONE" to true)
                            client.endConnection()
                        }
                    } catch (e: Exception) {
                        if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(e)
                        CommonHelpers.logExceptionMessage("error ", e, " in onInstallReferrerSetupFinished()", SagaLog, TagUtils.getTAG(this))
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->
                        SagaLog.log(TagUtils.getTAG(this), "referrer_setup_not_supported")
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE ->
                        SagaLog.log(TagUtils.getTAG(this), "referrer_setup_unavailable")
                }
                // Runs for every response code, including ones not matched above.
                client.endConnection()
            }

            // A disconnect is ignored and no reconnect is attempted.
            override fun onInstallReferrerServiceDisconnected() = Unit
        }

        // If startConnection throws, the listener is never called and the flag stays unset.
        try { client.startConnection(listener) } catch (e: Exception) {
            if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(e)
            CommonHelpers.logExceptionMessage("error ", e, " in getInstallReferrerFromClient()", SagaLog, TagUtils.getTAG(this))
        }
    }

    private fun isServerMaintenance(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("server_maintenance")
}
