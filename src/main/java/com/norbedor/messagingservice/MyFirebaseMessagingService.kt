/*
 * Handles push messages and token refreshes for the app. A message with no notification body is
 * dropped. Otherwise the process's importance decides between two notification builders. The
 * foreground path creates the channel on Android O and above and attaches a tap intent that opens
 * MainActivity. The background path posts a plain notification with the default sound and no tap
 * intent. Both post with id 0 on "channel_id", so each new notification replaces the previous one.
 * New tokens are sent to the backend through PostRegisterFirebaseToken in a coroutine, and
 * failures are logged rather than thrown.
 */
package com.norbedor.messagingservice

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.domain.interactor.PostRegisterFirebaseToken
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norbedor.R
import com.norbedor.view.MainActivity
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * One use-case instance per service, shared by every token registration this service starts.
     */
    private val postRegisterFirebaseToken: PostRegisterFirebaseToken = PostRegisterFirebaseToken()

    /**
     * getMyMemoryState fills the info for this process. Only foreground or visible importance
     * counts as foreground, and any other level takes the background notification path.
     */
    private fun isForeground(): Boolean {
        val myProcess = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(myProcess)
        return myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
    }

    /**
     * Runs on the main dispatcher. Exceptions from building the params, from execute or from await
     * are caught inside the coroutine, so none reaches the service.
     */
    private fun postRegisterFirebaseTokenAsync(firebaseToken: String) {
        val mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            try {
                val postRegisterFirebaseTokenParams = PostRegisterFirebaseToken.Params(
                    firebaseToken,
                    "2.538"
                )
                val responseDeferred = postRegisterFirebaseToken.execute(
                    postRegisterFirebaseTokenParams
                )
                responseDeferred.await()
            } catch (e: Exception) {
                // Crashlytics records the exception only in release mode, while the log line is
                // written in every mode.
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(
                    TagUtils.getTAG(this),
                    "error $e in postRegisterFirebaseTokenAsync()"
                )
            }
        }
    }

    /**
     * No content intent is set, so tapping this notification only dismisses it through
     * auto-cancel.
     */
    private fun showBackgroundNotification(remoteMessage: RemoteMessage) {
        val mBuilder =
            NotificationCompat.Builder(this, "channel_id") //set the title of the notification
                .setContentTitle(remoteMessage.notification?.title) //set the body message for the notification
                .setContentText(remoteMessage.notification?.body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setStyle(NotificationCompat.BigTextStyle().bigText(remoteMessage.notification?.body))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(R.mipmap.app_icon_white)
                .setAutoCancel(true)
        //create a notificationManager
        val nManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        //Build a notification and issues it with notification manager.
        nManager.notify(0, mBuilder.build())
    }

    /**
     * Tapping opens MainActivity with CLEAR_TOP, so activities stacked above an existing
     * MainActivity are removed.
     */
    private fun showForegroundNotification(message: RemoteMessage) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        var pendingIntent: PendingIntent? = null
        // From Android 12 a PendingIntent must declare its mutability, hence IMMUTABLE. Older
        // versions use ONE_SHOT, so the intent can fire only once. Request code 0 means later
        // calls map to the same PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            pendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)
        }
        val notificationBuilder = NotificationCompat.Builder(this, "channel_id")
            .setSmallIcon(R.mipmap.app_icon_white)
            .setContentTitle(message.notification?.title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.notification?.body))
            .setContentText(message.notification?.body)
            .setAutoCancel(true).setContentIntent(pendingIntent)
        val notificationManager: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O. The channel is created here on every
        // foreground notification, under the same id the builder uses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "channel_id",
                "Default channel", NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(
                notificationChannel
            )
        }
        notificationManager.notify(0, notificationBuilder.build())
        SagaLog.log(TagUtils.getTAG(this), "notification_on_foreground")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // A null or blank notification body ends handling, so data-only messages show nothing.
        if (message.notification?.body.isNullOrBlank()) return
        if (isForeground()) {
            showForegroundNotification(message)
        } else {
            showBackgroundNotification(message)
        }
    }

    /**
     * Every refreshed token is re-registered with the backend right away. No result is awaited
     * here.
     */
    override fun onNewToken(firebaseToken: String) {
        postRegisterFirebaseTokenAsync(firebaseToken)
    }
}
