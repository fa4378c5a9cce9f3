package jp.branovo.cr.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A push message with a title or body becomes a notification; one with neither is dropped.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MufgFirebaseMessagingServiceTest {

    private fun receive(data: Map<String, String>): NotificationManager {
        val service = Robolectric.setupService(MufgFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").setData(data).build())
        return RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Test
    fun aMessageWithATitleIsShownAndAnEmptyOneIsNot() {
        assertEquals(0, shadowOf(receive(mapOf("segment_id" to "7"))).allNotifications.size)

        val shown = shadowOf(receive(mapOf("pinpoint.notification.title" to "Statement", "pinpoint.notification.body" to "Ready")))
            .allNotifications.single()
        assertEquals("Statement", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Ready", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }
}
