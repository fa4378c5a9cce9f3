/*
 * Builds SoltaRiaViewModel with an amount, a number of payments, the first payment's date and the
 * real SplitSimulationCalculator. It calls start and reads the simulation model left in state.
 */
package app.soltaria

import android.app.Application
import android.os.Looper
import app.error.ErrorHandler
import jp.branovo.cr.split.confirm.model.TorriVoTimesModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import soltaria.SoltaRiaDetailsModel
import usecase.SplitSimulationCalculator

// The split simulation: the amount in equal payments from the first payment's month, each with a
// fee on the balance still owed.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SoltaRiaViewModelTest {

    @Test
    fun theSimulationSpreadsTheAmountAndChargesTheFeeOnTheBalance() {
        val viewModel = SoltaRiaViewModel(
            60001, TorriVoTimesModel.FiveTimes, "2026/12/27",
            SplitSimulationCalculator(Dispatchers.Unconfined, object : ErrorHandler {}),
        )
        viewModel.start()
        // start's work runs once the main looper is idled. simulateModel is null before that, so
        // the !! below needs the work to have finished.
        shadowOf(Looper.getMainLooper()).idle()

        val model = viewModel.state.value.simulateModel!!
        assertEquals(5, model.numberOfPayments)
        // The final month is the first payment's month plus four.
        assertEquals("2027-04", model.finalPaymentMonth)
        // The fees match 1.5% of the balance still owed before each payment, rounded down. For
        // example, 60,001 gives 900 (900.015), and 48,000 gives 720.
        assertEquals(900 + 720 + 540 + 360 + 180, model.totalFee)
        assertEquals(60001 + model.totalFee, model.totalPaymentAmount)
        // 60,001 splits into 12,001 first and 12,000 after, the extra 1 going to the first
        // payment: 12,001 + 900 = 12,901, and the last is 12,000 + 180 = 12,180.
        assertEquals(SoltaRiaDetailsModel("初回", "2026-12", "12,901", "900"), model.details.first())
        assertEquals(SoltaRiaDetailsModel("5回目", "2027-04", "12,180", "180"), model.details.last())
    }
}
