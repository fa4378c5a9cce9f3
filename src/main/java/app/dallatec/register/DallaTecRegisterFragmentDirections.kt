/*
 * Builds the NavDirections for the register screen's four exits. The private constructor leaves
 * the companion's factories as the only way in. The guide action carries nothing but its action
 * id. The other three wrap their values in action objects.
 */
package app.dallatec.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.DallaTecExtract
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel

/**
 * Directions from the payment service register screen: its guide, the amount picker, the excess
 * limit sheet and the completion sheet.
 */
class DallaTecRegisterFragmentDirections private constructor() {
    companion object {
        fun actionToDallaTecRegisterGuide(): NavDirections =
            ActionOnlyNavDirections(R.id.actionDallaTecRegisterToDallaTecRegisterGuide)

        /**
         * The model defaults to null, so a caller may open the picker with only its tag.
         */
        fun actionToDallaTecAmountSelectDialog(
            tag: String,
            dallaTecAmountModel: DallaTecAmountModel? = null
        ): NavDirections = ActionDallaTecRegisterToDallaTecAmountSelectBottomMenuDialog(tag, dallaTecAmountModel)

        fun actionToDallaTecRegisterCompleteDialog(
            creditCard: CreditCard,
            cardBrand: CardBrand,
            dallaTecAmountModel: DallaTecAmountModel,
            measure: String?
        ): NavDirections = ActionDallaTecRegisterToDallaTecRegisterCompleteBottomSheetDialog(
            creditCard, cardBrand, dallaTecAmountModel, measure
        )

        /**
         * Unlike the picker, this action takes the model with no default, so a caller passes it
         * even when it is null. The extract and the card id go with it.
         */
        fun actionToDallaTecZendeRiaDialog(
            tag: String,
            dallaTecExtract: DallaTecExtract,
            dallatecAmountModel: DallaTecAmountModel?,
            cardId: String
        ): NavDirections = ActionDallaTecRegisterToDallaTecZendeRiaBottomSheetDialog(
            tag, dallaTecExtract, dallatecAmountModel, cardId
        )
    }
}
