/*
 * Builds ObtaRoViewModel from hand-made use cases that run on Dispatchers.Unconfined, so their
 * work runs inline and only the main looper has to be idled for the state to settle. The
 * revolving-info use case throws on its first call and answers on every later call, so one
 * instance drives both the failed first load and the successful reload. The test starts no load
 * itself before the first assertion, so the error state it sees comes from the view model's own
 * first load.
 */
package brironix.confirm.viewmodel

import android.app.Application
import android.os.Looper
import app.analytics.TrackingEvent
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.model.renewal.RenewalRevoEntity
import app.model.renewal.RenewalRevoInfoEntity
import app.renewal3.GetAmountChangeRevoUseCaseInterface
import app.security.GetDefaultCardIdBase
import app.ui.state.AnalyticsTracker
import java.lang.reflect.Proxy
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The revolving-all select screen: a failed load shows the error view, and the retry (reload)
// loads again and shows the statement lines.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObtaRoViewModelTest {

    private val errorHandler = object : ErrorHandler {}

    @Test
    fun theRetryAfterAFailedLoadShowsTheLines() {
        // Counts calls to the revolving-info use case; the post-increment makes only call 0 fail,
        // so the first load fails and the load that reload() starts (call 1) succeeds.
        var answers = 0
        val revoInfo = object : GetAmountChangeRevoUseCaseInterface(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? {
                if (answers++ == 0) throw IllegalStateException("offline")
                // One statement line with key "k1"; only that key is checked at the end.
                return RenewalRevoInfoEntity(listOf(RenewalRevoEntity("2026-11-03", 12000, "1", "k1")), "2026-12", 12000, 30000, 18000)
            }
        }
        val cardId = object : GetDefaultCardIdBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = "card-1"
        }
        val logout = object : SetAutoLoginBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
        }
        val analytics = object : Analytics {
            override suspend fun logEvent(trackingEvent: TrackingEvent, params: Map<String, Any?>?) {}
            override suspend fun logScreenView(destination: KClass<*>) {}
        }
        // A JDK dynamic proxy whose handler answers null to every call, so every call on this
        // AnalyticsTracker does nothing.
        val navigator = Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
        val viewModel = ObtaRoViewModel(navigator, cardId, revoInfo, logout, analytics)
        // Runs the main looper's queued work so that the first load's failure has reached state
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.state.value.isVisibleError)

        viewModel.reload()
        // The reload has to be idled the same way before its result can be read from state.
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.state.value
        assertFalse(state.isVisibleError)
        assertEquals(listOf("k1"), state.items.map { it.key })
    }
}
