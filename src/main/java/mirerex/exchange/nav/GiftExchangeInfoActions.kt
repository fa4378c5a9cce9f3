/*
 * Six action kinds, of which five are objects with no data. Only OnTapItem carries a value, the
 * tapped SKU model, so a when over this sealed interface must cover all six.
 */
package mirerex.exchange.nav

import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel

/**
 * What the exchange info screen hands to its view model's onAction: the toolbar's two buttons,
 * a row of the SKU list, the exchange button, and the error dialogs' and error view's answers.
 * (GiftExchangeInfoAction.kt holds an R8 lambda class of another version under the same name.)
 */
sealed interface GiftExchangeInfoAction {
    data object OnTapLogout : GiftExchangeInfoAction

    data object OnClickErrorRetryAction : GiftExchangeInfoAction

    /**
     * The tapped row's model is passed whole, so the handler gets its SKU ID, name and required
     * points.
     */
    data class OnTapItem(val item: RenewalMireRexExchangeInfoModel) : GiftExchangeInfoAction

    data object OnTapStartImageView : GiftExchangeInfoAction

    data object OnTapEndTextView : GiftExchangeInfoAction

    data object OnTapBottomButton : GiftExchangeInfoAction
}
