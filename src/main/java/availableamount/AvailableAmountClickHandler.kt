/*
 * Handles click-style callbacks on the available-amount screen, chosen by an integer code. Code 0
 * opens the help dialog with the card's brand, code 1 opens a web page picked by brand through
 * uiState, and code 2 starts the TellaDor flow in a coroutine tied to the view's lifecycle. Codes
 * 3 and up read a TellaDorInfo from the argument and pass its site code and cid to the presenter.
 * The final flag is false for code 3 and true for every higher code, and every path returns Unit.
 */
package availableamount

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.availableamount.ui.AvailableAmountFragment
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.SiteCd

internal class AvailableAmountClickHandler(
    private val action: Int,
    private val self: AvailableAmountFragment
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {

        // Assigned only in the two brand branches that open a page; the other brand branch leaves
        // it unset.
        val inUrl: String

        when (action) {
            0 -> {
                val currentCard = self.viewModel.creditCard
                val brand = currentCard.nicosBrand

                val action = ActionAvailableAmountToHelpDialog(brand)
                self.findNavController().navigate(action)
            }
            1 -> {
                val nicosBrand = self.viewModel.creditCard.nicosBrand
                when(nicosBrand){
                    NicosBrand.MUFG -> {
                        // A reference comparison on the card brand that picks between two pages of
                        // the same site.
                        val isAmex = self.viewModel.cardBrand === CardBrand.AMEX
                        inUrl = if (isAmex) {
                            "https://www.card-issuer.example/zowaku_a/index.html?app=zouwaku"
                        } else {
                            "https://www.card-issuer.example/zowaku_m/index.html?app=zouwaku"
                        }

                        self.uiState.openUrl(self, inUrl)
                    }
                    NicosBrand.DC -> {
                        inUrl = "https://www.card-issuer.example/zowaku_dc/index.html?cid=app"
                        self.uiState.openUrl(self, inUrl)
                    }
                    else -> null //do nothing
                }
            }
            2 -> {
                val card = self.viewModel.creditCard
                val cid = CID.AVAILABLE_AMOUNT_DETAILS
                val siteCd = SiteCd.Browser.AvailableAmount

                // launchWhenStarted holds the block until the view is at least STARTED and is
                // cancelled when the view lifecycle is destroyed, so the presenter calls do not
                // run against a torn-down view.
                self.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    // The order matters. An existing TellaDor entry leads to a confirmation.
                    // Otherwise an unregistered card gets an update with false, and a registered
                    // card runs the full tellaDor call.
                    if(self.presenter.existsTellaDor(card.cardId, card.nicosBrand)) {
                        self.presenter.showTellaDorConfirm(card, siteCd, cid)
                    } else {
                        if(self.presenter.isCardNotRegistered(card.cardId, card.nicosBrand)) {
                            self.presenter.updateTellaDor(siteCd, cid, false)
                        } else {
                            self.presenter.tellaDor(card, siteCd, cid)
                        }
                    }
                }
            }
            3 -> {
                // Codes 3 and up need p1 to be a TellaDorInfo whose siteCd is a
                // SiteCd.Browser; anything else throws ClassCastException.
                val info = p1 as TellaDorInfo
                self.presenter.updateTellaDor(info.siteCd as SiteCd.Browser, info.cid, false)
                return Unit
            }
            4 -> {
                val info = p1 as TellaDorInfo
                self.presenter.updateTellaDor(info.siteCd as SiteCd.Browser, info.cid, true)
                return Unit
            }
            else -> {
                val info = p1 as TellaDorInfo
                self.presenter.updateTellaDor(info.siteCd as SiteCd.Browser, info.cid, true)
                return Unit
            }
        }
        // Reached by codes 0 to 2, including the brand case that opens nothing.
        return Unit
    }
}
