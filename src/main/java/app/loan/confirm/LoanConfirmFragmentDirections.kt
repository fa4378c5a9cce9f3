/*
 * Wraps two fixed action ids as NavDirections that carry no arguments. The class can't be
 * instantiated, so callers use the companion functions, and each call returns a new
 * ActionOnlyNavDirections holding only the action id.
 */
package app.loan.confirm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.branovo.cr.R

/**
 * Directions from the loan change (all items) confirm screen: to its completion screen, or back
 * home.
 */
class LoanConfirmFragmentDirections private constructor() {
    companion object {
        fun actionLoanConfirmFragmentToLoanAllCompleteFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loanConfirmFragment_to_loanAllCompleteFragment)

        fun actionClickBackHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_click_back_home)
    }
}
