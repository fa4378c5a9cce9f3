/*
 * Drives LoanAllConfirmViewModel through a successful and a failing execution of the change.
 * viewModel builds it over use cases defined inline. The inquiry always returns an entity with
 * transaction tx-7; the change records its parameters and returns whatever the test's lambda
 * gives; the recommendation records its parameters. viewModel also starts collecting channel
 * effects before draining the main looper, so the load on construction has finished when it
 * returns. Each test then calls postTransferLoanAll, drains the looper again and checks what was
 * recorded.
 */
package app.loan.confirm2

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auth.SetAutoLoginBase
import app.card.CardTypeParams
import app.card.CardTypeUseCaseBase
import app.common2.Analytics
import app.analytics.TrackingEvent
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.model.renewal.RenewalChangedAllLoanInfoEntity
import app.renewal3.CardPaymentUseCaseBase
import app.renewal3.ReleaseCardHoldBase
import app.renewal3.ReleaseCardHoldParams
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
import renewal.ServiceCategory

// The loan change (all items) confirm screen: the change inquired on load is executed with its
// transaction id, then the recommended type is set and the screen completes; a failed execution
// reports the error and leaves the content up for a retry.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoanAllConfirmViewModelTest {

    private val errorHandler = object : ErrorHandler {}
    /**
     * These lists gather calls across the whole test instance; JUnit makes a new instance per
     * test, so each test starts with them empty.
     */
    private val executed = mutableListOf<ReleaseCardHoldParams>()
    private val recommended = mutableListOf<CardTypeParams>()
    private val effects = mutableListOf<LoanAllConfirmEffect>()

    private fun viewModel(execute: () -> Any?): LoanAllConfirmViewModel {
        // A fixed inquiry result; its last value, tx-7, is the transaction id the confirm model
        // must expose and the change must send.
        val inquire = object : CardPaymentUseCaseBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? =
                RenewalChangedAllLoanInfoEntity(emptyList(), "2026/12/01", 30000, 70000, "2027/01", "2027/02", "tx-7")
        }
        val change = object : ReleaseCardHoldBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? {
                executed += parameters as ReleaseCardHoldParams
                // With no arguments this resolves to the viewModel parameter execute, not to this
                // override, so each test chooses the result or the exception.
                return execute()
            }
        }
        val recommend = object : CardTypeUseCaseBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? {
                recommended += parameters as CardTypeParams
                return Unit
            }
        }
        val logout = object : SetAutoLoginBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
        }
        val analytics = object : Analytics {
            override suspend fun logEvent(trackingEvent: TrackingEvent, params: Map<String, Any?>?) {}
            override suspend fun logScreenView(destination: KClass<*>) {}
        }
        // A proxy that answers every call with null.
        val navigator = Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
        val viewModel = LoanAllConfirmViewModel(
            SavedStateHandle(), "card-1", "measure-1", "3", "p-1", navigator, inquire, change, recommend, logout, analytics,
        )
        // Unconfined starts collecting at once, before the looper runs the load, so no effect is
        // missed.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.channel.collect { effects += it } }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun theInquiredChangeIsExecutedWithItsTransactionAndCompletes() {
        val viewModel = viewModel { Unit }
        // The inquiry's transaction id must be in the state before the change is posted.
        assertEquals("tx-7", viewModel.state.value.loanAllConfirmModel?.transactionId)

        viewModel.postTransferLoanAll()
        shadowOf(Looper.getMainLooper()).idle()

        // The change goes out exactly once, for the card and with the inquired transaction id.
        assertEquals(listOf(ReleaseCardHoldParams(cardId = "card-1", transactionId = "tx-7")), executed)
        // After a successful change the recommended type is set once for the card, with
        // AtoDeLanroTroAll.
        assertEquals(listOf(CardTypeParams("card-1", ServiceCategory.AtoDeLanroTroAll)), recommended)
        assertTrue(viewModel.state.value.isExecuteLoanAllCompleted)
    }

    @Test
    fun aFailedExecutionReportsTheErrorAndDoesNotComplete() {
        val viewModel = viewModel { throw IllegalStateException("offline") }
        viewModel.postTransferLoanAll()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one effect in total: the load on construction emits none, and the failure emits
        // LoanAllConfirmApplyFailed.
        assertTrue(effects.single() is LoanAllConfirmApplyFailed)
        // The recommendation is skipped when the change throws.
        assertTrue(recommended.isEmpty())
        assertFalse(viewModel.state.value.isExecuteLoanAllCompleted)
        // Loading ends and completion stays unset, so the content remains for another try.
        assertFalse(viewModel.state.value.isLoading)
    }
}
