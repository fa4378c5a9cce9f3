/*
 * Navigation action to the AtoDe loan-all destination, whose argument bundle carries the card id
 * and the optional measure id.
 */
package app.changepayment

import jp.branovo.cr.R
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Action of jumpping to AtoDe Loan All screen.
 */
data class ActionChangePaymentToAtoDeLoanAll(private val cardId : String, private val measureId : String?) : NavDirections {

    /**
     * Action id.
     */
    override val actionId : Int
        get() = R.id.action_change_payment_to_ato_de_loan_all

    /**
     * Build arguments.
     */
    override val arguments : Bundle
        get() {
            // Each read of arguments builds a new Bundle, so changes made to one result do not
            // affect later reads.
            val result = Bundle()
            result.putString("cardId", this.cardId)
            result.putString("measureId", this.measureId)
            return result
        }
}
