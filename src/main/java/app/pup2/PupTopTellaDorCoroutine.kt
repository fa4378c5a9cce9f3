/*
 * Chooses what happens to a credit card on the pup top screen. If brand removal applies, it
 * navigates to the seamless info screen. Otherwise, if brand registration applies, it hands off to
 * handleTellaDor. Otherwise it registers the card when topUrl is null or empty, or opens a web
 * view on topUrl. Both checks run in the viewModelScope context and are awaited. The last two
 * actions are launched in viewModelScope without waiting for them.
 */
package app.pup2

import request.EventBusPoster
import request.RequestHelper
import androidx.lifecycle.viewModelScope
import app.cardinfo.usecase.checkBrandRegistration
import app.cardinfo.usecase.checkBrandRemoval
import app.cardinfo.usecase.launchWebViewLambda
import app.cardinfo.usecase.registerCard
import app.common2.CardBrandLabels
import app.common2.ParcelableBase
import app.holders2.NavActions
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.pup.top.ui.PupTopFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun PupTopTellaDorCoroutine(fragment: PupTopFragment, creditCard: CreditCard, creditLocalConfig: ParcelableBase, cid: CID, optionalCode: Int?, topUrl: String?) = fragment.run {
	with(mainViewModel) {
		val cardId = creditCard.cardId

		// Removal is checked first, so a card that passes both checks always goes to the seamless
		// info screen.
		if (withContext(viewModelScope.coroutineContext) { checkBrandRemoval(cardId, creditCard.nicosBrand) }) {
			val directions = NavActions.seamlessInfoAction(
				"TAG_PUP_SEAMLESS_CONFIRM",
				TellaDorInfo(creditCard, creditLocalConfig, cid, optionalCode, applicationNumber)
			)
			// Navigation only happens while a controller is registered
			RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
		} else
			when {
				// The TellaDorInfo built here matches the one for the seamless screen, with false
				// as the second argument.
				withContext(viewModelScope.coroutineContext) { checkBrandRegistration(cardId, creditCard.nicosBrand) } -> handleTellaDor(
					TellaDorInfo(creditCard, creditLocalConfig, cid, optionalCode, applicationNumber),
					false
				)
				topUrl.isNullOrEmpty() -> viewModelScope.launch {
					// The config must be a CardBrandLabels, or the cast below throws
					// ClassCastException inside the launched coroutine.
					registerCard(
						creditCard,
						creditLocalConfig as CardBrandLabels,
						cid,
						optionalCode
					)
				}
				else -> viewModelScope.launch {
					// topUrl cannot be null or empty here, because the branch before this one
					// handles both cases.
					launchWebViewLambda(creditCard, SiteCd.WebView.PupTop(topUrl))
				}
			}
	}
}
