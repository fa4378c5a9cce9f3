/*
 * Tests RevoAllConfirmViewModel with fakes for each of its use cases: the inquiry runs a lambda
 * the test supplies, the charge change records its parameters, and the logout counts its calls.
 * viewModel() builds the view model, starts a collector that copies each error event into the
 * errors list, and idles the main looper so the init load has run before any test step. Assertions
 * then read uiState and the three recorders.
 */
package app.revo.state

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.TrackingEvent
import app.auth.SetAutoLoginBase
import app.card.CardTypeUseCaseBase
import app.common2.Analytics
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.error2.ErrorEntity
import app.renewal3.CardBalanceUseCaseBase
import app.renewal3.VoidCardChargeBase
import app.renewal3.VoidCardChargeParams
import app.ui.state.AnalyticsTracker
import java.lang.reflect.Proxy
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Revolving payment for all items, confirm step: a failed inquiry (again on retry) shows the error
// view in place of the content, hands its error to the screen, and leaves nothing to apply; the
// logout that follows an error runs the logout call.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RevoAllConfirmViewModelTest {

    private val errorHandler = object : ErrorHandler {}
    /**
     * Parameters of every charge-change call, used to prove that confirm sent nothing.
     */
    private val executed = mutableListOf<VoidCardChargeParams>()
    /**
     * Errors taken from the view model's events by the collector started in viewModel().
     */
    private val errors = mutableListOf<ErrorEntity>()
    /**
     * Counts logout use-case calls.
     */
    private var logouts = 0

    /**
     * The inquire lambda decides every inquiry result; when it throws, both the init load and each
     * retry fail.
     */
    private fun viewModel(inquire: () -> Any?): RevoAllConfirmViewModel {
        val inquiry = object : CardBalanceUseCaseBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = inquire()
        }
        val change = object : VoidCardChargeBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? {
                executed += parameters as VoidCardChargeParams
                return Unit
            }
        }
        val recommend = object : CardTypeUseCaseBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
        }
        val logout = object : SetAutoLoginBase(Dispatchers.Unconfined, errorHandler) {
            // logouts++ returns the value before the increment, and that value becomes the
            // use-case result; one call takes the counter from 0 to 1.
            override suspend fun execute(parameters: UseCaseParameters): Any? = logouts++
        }
        val analytics = object : Analytics {
            override suspend fun logEvent(trackingEvent: TrackingEvent, params: Map<String, Any?>?) {}
            override suspend fun logScreenView(destination: KClass<*>) {}
        }
        // A java.lang.reflect.Proxy answers every AnalyticsTracker call with null. That works only
        // for methods whose return type accepts null, because a primitive return would make the
        // call throw NullPointerException.
        val navigator = Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
        val viewModel = RevoAllConfirmViewModel(
            SavedStateHandle(), "card-1", "measure-1", "5", "2", navigator, inquiry, change, recommend, logout, analytics,
        )
        // On Dispatchers.Unconfined the collector starts at once, in the caller's thread, and each
        // event's onError adds its ErrorEntity to errors.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.events.collect { it.onError { e -> errors += e } } }
        // Lets the load that init posts to the main looper finish before the view model is
        // returned.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun aFailedInquiryShowsTheErrorAndCannotBeApplied() {
        val viewModel = viewModel { throw IllegalStateException("offline") }
        // The load in init fails before anything collects; the error view's retry fails again.
        viewModel.retry()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.uiState.value.isVisibleError)
        assertFalse(viewModel.uiState.value.isVisibleContent)
        // The count is one rather than two, so the init failure does not reach a collector that
        // starts later.
        assertEquals(1, errors.size)

        // confirm is called with no inquiry result loaded, and the empty executed list shows the
        // charge change never ran.
        viewModel.confirm()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(executed.isEmpty())
    }

    @Test
    fun theLogoutAfterAnErrorRunsTheLogoutCall() {
        val viewModel = viewModel { throw IllegalStateException("offline") }
        // logout is called right after the failed init load, with no retry in between.
        viewModel.logout()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, logouts)
    }
}
