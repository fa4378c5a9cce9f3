/*
 * Builds the two NavDirections that leave the completion sheet. The private constructor means that
 * only the companion's functions are ever used.
 */
package o8

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard

/**
 * Directions from the revolving-all completion sheet: back to the main menu, or on to the payment
 * agreement screen with the card values.
 */
class RevoAllCompleteBottomSheetDialogFragmentDirections private constructor() {
    companion object {
        /**
         * This move carries no arguments, so ActionOnlyNavDirections with the action id is enough.
         */
        fun actionAtoDeRevoAllCompleteToMainMenu(): NavDirections =
            ActionOnlyNavDirections(R.id.action_a_to_d_revoAllComplete_to_mainMenu)

        /**
         * measureId may be null; the card id, the brand and the card itself are required.
         */
        fun actionAtoDeRevoAllCompleteToDallaTecAgreement(
            cardId: String,
            cardBrand: CardBrand,
            creditCard: CreditCard,
            measureId: String?
        ): NavDirections = ActionAtoDeRevoAllCompleteToDallaTecAgreement(cardId, cardBrand, creditCard, measureId)
    }
}
