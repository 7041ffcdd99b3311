package com.data

import com.domain.interactor.PostToken
import com.domain.interactor.UseCase
import com.domain.model.LoginModel
import com.norbedor.backend.BackendServer
import com.utils.SharedPref
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Runs the app's interactors against the replacement backend (stubs/), started once per test JVM
 * on a free port of 127.0.0.1; the base URLs are pointed at it through the system properties.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {

    @Before
    fun connect() {
        synchronized(System.getProperties()) {
            if (System.getProperty("sagapoll.api.base") == null) {
                val port = BackendServer.start(0).address.port
                System.setProperty("sagapoll.api.base", "http://127.0.0.1:$port/ords/")
                System.setProperty("sagapoll.upload.base", "http://localhost:$port/")
            }
        }
        SharedPref.init(RuntimeEnvironment.getApplication())
    }

    protected fun <T, P> UseCase<T, P>.run(params: P): T = runBlocking { execute(params).await() }

    /** Signs in as a new account (or [email]'s) and keeps the credentials as the login screen does. */
    protected fun signIn(email: String = "${UUID.randomUUID()}@example.org", referral: String? = null): LoginModel {
        val login = PostToken().run(PostToken.Params(idToken(email), referral, null)).body()!!
        SharedPref.put("USERNAME" to login.username)
        SharedPref.put("PASSWORD" to login.password)
        return login
    }

    protected fun idToken(email: String): String =
        listOf("""{"alg":"none"}""", """{"email":"$email","name":"Test ${email.take(4)}"}""")
            .joinToString(".", postfix = ".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }
}
