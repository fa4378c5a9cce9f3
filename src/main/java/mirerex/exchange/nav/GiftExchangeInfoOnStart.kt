/*
 * Asks the fragment's exchange view model to retry loading the gift list and does nothing else.
 */
package mirerex.exchange.nav

import jp.branovo.cr.gift.exchange.ui.MireRexExchangeInfoFragment

/**
 * The unauthorized dialog's answer, run once the screen is started: the view model's
 * auto-login reset, in the view model's scope (ExchangeInfoLoader is its compiled form).
 */
internal fun giftExchangeInfoOnStart(fragment: MireRexExchangeInfoFragment) {
    fragment.exchangeViewModel.retryLoadMireRexList()
}
