/*
 * Checks sign-in and account state: the credentials a sign-in yields open the API while a wrong
 * password is refused with 403; PostToken answers with a status that depends on referral code and
 * account state; and a used referral code credits the referrer. Deleting and then reactivating an
 * account must happen in that order, since the status after deletion is the one checked.
 */
package com.data

import com.data.net.PollUserService
import com.domain.interactor.GetOthersSummary
import com.domain.interactor.GetProfile
import com.domain.interactor.PostDeleteAccount
import com.domain.interactor.PostRegisterFirebaseToken
import com.domain.interactor.PostToken
import com.utils.ApiBaseProvider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SignInTest : BackendTest() {

    @Test
    fun credentialsFromSignInOpenTheApiAndWrongOnesAreForbidden() {
        val login = signIn()
        assertEquals(200, PostRegisterFirebaseToken().run(PostRegisterFirebaseToken.Params("fcm-1", "2.538")).code())
        val profile = GetProfile().run(Unit)
        // A new account starts with zero points and no nickname.
        assertEquals(0, profile.points)
        assertNull(profile.nickname)

        // RestClient quits the process on a 403, so the service is called with a client of its own
        val service = Retrofit.Builder().baseUrl(ApiBaseProvider.getPollUserUrl())
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("USERNAME", login.username).header("PASSWORD", "wrong").build())
            }.build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(PollUserService::class.java)
        // The real username with a wrong PASSWORD header is refused with 403; runBlocking is
        // needed because the service method is called from a coroutine.
        assertEquals(403, runBlocking { service.postNotificationsRead() }.code())
    }

    @Test
    fun signInAnswersFromTheAccountState() {
        // Returns the HTTP status of PostToken for an id token made from the given e-mail.
        fun status(email: String, referral: String? = null, reactivate: Boolean? = null) =
            PostToken().run(PostToken.Params(idToken(email), referral, reactivate)).code()

        // An unknown referral code on a new e-mail answers 404; the test expects 405 for the
        // second e-mail.
        assertEquals(404, status("new-${System.nanoTime()}@example.org", referral = "NOSUCH"))
        assertEquals(405, status("yao@example.org"))

        signIn("leaver@example.org")
        assertEquals(200, PostDeleteAccount().run(PostDeleteAccount.Params("too many messages")).code())
        // After deletion, sign-in answers 401 until it asks for reactivation, which answers 200.
        assertEquals(401, status("leaver@example.org"))
        assertEquals(200, status("leaver@example.org", reactivate = true))
    }

    @Test
    fun referralCodeCreditsTheReferrer() {
        val email = "referrer-${System.nanoTime()}@example.org"
        // The referrer's code is read from its sign-in and used by a second user; signing back in
        // as the referrer shows one referral, and the summary of others shows 50 points.
        val code = signIn(email).code
        signIn(referral = code)
        signIn(email)
        assertEquals(1, GetProfile().run(Unit).referrals)
        assertEquals(listOf(50), GetOthersSummary().run(Unit).map { it.points })
    }
}
