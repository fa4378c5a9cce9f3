/*
 * Navigation action to the AtoDe loan select destination; its arguments carry the card id and the
 * optional measure id.
 */
package app.changepayment

import jp.branovo.cr.R
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Action of jumpping to AtoDe Loan Select screen.
 */
data class ActionChangePaymentToAtoDeBriroNix(private val cardId : String, private val measureId : String?) : NavDirections {

    /**
     * Action id.
     */
    override val actionId : Int
        get() = R.id.action_change_payment_to_ato_de_loan_select

    /**
     * Build arguments.
     */
    override val arguments : Bundle
        get() {
            val result = Bundle()
            result.putString("cardId", this.cardId)
            // A null measureId is still written, so the key exists with a null value.
            result.putString("measureId", this.measureId)
            return result
        }
}
