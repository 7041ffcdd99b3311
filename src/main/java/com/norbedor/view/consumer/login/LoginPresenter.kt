/*
 * Drives sign-in for a LoginFragment. sendToken and reactivateUser post the ID token and optional
 * referral code through PostToken. On success they save the returned username, password, agent
 * name and code to SharedPref and call the view's registerFirebase; 401, 404 and 405 each map to
 * their own view callback. registerFirebaseToken posts a token through PostRegisterFirebaseToken
 * and opens the menu on success. Each request runs on its own Main-dispatcher scope, and every
 * failure is logged, sent to Crashlytics only in release mode, and reported to the view.
 */
package com.norbedor.view.consumer.login

import com.domain.interactor.PostRegisterFirebaseToken
import com.domain.interactor.PostToken
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils.TAG
import javax.net.ssl.SSLProtocolException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginPresenter(private val loginView: LoginFragment) {

    private val postToken = PostToken()
    private val postRegisterFirebaseToken = PostRegisterFirebaseToken()

    private fun executeRegisterFirebaseTokenAsync(firebaseToken: String) {
        // The Main dispatcher lets view callbacks run directly, and await suspends rather than
        // blocks.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = postRegisterFirebaseToken.execute(
                    PostRegisterFirebaseToken.Params(
                        firebaseToken,
                        "2.538"
                    )
                ).await()

                if (response.isSuccessful) {
                    loginView.openMenu()
                } else {
                    // Throwing here sends an unsuccessful response into the same catch as a
                    // network failure, so it ends in displayFirebaseError.
                    throw Exception(response.message())
                }
            } catch (t: Throwable) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
                SagaLog.log(TAG, "error $t in executeRegisterFirebaseTokenAsync()")
                loginView.displayFirebaseError()
            }
        }
    }

    private fun executeSendTokenAsync(
        idToken: String,
        referralCode: String?,
        reactivate: Boolean? = null
    ) {
        // This is decided before the request: any non-null referral code, even an empty one, later
        // triggers referral_success logging.
        val registerReferralCode = referralCode != null
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = postToken.execute(
                    PostToken.Params(
                        idToken,
                        referralCode,
                        reactivate
                    )
                ).await()

                // A 2xx response with a null body, or one that arrives after the fragment lost its
                // context, skips this branch and matches none of the codes below, so it throws
                // e.g. "200" and ends in signInError.
                if (response.isSuccessful && response.body() != null && loginView.getContext() != null) {
                    // User verified
                    // save username, password, agent name and referral code to shared preferences
                    val username = response.body()!!.username
                    val password = response.body()!!.password
                    val userAgentName = response.body()!!.agentName
                    // This shadows the referralCode parameter, so the stored value is the server's
                    // code, not the one sent.
                    val referralCode = response.body()!!.code

                    SharedPref.put(Pair("USERNAME", username))
                    SharedPref.put(Pair("PASSWORD", password))
                    SharedPref.put(Pair("AGENT_NAME", userAgentName))
                    SharedPref.put(Pair("REFERRAL_CODE", referralCode))

                    SharedPref.put(
                        Pair(
                            "LAST_LOGIN_VERSION",
                            2538
                        )
                    )

                    // The user ID is set in every build, unlike recordException, which runs only
                    // in release mode.
                    FirebaseCrashlytics.getInstance().setUserId(username)

                    if (ReleaseUtils.isReleaseMode()) {
                        SagaLog.log(TAG, "login_success")
                        // FIRST_LOGIN is only written in release mode, so debug logins leave it
                        // unset.
                        if (!SharedPref.getBoolean("FIRST_LOGIN")) {
                            SharedPref.put(Pair("FIRST_LOGIN", true))
                            SagaLog.log(TAG, "first_login")
                        }
                    }

                    if (registerReferralCode) {
                        SagaLog.log(TAG, "referral_success")

                        loginView.getContext()?.let {
                            FirebaseAnalytics.getInstance(it).logEvent("referral_success", null)
                        }
                    }

                    // This is called last, after all preferences are written.
                    loginView.registerFirebase()
                } else if (response.code() == 401) {
                    // user must reactivate account
                    loginView.accountDisabled()
                } else if (response.code() == 404) {
                    // display invalid referral code
                    loginView.invalidReferralCode()
                } else if (response.code() == 405) {
                    // user account suspended
                    loginView.accountSuspended()
                } else {
                    // Any other code, e.g. 500, becomes Throwable("500") and reaches signInError
                    // below.
                    throw Throwable(response.code().toString())
                }
            } catch (t: Throwable) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
                SagaLog.log(TAG, "error $t in executeSendTokenAsync()")
                // Only an SSLProtocolException maps to googleServicesError; everything else,
                // including thrown status codes, maps to signInError.
                if (t is SSLProtocolException) {
                    SagaLog.log(TAG, "error $t in executeSendTokenAsync()")
                    loginView.googleServicesError()
                } else {
                    loginView.signInError("auth/v1/signin post failed")
                }
            }
        }
    }

    fun sendToken(idToken: String, referralCode: String?) {
        executeSendTokenAsync(idToken, referralCode)
    }

    /**
     * This is the same request as sendToken, but with reactivate set to true instead of null.
     */
    fun reactivateUser(idToken: String, referralCode: String?) {
        executeSendTokenAsync(idToken, referralCode, true)
    }

    fun registerFirebaseToken(firebaseToken: String) {
        executeRegisterFirebaseTokenAsync(firebaseToken)
    }
}
