/*
 * Handles clicks on the agreement screen, with the branch picked by kind. For kind 0 it builds an
 * event from the view model's card id and hands it to AgreementCollectLambda in a coroutine. It
 * then navigates on with the card, brand and measureId. Any other kind opens a web page through
 * firstDependency.
 */
package app.dallatec.agreement

import kotlinx.coroutines.launch
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.analytics.CardDallaTecAmountEvent
import app.analytics.CardIdEntry
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.dallatec.agreement.DallaTecAgreementFragment

/**
 * Click handler of the agreement screen; [kind] 0 agrees and moves on, any other value opens the service page.
 */
class AgreementClickListener(
    val fragment: DallaTecAgreementFragment,
    val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val fragment = this.fragment
                val request = CardDallaTecAmountEvent(CardIdEntry(fragment.viewModel.creditCard.cardId))
                // The coroutine runs in the view lifecycle scope, so it is cancelled with the
                // fragment's view, and the navigate call below does not wait for it.
                fragment.viewLifecycleOwner.lifecycleScope.launch(block = AgreementCollectLambda(fragment, request))
                val creditCard = fragment.viewModel.creditCard
                val cardBrand = fragment.viewModel.cardBrand
                val creditToken = fragment.viewModel.measureId
                NavHostFragment.findNavController(fragment).navigate(AgreementNextDirections(creditCard, cardBrand, creditToken))
            }
            else -> {
                val fragment = this.fragment
                // Only CardBrand.AMEX gets the first page; any other brand, or a null brand, gets
                // the second.
                val url = if (fragment.viewModel.cardBrand == CardBrand.AMEX) {
                    "https://www.card-portal.example/amex/service/payment/dallatec/index.html"
                } else {
                    "https://www.card-portal.example/card/service/payment/dallatec/index.html"
                }
                fragment.firstDependency.openUrl(fragment, url)
            }
        }
    }

}
