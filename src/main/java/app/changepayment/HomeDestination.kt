/*
 * A non-instantiable holder of factory functions. Each function passes its arguments unchanged to
 * one action class and returns it typed as NavDirections, so callers never name the action
 * classes.
 */
package app.changepayment

import androidx.navigation.NavDirections
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragmentFromType

/**
 * Directions from the change-payment hub to its services and to the services that its bottom
 * sheet offers, under the names that its click and event handlers call; each is the action class
 * of that move.
 */
class HomeDestination private constructor() {
    /**
     * Companion functions let callers write HomeDestination.name(...) without an instance.
     */
    companion object {
        /**
         * The select and all variants take identical arguments; they differ only in the action
         * class they build, and so in where they navigate.
         */
        fun changePaymentToAtoDeRevoSelectAction(cardId: String, isDallaTec: Boolean, cardBrand: CardBrand, creditCard: CreditCard, measureId: String?): NavDirections =
            ChangePaymentToAtoDeRevoSelectAction(cardId, isDallaTec, cardBrand, creditCard, measureId)

        fun changePaymentToAtoDeRevoAll(cardId: String, isDallaTec: Boolean, cardBrand: CardBrand, creditCard: CreditCard, measureId: String?): NavDirections =
            ActionChangePaymentToAtoDeRevoAll(cardId, isDallaTec, cardBrand, creditCard, measureId)

        /**
         * These two moves take only the card id and the optional measure id, with no brand or card
         * object.
         */
        fun actionChangePaymentToAtoDeBriroNix(cardId: String, measureId: String?): NavDirections =
            ActionChangePaymentToAtoDeBriroNix(cardId, measureId)

        fun actionChangePaymentToAtoDeLoanAll(cardId: String, measureId: String?): NavDirections =
            ActionChangePaymentToAtoDeLoanAll(cardId, measureId)

        fun changePaymentToAtoDeSymeVoAction(cardId: String, isDallaTec: Boolean, cardBrand: CardBrand, creditCard: CreditCard, measureId: String?): NavDirections =
            ChangePaymentToAtoDeSymeVoAction(cardId, isDallaTec, cardBrand, creditCard, measureId)

        /**
         * Passes the two strings in the given order; swapping them would swap the sender and the
         * receiver of the sheet's result.
         */
        fun changePaymentToBottomSheetDialogAction(sendResultFrom: String, sendResultTo: String): NavDirections =
            ChangePaymentToBottomSheetDialogAction(sendResultFrom, sendResultTo)

        /**
         * Takes the whole card rather than its id, together with a
         * DallaTecChangeAmountFragmentFromType value.
         */
        fun changePaymentToDallaTecChangeAmountAction(creditCard: CreditCard, fromType: DallaTecChangeAmountFragmentFromType, measureId: String?): NavDirections =
            ChangePaymentToDallaTecChangeAmountAction(creditCard, fromType, measureId)
    }
}
