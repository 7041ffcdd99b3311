/*
 * Checks push messages and the invite screen. A received message must become a notification, and
 * the extras of a tapped notification must open the named screen. The invite tab must show the
 * referral code with a QR image and share it, and a new token must be sent to the server's device
 * list. The push tests set up MyFirebaseMessagingService directly with Robolectric and read their
 * results from the shadowed notification manager or BackendServer.
 */
package com.norbedor.account

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.norbedor.R
import com.norbedor.backend.BackendServer
import com.norbedor.messagingservice.MyFirebaseMessagingService
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.share.ShareFragment
import com.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PushAndInviteTest : AccountAppTest() {

    @Test
    fun aPushIsNotifiedAndItsExtrasRouteTheMenuToTheScreenNamed() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupService(MyFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("title", "Invite"); putString("body", "Invite your friends") }))
        // single() fails unless exactly one notification was posted; android.text is the extra
        // that holds the body.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals("Invite your friends", notifications.single().extras.getString("android.text"))
        signIn()
        // A login is signed in and kept before the tapped intent is launched, so the extras are
        // handled by a signed-in start.
        keepLogin("Test")
        // push_id and ext_type are the extras carried by the tap; SHARE_ID must lead to
        // ShareFragment.
        val tap = Intent(app, MainActivity::class.java).putExtra("push_id", "7").putExtra("ext_type", "SHARE_ID")
        launch(tap).waitForScreen<ShareFragment>()
    }

    @Test
    fun theInviteShowsTheSignInReferralCodeItsQrCodeAndShares() {
        val (activity, menu) = menu()
        // Stores the sign-in's referral code where the invite screen is expected to read it.
        SharedPref.put("REFERRAL_CODE" to login.code)
        menu.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.icInvite
        val invite = activity.waitForScreen<ShareFragment>().requireView()
        assertEquals(login.code, invite.findViewById<TextView>(R.id.tvReferralCode).text.toString())
        assertNotNull(invite.findViewById<ImageView>(R.id.ivQr).drawable)
        invite.findViewById<android.view.View>(R.id.btnShareNow).click()
        // Sharing starts a chooser, and the SEND intent is carried inside it under EXTRA_INTENT.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The shared text must end with the invite link built from the code.
        assertEquals(true, shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("http://invite.example/${login.code}"))
    }

    @Test
    fun aNewTokenIsRegisteredWithTheServer() {
        login = signIn()
        // The token includes the username, so it belongs to this account alone.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("token-${login.username}")
        idle(1000)
        val devices = BackendServer.account(login.username).getAsJsonArray("devices")
        // Exactly one device holding that token must be listed, so a duplicate registration fails
        // the list comparison.
        assertEquals(listOf("token-${login.username}"), devices.map { it.asJsonObject.get("token").asString })
    }
}
