/*
 * Renders the split confirmation view state into the fragment's layout binding. It acts as the
 * collector of the view-state flow, so each emitted state is applied in turn. The loading, error
 * and content views are shown or hidden from their own flags. When a model is present, its claim,
 * dates, amounts and split count are formatted into text. Once the split has executed, the binder
 * navigates to the next screen and sends a local refresh broadcast.
 */
package app.torrivo

import jp.branovo.cr.R
import android.view.View
import androidx.navigation.fragment.findNavController
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.numeric.formatAmount
import databinding.FragmentSplitConfirmBinding
import jp.branovo.cr.core.utils.toLocalDate
import kotlinx.coroutines.flow.FlowCollector
import torrivo.TorriVoViewState
import jp.branovo.cr.split.confirm.ui.TorriVoFragment
import app.common2.RefreshEvent
import java.time.format.DateTimeFormatter

internal class TorriVoStateBinder(
    private val binding: FragmentSplitConfirmBinding,
    private val fragment: TorriVoFragment
) : FlowCollector<TorriVoViewState> {
    override suspend fun emit(value: TorriVoViewState) = bind(value)

    fun bind(state: TorriVoViewState) {
        // Each flag maps to VISIBLE or GONE on its own, so several panels can show at once if the
        // state sets more than one flag.
        binding.loadingView.setVisibility(if (state.isLoading) View.VISIBLE else View.GONE)
        binding.errorView.setVisibility(if (state.isVisibleError) View.VISIBLE else View.GONE)
        binding.scrollView.setVisibility(if (state.isVisibleContent) View.VISIBLE else View.GONE)
        val model = state.torriVoModel
        // With no model, the text fields keep whatever they last displayed.
        if (model != null) {
            binding.claim.text = model.detail.claim
            // Both dates use the same year-month pattern from resources, so only the year and
            // month are shown.
            binding.dateOfUse.text = DateTimeFormatter.ofPattern(fragment.getString(R.string.common_format_year_month))
                .format(model.detail.dateOfUse.toLocalDate())
            binding.price.text = model.detail.price.formatAmount()
            binding.times.text = (fragment.getString(R.string.split_times, model.count.times))
            binding.paymentDate.text = DateTimeFormatter.ofPattern(fragment.getString(R.string.common_format_year_month))
                .format(model.paymentInfo.paymentDate.toLocalDate())
            binding.paymentAmount.text = model.paymentInfo.resMoney.formatAmount()
            if (state.isExecuteSplitCompleted) {
                val args = fragment.args
                // Navigates only while this screen still has the action, since bind may run again
                // with the completed flag still set.
                val directions = ActionAtoDeTorriVoToAtoDeVelbeTor(
                            args.cardId,
                            args.isDallaTecAvailable,
                            args.cardBrand,
                            args.creditCard,
                            model,
                            args.measureId
                        )
                val navController = fragment.findNavController()
                if (navController.currentDestination?.getAction(directions.actionId) != null) {
                    navController.navigate(directions)
                }
                // The broadcast is sent on every bind with the completed flag set, even when
                // navigation is skipped.
                LocalBroadcastManager.getInstance(fragment.requireContext().applicationContext).sendBroadcast(
                    Intent(fragment.getString(R.string.reload_broadcast)).putExtra("RELOAD_BROADCAST_KEY", RefreshEvent.instance)
                )
            }
        }
    }
}
