/*
 * Exercises MufgFirebaseMessagingService under Robolectric, creating it with setupService and
 * calling its callbacks directly. receive hands the service a RemoteMessage built from a data map
 * and returns the application's NotificationManager, whose shadow lists what was posted.
 * Notifications accumulate within a test, so later reads also see earlier ones. The token test
 * starts its own Koin module with a recording PushRepository so that onNewToken's registration can
 * be observed, and stops Koin afterwards.
 */
package jp.branovo.cr.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import app.error.ErrorHandler
import app.push.BaseDeviceUseCase
import app.push.RegisterDeviceUseCase
import app.repository.PushRepository
import com.google.firebase.messaging.RemoteMessage
import jp.branovo.cr.MainActivity
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

// A push message with a title or body becomes a notification; one with neither is dropped. A
// refreshed token is registered through the app's device-token use case.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MufgFirebaseMessagingServiceTest {

    private fun receive(data: Map<String, String>): NotificationManager {
        // A fresh service for each message, while the notification manager is the application's
        // and is shared across calls within a test.
        val service = Robolectric.setupService(MufgFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").setData(data).build())
        return RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Test
    fun aMessageWithATitleIsShownAndAnEmptyOneIsNot() {
        // Only a segment id, with no title or body, so nothing is posted.
        assertEquals(0, shadowOf(receive(mapOf("segment_id" to "7"))).allNotifications.size)

        // These keys carry the title and body; single() also asserts that exactly one notification
        // was posted.
        val shown = shadowOf(receive(mapOf("pinpoint.notification.title" to "Statement", "pinpoint.notification.body" to "Ready")))
            .allNotifications.single()
        assertEquals("Statement", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Ready", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }

    // Each notification opens MainActivity with its own message's fields: a second message's tap
    // does not reopen the first one's push (nor nothing, once the first was tapped).
    @Test
    fun eachNotificationOpensItsOwnMessage() {
        receive(mapOf("pinpoint.notification.title" to "First", "measure_id" to "m-1"))
        // Separates the two messages both on Robolectric's clock and in real time before the
        // second one arrives.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        Thread.sleep(1_100)
        val shown = shadowOf(receive(mapOf("pinpoint.notification.title" to "Second", "measure_id" to "m-2"))).allNotifications
        // The Intent that each notification's PendingIntent was made from.
        val opened = shown.map { shadowOf(it.contentIntent).savedIntent }
        // Compared as a set: the order of the notifications is ignored, and only each title's
        // pairing with its own measure id counts.
        assertEquals(
            setOf("First" to "m-1", "Second" to "m-2"),
            opened.map { it.getStringExtra(MainActivity.EXTRA_PUSH_TITLE) to it.getStringExtra(MainActivity.EXTRA_MEASURE_ID) }.toSet(),
        )
    }

    @Test
    fun aRefreshedTokenIsRegistered() {
        val registered = LinkedBlockingQueue<String>()
        // Records the token handed to registration; the blocking queue lets the test wait for it
        // across threads.
        val pushRepository = object : PushRepository {
            override suspend fun getDeviceToken(): String = ""
            override suspend fun registerDeviceToken(deviceToken: String?) { registered.put(deviceToken!!) }
        }
        startKoin {
            // Dispatchers.Unconfined runs the use case's work on the calling thread until its
            // first suspension.
            modules(module { single<BaseDeviceUseCase> { RegisterDeviceUseCase(Dispatchers.Unconfined, object : ErrorHandler {}, pushRepository) } })
        }
        try {
            Robolectric.setupService(MufgFirebaseMessagingService::class.java).onNewToken("token-1")
            // poll waits up to ten seconds and returns null on timeout, which then fails the
            // equality.
            assertEquals("token-1", registered.poll(10, TimeUnit.SECONDS))
        } finally {
            // Stops Koin even when the test fails, so later tests can start their own.
            stopKoin()
        }
    }
}
