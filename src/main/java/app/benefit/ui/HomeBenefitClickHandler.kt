/*
 * Click action for the benefit panel: kind 0 handles the partner block and any other kind handles
 * the action button. Both paths reach the hosting fragment by casting the item's listener to
 * HomeFragmentCallbacks. Both open URLs through the fragment's paymentNavigator cast to
 * ExternalLinkNavigator, so either cast failing throws ClassCastException.
 */
package app.benefit.ui

import android.view.View
import app.home.flow.HomeFragmentCallbacks
import app.ui.navigation.ExternalLinkNavigator

class HomeBenefitClickHandler(
    private val item: BenefitCarouselItem,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(itView: View) {
        when (kind) {
            // partner banner: open the partner's link if it has one
            0 -> {
                // Nothing opens when there is no partner or its link is null.
                item.benefitModel.partner?.linkUrl?.let { linkUrl ->
                    val fragment = (item.onUtilityBenefitClickListener as HomeFragmentCallbacks).fragment
                    (fragment.paymentNavigator as ExternalLinkNavigator).openUrl(fragment, linkUrl)
                }
            }

            // otherwise: open the portal page matching the card grade
            else -> {
                val fragment = (item.onUtilityBenefitClickListener as HomeFragmentCallbacks).fragment
                // Flags are checked in the fixed order premium, platinum, gold, and the first
                // visible one decides the page. With no current card, no service or no visible
                // flag, nothing opens.
                fragment.viewModel.uiState.value.cardViewState.findCurrentCard()?.service?.let { portal ->
                    if (portal.portalPremium.isVisible) {
                        (fragment.paymentNavigator as ExternalLinkNavigator).openUrl(fragment, "https://www.card-portal.example/premier/index.html?cid=app_tlb_M2_premier")
                    } else if (portal.portalPlatinum.isVisible) {
                        (fragment.paymentNavigator as ExternalLinkNavigator).openUrl(fragment, "https://www.card-portal.example/platinum/index.html?cid=app_tlb_M2_platinum")
                    } else if (portal.portalGold.isVisible) {
                        (fragment.paymentNavigator as ExternalLinkNavigator).openUrl(fragment, "https://www.card-portal.example/gold/index.html?cid=app_tlb_M2_gold")
                    }
                }
            }
        }
    }
}
