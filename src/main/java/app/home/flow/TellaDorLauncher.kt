/*
 * Chooses one of four ways to start TellaDor for a card, asking the view model in a fixed order,
 * so the seamless confirmation screen takes priority over every other path.
 */
package app.home.flow

import app.common2.ParcelableBase
import app.common2.CardBrandLabels
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.top.top.home.ui.HomeFragment

class TellaDorLauncher(val fragment: HomeFragment, val card: CreditCard, val siteCd: ParcelableBase, val cid: CID, val code: Int?, val startUrl: String?, val recommendKey: String?) {
	suspend operator fun invoke() {
	  if (fragment.viewModel.needsSeamlessConfirm(card.cardId, card.nicosBrand)) {
		fragment.viewModel.navigator.toTopSeamlessConfirm(tellaDorInfo = TellaDorInfo(card, siteCd, cid, code, startUrl))
	  } else {
		if (fragment.viewModel.isTellaDorPossible(card.cardId, card.nicosBrand)) {
		  fragment.viewModel.startTellaDor(TellaDorInfo(card, siteCd, cid, code, startUrl), false)
		} else if (recommendKey != null && recommendKey.isNotEmpty()) {
		  fragment.viewModel.startSeamlessFromRecommend(cardData = card, webView = SiteCd.WebView.Recommend(recommendKey))
		} else {
		  // Here siteCd must be CardBrandLabels or the cast throws, while the other paths accept
		  // any ParcelableBase.
		  fragment.viewModel.startSeamlessFromBrowser(card, siteCd as CardBrandLabels, cid, code, startUrl)
		}
	  }
    }
  }
