/*
 * Tests CashingSelectViewModel's load and CashingSelectViewState.canSubmit. load builds a view
 * model over a CardMeasureCoroutineUseCase whose result comes from the given lambda. It drains the
 * main looper so the load started on construction finishes, then returns the resulting state. The
 * second test builds states directly, so canSubmit is checked without any view model.
 */
package app.cashing.select

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auth.SetAutoLoginBase
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.renewal.model.RenewalCashingApplyInfoEntity
import app.renewal.usecase2.CardMeasureCoroutineUseCase
import app.renewal.usecase2.CardRenewalParams
import java.lang.reflect.Proxy
import jp.branovo.cr.cashing.select.model.CashingSelectModel
import kotlinx.coroutines.Dispatchers
import app.ui.state.AnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The cash-advance screen loads the card's cashing limits (in yen), and a requested amount (in
// units of 10,000 yen) can be sent only while it stays within the remaining limit.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashingSelectViewModelTest {

    private val errorHandler = object : ErrorHandler {}
    /**
     * Collects the card id of every load in this test instance, so after one load it must hold
     * exactly one entry.
     */
    private val cardIds = mutableListOf<String>()

    private fun load(result: () -> RenewalCashingApplyInfoEntity): CashingSelectViewState {
        val applyInfo = object : CardMeasureCoroutineUseCase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? {
                // The id is recorded before result runs, so it is kept even when the lambda
                // throws.
                cardIds += (parameters as CardRenewalParams).cardId
                return result()
            }
        }
        val logout = object : SetAutoLoginBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
        }
        // A proxy of AnalyticsTracker that answers every call with null, so anything the view
        // model sends through it has no effect here.
        val navigator = Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
        // The card id passed here is the one the use case must receive.
        val viewModel = CashingSelectViewModel(SavedStateHandle(), "card-1", navigator, applyInfo, logout)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.state.value
    }

    @Test
    fun theCardsLimitsAreLoadedAndAFailedLoadShowsTheError() {
        val loaded = load { RenewalCashingApplyInfoEntity("2026/12/27", 50, 40) }
        assertEquals(listOf("card-1"), cardIds)
        // The entity's three values must be copied into the model in the same order.
        assertEquals(CashingSelectModel("2026/12/27", 50, 40), loaded.cashingSelectConfirmModel)
        assertFalse(loaded.isLoading)
        assertFalse(loaded.isVisibleError)

        // The throwing lambda runs inside the use case, so the failure passes through the view
        // model's own error handling.
        val failed = load { throw IllegalStateException("offline") }
        assertTrue(failed.isVisibleError)
        assertFalse(failed.isLoading)
    }

    @Test
    fun anAmountOverTheRemainingLimitOrWithoutLimitsCannotBeSent() {
        val limits = CashingSelectModel("2026/12/27", 500_000, 400_000)
        // 40 units is 400,000 yen, equal to the remaining limit of 400,000, so the boundary itself
        // is allowed.
        assertTrue(CashingSelectViewState(limits, requestAmount = 40, isLoading = false).canSubmit)
        // 41 units is 410,000 yen, which is 10,000 over the limit, so sending is refused.
        assertFalse(CashingSelectViewState(limits, requestAmount = 41, isLoading = false).canSubmit)
        // A zero amount is refused even though it is within the limit.
        assertFalse(CashingSelectViewState(limits, requestAmount = 0, isLoading = false).canSubmit)
        // With 0 as the model's second value, even 1 unit is refused, although 10,000 yen is below
        // the third value. isLoading is left at its default here.
        assertFalse(CashingSelectViewState(CashingSelectModel("2026/12/27", 0, 400_000), requestAmount = 1).canSubmit)
    }
}
