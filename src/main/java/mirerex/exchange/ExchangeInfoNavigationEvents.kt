package mirerex.exchange

import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel

/**
 * The toolbar's start button: back to the previous screen.
 */
internal object NavigateBack : MireRexAction()

/**
 * The toolbar's end button: the screen is closed.
 */
internal object Close : MireRexAction()

/**
 * The exchange button with a SKU selected: on to the exchange confirm screen.
 */
internal data class ToExchangeConfirm(
    val cardId: String,
    val giftId: String,
    val exchangeInfo: RenewalMireRexExchangeInfoModel
) : MireRexAction()

/**
 * The require-update dialog's answer: the store page of the app.
 */
internal object OpenStoreApp : MireRexAction()

/**
 * The maintenance dialog's answer: the maintenance page.
 */
internal object OpenMaintenancePage : MireRexAction()
