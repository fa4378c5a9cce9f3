/*
 * Navigation directions for the bank-account sheet; the single factory wraps the card and optional
 * measure id in the confirm action.
 */
package account.confirm

import androidx.navigation.NavDirections
import jp.branovo.cr.core.parcelable.CreditCard

/**
 * The bank-account sheet's directions: its one action goes to the confirm screen with the sheet's
 * card and measure id (EventHandler's Completed; the graph's action_bank_account_opening_to_confirm).
 */
class BankAccountOpeningBottomSheetDialogFragmentDirections private constructor() {
    companion object {
        /**
         * measureId may be null and is passed through unchanged.
         */
        fun actionToPrivaZaInfo(creditCard: CreditCard, measureId: String?): NavDirections =
            ActionBankAccountOpeningToConfirm(creditCard, measureId)
    }
}
