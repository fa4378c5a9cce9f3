/*
 * Checks the view state's two flags, isAmountAcceptable and isConfirmEnabled, against one fixed
 * model.
 */
package app.alvavex

import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import jp.branovo.cr.split.select.model.SplitTimesModel
import model.AppDeQuareVelSelectModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The split-or-revolving selection may go on to confirmation only with an amount (in units of
// 10,000 yen) within the available amount and a complete payment method.
class AppDeQuareVelSelectViewStateTest {

    /**
     * The model's amount is 50,000 and its limit 100,000. Because 6 (60,000) is rejected even
     * though it is under the limit, the bound these tests fix is the 50,000 amount.
     */
    private fun state(amount: Int?, method: PaymentMethodModel?, times: SplitTimesModel? = null) =
        AppDeQuareVelSelectViewState(
            appDeQuareVelSelectModel = AppDeQuareVelSelectModel(amount = 50_000, limit = 100_000),
            desiredChangeAmount = amount,
            splitTimesModel = times,
            paymentMethodModel = method,
            isLoading = false,
        )

    @Test
    fun confirmationNeedsAnAmountWithinTheLimitAndACompleteMethod() {
        assertTrue(state(5, PaymentMethodModel.REVO).isConfirmEnabled)
        assertTrue(state(5, PaymentMethodModel.SPLIT, SplitTimesModel.ThreeTimes).isConfirmEnabled)
        // Split without a number of payments counts as an incomplete method.
        assertFalse(state(5, PaymentMethodModel.SPLIT).isConfirmEnabled)
        assertFalse(state(6, PaymentMethodModel.REVO).isConfirmEnabled)
        // No payment method at all.
        assertFalse(state(5, null).isConfirmEnabled)
    }

    @Test
    fun zeroIsAcceptableButDoesNotConfirm() {
        val zero = state(0, PaymentMethodModel.REVO)
        // Zero passes the amount check but still cannot confirm.
        assertTrue(zero.isAmountAcceptable)
        assertFalse(zero.isConfirmEnabled)
        assertFalse(state(6, PaymentMethodModel.REVO).isAmountAcceptable)
    }
}
