/*
 * A list row with a two-button layout and an HTML body. The first button opens a fixed URL through
 * the host fragment's ExternalLinkNavigator. The second button builds ActionPupTopToEntryAgreement
 * arguments from the fragment's viewModel and navigates with EventBusPoster. The listener is cast,
 * and the fragment and viewModel are read, on every tap rather than at bind time. So each tap sees
 * their current state.
 */
package app.pup.top

import request.EventBusPoster
import request.RequestHelper
import jp.branovo.cr.R

import android.view.View
import androidx.viewbinding.ViewBinding
import app.pup2.ActionPupTopToEntryAgreement
import app.pup2.ApplyAmountParam
import app.pup2.PupClickListener
import app.ui.binding3.AbstractTwoButtonTextBinding
import app.ui.items.BindableItem
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.pup.top.ui.PupTopFragment
import jp.branovo.cr.core.utils.fromHtml
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * List item with FAQ and agreement buttons. The listener must be a PupClickListener, or
 * the clicks throw ClassCastException.
 */
class PupTopAttentionItem(val onPupContentsClickListener: ApplyAmountParam) : BindableItem<ViewBinding>(2131493116) {
    /**
     * The same layout id is passed to the constructor and returned from getBindingArgs. Keep all
     * three in sync.
     */
    override fun getLayout() = 2131493116

    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as AbstractTwoButtonTextBinding

        viewBinding.firstButton.setOnSingleClickListener {
            // The fragment is fetched again on each tap instead of being captured when bind runs.
            val fragment = (onPupContentsClickListener as PupClickListener).fragment
            (fragment.externalLinkNavigator as ExternalLinkNavigator)
                .openUrl(fragment, "https://www.card.example/card/point/global/save/convenience_store/index.html#apuriLinkFaq")
        }
        viewBinding.secondButton.setOnSingleClickListener {
            val viewModel = (onPupContentsClickListener as PupClickListener).fragment.viewModel
            // The credit card, brand, measure id and fromType are read at tap time. The final
            // argument is always true.
            val args = ActionPupTopToEntryAgreement(viewModel.creditCard, viewModel.cardBrand, viewModel.measureId, viewModel.fromType, true)
            val navController = RequestHelper.navController
            // When RequestHelper has no navController, the tap is silently ignored.
            if (navController != null) {
                EventBusPoster.navigate(navController, args)
            }
        }

        // R.string.pup_top_attention_body
        val text = viewBinding.root.context.getString(2131952988)
        // The body string is read as HTML before it is shown.
        viewBinding.textView.text = text.fromHtml()
    }

    override fun initializeViewBinding(view: View): ViewBinding = AbstractTwoButtonTextBinding.bind(view)
    override fun getBindingArgs(): Array<out Any> = arrayOf(2131493116)
}
