/*
 * Checks ChangePaymentViewModel's state after its first load: once with a use case that answers an
 * availability, and once with one that throws. load() builds a fresh view model around a use case
 * whose answer comes from the given lambda, idles the main looper and returns the settled uiState.
 * Dispatchers.Unconfined keeps the use case's work inline, so one idle is enough.
 */
package changepayment

import android.app.Application
import android.os.Looper
import app.auth.SetAutoLoginBase
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.model.renewal.ChangeAmountAvailability
import app.renewal3.CardRenewalParams
import app.renewal3.CardRenewalUseCaseBase
import app.ui.state.AnalyticsTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import model.ChangePaymentModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The change-payment hub offers the services that the card's availability allows; a failed load
// shows the error and no menu.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePaymentViewModelTest {

    private val errorHandler = object : ErrorHandler {}

    private fun load(result: () -> ChangeAmountAvailability): ChangePaymentViewState {
        val availability = object : CardRenewalUseCaseBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? {
                // Checks that the card id given to the constructor reaches the use case as
                // CardRenewalParams.cardId.
                assertEquals("card-1", (parameters as CardRenewalParams).cardId)
                return result()
            }
        }
        val logout = object : SetAutoLoginBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
        }
        val navigator = Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
        val viewModel = ChangePaymentViewModel("card-1", navigator, availability, logout)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value
    }

    @Test
    fun theMenuFollowsTheAvailabilityAndAFailedLoadShowsTheError() {
        // The four availability flags map in order onto the model's four flags: (true, false,
        // true, false) gives isAtoDeBunkatsu and isDallaTec set, the other two clear.
        val loaded = load { ChangeAmountAvailability(true, false, true, false) }
        assertEquals(ChangePaymentModel(isAtoDeBunkatsu = true, isAtoDeRevo = false, isDallaTec = true, isCaching = false), loaded.changePaymentModel)

        // The lambda throws inside execute, so the failure comes out of the use case's execute
        // call.
        val failed = load { throw IllegalStateException("offline") }
        assertNull(failed.changePaymentModel)
        assertTrue(failed.isVisibleError)
    }
}
