package app.cardaction.args

import jp.branovo.cr.core.parcelable.CardBrand

/**
 * This class is a holder for a factory method only. The private constructor prevents instances.
 */
class CardParamsFactory private constructor() {

    companion object {

        /**
         * This flag is passed as the last argument of every ActionTopToAppDeQuareVel this factory builds.
         */
        const val FORCE_DISPLAY_ZERO_AMOUNT: Boolean = false

        @JvmStatic
        fun create(cardId: String, yearMonth: String, cardBrand: CardBrand, measureId: String?): ActionTopToAppDeQuareVel {
            return ActionTopToAppDeQuareVel(
                cardId,
                yearMonth,
                cardBrand,
                measureId,
                FORCE_DISPLAY_ZERO_AMOUNT
            )
        }
    }
}
