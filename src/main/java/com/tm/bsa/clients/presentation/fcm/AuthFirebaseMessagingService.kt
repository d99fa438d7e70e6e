/*
 * Handles Firebase push messages and token refreshes for the app. Each incoming payload goes first
 * to PushObserverService observers, then to GuardianSdk. Only payloads whose "target" equals the
 * REQUEST push code also post a high-priority notification, and tapping it deep-links to
 * requestAuthFragment with an AuthArgument built from the payload. On a token refresh, the stored
 * FCM token is read and compared through the injected use cases. A new token is saved and
 * registered with GuardianSdk only when no token is stored yet or the comparison reports a change.
 */
package com.tm.bsa.clients.presentation.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tm.GuardianLibrary.GuardianSdk
import com.tm.GuardianLibrary.callback.GuardianResponseCallback
import com.tm.GuardianLibrary.response.ErrorResult
import com.tm.GuardianLibrary.response.TokenResponse
import com.tm.bsa.clients.GuardianApplication
import com.tm.bsa.clients.R
import com.tm.bsa.clients.presentation.argument.AuthArgument
import com.tm.bsa.data.observer.PushObserverService
import com.tm.bsa.domain.constants.Constants
import com.tm.bsa.domain.usecase.shared.CompareFcmTokenUseCase
import com.tm.bsa.domain.usecase.shared.GetFcmTokenUseCase
import com.tm.bsa.domain.usecase.shared.SaveFcmTokenUseCase
import org.koin.android.ext.android.inject
import timber.log.Timber

class AuthFirebaseMessagingService: FirebaseMessagingService() {

    companion object {
        /**
         * The same id is used both to look up an existing channel and to create a new one, so the
         * notification always lands in the channel built by getNotificationChannel.
         */
        private var CHANNEL_ID = "fnsvalue_default_channel"
        private var CHANNEL_NAME = "FNSVAlUE NOTIFICATION"
    }

    /**
     * Koin resolves each use case lazily on first access, which happens only in the token path.
     */
    private val compareFcmTokenUseCase by inject<CompareFcmTokenUseCase>()
    private val saveFcmTokenUseCase by inject<SaveFcmTokenUseCase>()
    private val getFcmTokenUseCase by inject<GetFcmTokenUseCase>()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // If clientName or client_key is missing, the !! throws and is caught below, and no
        // notification is posted. By then observers and the SDK have already received the data.
        try{
            PushObserverService.notifyObservers(remoteMessage.data)
            GuardianSdk.getInstance().responsePushMessage(remoteMessage.data)
            if(remoteMessage.data["target"] == Constants.PushTypes.REQUEST.code) {
                val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)
                val notificationBuilder =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The channel is created only once. On Android O and later the builder
                        // must name an existing channel id for the notification to be shown.
                        if (notificationManagerCompat.getNotificationChannel(CHANNEL_ID) == null) {
                            notificationManagerCompat.createNotificationChannel(getNotificationChannel())
                        }
                        NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                    } else {
                        // Before Android O there are no channels, so the builder takes no id.
                        NotificationCompat.Builder(applicationContext)
                    }

                notificationBuilder
                    .setContentTitle(remoteMessage.data["clientName"]!!.let {
                        applicationContext.getString(
                            R.string.request_login_title).replace("%CLIENT%", it)
                    })
                    .setContentText(applicationContext.getString(R.string.request_login))
                    .setSmallIcon(R.drawable.img_notification)
                    .setAutoCancel(true)
                    .setContentIntent(
                        NavDeepLinkBuilder(applicationContext)
                            .setGraph(R.navigation.nav_graph)
                            .setDestination(R.id.requestAuthFragment)
                            .setArguments(bundleOf("authArgument" to getAuthArgument(remoteMessage)))
                            .createPendingIntent()
                    )
                    .setColor(applicationContext.getColor(R.color.colorPrimary))
                    .setColorized(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)

                // The fixed id 1 means each new request replaces the previous notification instead
                // of stacking.
                notificationManagerCompat.notify(1, notificationBuilder.build())
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    private fun getNotificationChannel(): NotificationChannel {
        return NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            enableVibration(true)
            lightColor = Color.BLUE
            vibrationPattern = longArrayOf(100, 200, 100, 200)
        }
    }

    private fun getAuthArgument(remoteMessage: RemoteMessage): AuthArgument {
        val authArgument = AuthArgument()
        authArgument.loginType = Constants.LoginTypes.NORMAL
        // Only the presence of the "isOtpAuth" key matters, not its value. An "isOtpAuth" of
        // "false" still selects OTP.
        authArgument.loginType =
            if (remoteMessage.data.containsKey("isOtpAuth")){
                Constants.LoginTypes.OTP
            }else{
                Constants.LoginTypes.NORMAL
            }
        authArgument.clientKey = remoteMessage.data["client_key"]!!
        // The foreground flag is captured when the notification is built, not when it is tapped.
        authArgument.isForeground = GuardianApplication.INSTANCE.isForeground
        return authArgument
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        saveFcmTokenIfChanged(token)
    }

    private fun saveFcmTokenIfChanged(newToken: String) {
        // An empty stored token means the first registration, so the token is saved and sent
        // without comparing. The debug log records which branch ran.
        if (getFcmTokenUseCase().isEmpty()) {
            Timber.d("saveFcmTokenIfChanged %s","true")
            saveFcmTokenUseCase(newToken)
            updateFcmToken(newToken)
        } else {
            Timber.d("saveFcmTokenIfChanged %s","false")
            // The token is saved and re-registered only when the comparison returns false. An
            // unchanged token causes no SDK call.
            if (!compareFcmTokenUseCase(newToken)) {
                saveFcmTokenUseCase(newToken)
                updateFcmToken(newToken)
            }
        }
    }

    private fun updateFcmToken(newToken: String) {
        // Registration is asynchronous and its outcome is only logged. Because the token was
        // already saved, a failed registration is not retried by a later onNewToken that delivers
        // the same token.
        GuardianSdk.getInstance().registerPushToken(newToken,object: GuardianResponseCallback<TokenResponse>{
            override fun onSuccess(result: TokenResponse?) {
                result?.run {
                    Timber.d("onNewToken registerPushToken rtCode : %s",this.rtCode )
                }
            }
            override fun onFailed(errorResult: ErrorResult?) {
                errorResult?.run {
                    Timber.d("onNewToken registerPushToken rtCode : %s",this.errorCode )
                }
            }
        })
    }
}
