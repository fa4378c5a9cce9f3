/*
 * An extension on the view state, called with the screen's binding and fragment for each state.
 * The three visibility flags are applied on every call. The rest needs a loaded model and is
 * skipped while the model is null. When the completed flag is set, the call also navigates and
 * broadcasts a reload.
 */
package jp.branovo.cr.revo.all.confirm.ui

import android.content.Intent
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import app.common2.RefreshEvent
import app.confirm2.RevoAllCompleteArgs
import app.confirm2.RevoAllConfirmFragmentArgs
import app.numeric.formatAmount
import app.revo.state.RevoAllConfirmViewState
import databinding.RevoAllConfirmFragmentBinding
import java.time.format.DateTimeFormatter
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.toLocalDate

/**
 * Renders a state of RevoAllConfirmViewModel on the confirm screen, as app.confirm2.ConfirmViewBinder
 * does: the visibility flags first, then the loaded model, and once the change has gone through
 * the complete sheet and the reload broadcast (as TorriVoStateBinder sends it).
 */
internal fun RevoAllConfirmViewState.bind(binding: RevoAllConfirmFragmentBinding, owner: Fragment) {
    binding.loadingView.isVisible = isLoading
    binding.errorView.isVisible = isVisibleError
    binding.scrollView.isVisible = isVisibleContent

    // Returns early when there is no model, leaving earlier texts in place. The completion step is
    // then skipped as well, even if its flag is set.
    val model = revoAllConfirmModel ?: return
    // The date pattern comes from a string resource, so the format follows the app's localized
    // resources.
    binding.titleView.text = model.paymentInfo.paymentDate.toLocalDate()
        .format(DateTimeFormatter.ofPattern(owner.getString(R.string.payments_format_year_month_day)))
    binding.captionView.text = model.paymentInfo.resMoney.formatAmount()

    // A null excess hides its group and uses the plain footer. Otherwise the footer uses getText,
    // which keeps any styling in the resource, and the formatted excess is shown.
    val excess = model.paymentInfo.resExcess
    if (excess == null) {
        binding.footerView.text = owner.getString(R.string.revo_all_confirm_footer)
        binding.groupResExcess.isGone = true
    } else {
        binding.footerView.text = owner.getText(R.string.revo_all_confirm_footer_with_excess)
        binding.groupResExcess.isVisible = true
        binding.detailView.text = excess.formatAmount()
    }

    if (isExecuteRevoAllCompleted) {
        // The complete screen's arguments copy this screen's own navigation arguments and add the
        // loaded model.
        val args = RevoAllConfirmFragmentArgs.fromBundle(owner.requireArguments())
        val directions = RevoAllCompleteArgs(
            cardId = args.cardId,
            isDallaTecAvailable = args.isDallaTecAvailable,
            cardBrand = args.cardBrand,
            creditCard = args.creditCard,
            revoAllConfirmModel = model,
            measureId = args.measureId,
        )
        val navController = owner.findNavController()
        // bind runs again with the flag still set, so the sheet opens only from this screen.
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
        // Sent through the application context's LocalBroadcastManager, so only receivers inside
        // this process get it.
        LocalBroadcastManager.getInstance(owner.requireContext().applicationContext).sendBroadcast(
            Intent(owner.getString(R.string.reload_broadcast)).putExtra("RELOAD_BROADCAST_KEY", RefreshEvent.instance)
        )
    }
}
