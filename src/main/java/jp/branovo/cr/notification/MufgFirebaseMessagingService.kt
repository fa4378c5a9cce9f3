/*
 * Receives Firebase Cloud Messaging messages and token refreshes. onMessageReceived parses the
 * data map with PinpointDataParser and, when there is text to show, posts a notification that
 * opens MainActivity with the parsed ids and texts. onNewToken registers the new token through a
 * use case on a coroutine scope the service owns. That scope's SupervisorJob is cancelled in
 * onDestroy, so registrations still running stop with the service.
 */
package jp.branovo.cr.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.logging.Logger
import app.pinpoint.ComponentGetLambda
import app.pinpoint.PinpointDataParser
import app.push.BaseDeviceUseCase
import app.push.DeviceTokenParameters
import kotlinx.coroutines.flow.first
import java.time.OffsetDateTime

class MufgFirebaseMessagingService : FirebaseMessagingService() {

    /** The device-token use case, resolved from the Koin scope on first use. */
    private val registerDeviceTokenUseCase: BaseDeviceUseCase by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ComponentGetLambda(this, null, null)
    )
    /**
     * Children of a SupervisorJob fail on their own, so one failed registration does not cancel
     * the others running on the scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job cancels every registration still running on the scope.
        job.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.debug("Message Data Body: ${remoteMessage.data}")
        // A notification is posted unless both title and body are null or empty, so a message with
        // only a title, or only a body, still posts one.
        val pinpointData = PinpointDataParser.parse(remoteMessage.data)

        (pinpointData.title to pinpointData.body)
            .takeUnless { (title, message) -> title.isNullOrEmpty() && message.isNullOrEmpty() }
            ?.also { (title, message) ->
                val nm: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val intent = MainActivity.createIntent(
                    this,
                    pinpointData.segmentId,
                    pinpointData.measureId,
                    pinpointData.pushTitleId,
                    pinpointData.pushMessageId,
                    title,
                    message,
                )
                // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the
                // activities above it are closed and it receives the intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The epoch second keeps each notification id distinct
                val notificationId = OffsetDateTime.now().toEpochSecond().toInt()
                // The notification id is also the request code, so notifications posted in
                // different seconds get distinct PendingIntents. Without this, an equal intent
                // with the same request code would reuse the earlier PendingIntent, because extras
                // do not count in that comparison. FLAG_ONE_SHOT allows each PendingIntent to be
                // sent once.
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
                )
                // Posts on the channel with id "MUFG". From Android 8 onward a notification is
                // shown only if a channel with that id exists.
                val notification = NotificationCompat.Builder(this, "MUFG")
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .setBigContentTitle(title)
                            .bigText(message),
                    )
                    .setContentIntent(pendingIntent)
                    .build()
                // The same id is used to post the notification, so a second message in the same
                // second replaces the first.
                nm.notify(notificationId, notification)
            }
    }

    /**
     * first() collects only the use case's first emission and then stops collecting.
     */
    override fun onNewToken(token: String) {
        Logger.debug("Refreshed token")

        // Registration runs on the IO scope, so onNewToken returns without waiting for it.
        // A failed registration is emitted as a Failure by the use case, not thrown, so it does not
        // end the scope.
        scope.launch { registerDeviceTokenUseCase.flow(DeviceTokenParameters(deviceToken = token)).first() }
    }
}
