/*
 * Renders each confirm-screen view state into the form binding. The state flags show or hide the
 * loading, error and content views, the title shows the formatted amount argument, and the message
 * shows the selected payment date in the year-month pattern from a string resource. Once the state
 * reports the apply as completed, it navigates to the completion screen and sends a local reload
 * broadcast.
 */
package lanrotro

import app.numeric.formatAmount
import app.ui.binding.FormScreenBinding2
import androidx.navigation.fragment.NavHostFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import jp.branovo.cr.R
import jp.branovo.cr.lanrotro.confirm.ui.LanroTroConfirmFragment
import lanrotro.confirm.LanroTroConfirmViewState
import jp.branovo.cr.core.utils.toLocalDate
import request.EventBusPoster
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common2.RefreshEvent

internal class BindStateCoroutine(
    val binding: FormScreenBinding2,
    val fragment: LanroTroConfirmFragment,
) : suspend (LanroTroConfirmViewState) -> Unit {

    override suspend fun invoke(state: LanroTroConfirmViewState) {
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden view also gives up its layout space.
        binding.loadingView.setVisibility(if (state.isLoading) 0 else 8)
        binding.errorView.setVisibility(if (state.isVisibleError) 0 else 8)
        binding.scrollView.setVisibility(if (state.isVisibleContent) 0 else 8)

        // The title comes from the fragment arguments, not from the state, so it is rewritten the
        // same way on every emission.
        val title = (fragment.args.amount).formatAmount()
        binding.titleView.setText(title)

        val selected = state.lanroTroSelectModel
        // Either a null select model or a null payment date leaves dateText null, and
        // setText(null) then shows empty text.
        val rawDate = selected?.paymentDate
        val dateText = if (rawDate != null) {
            val date: LocalDate = rawDate.toLocalDate()
            val format = fragment.getString(R.string.common_format_year_month)
            val formatter = DateTimeFormatter.ofPattern(format)
            formatter.format(date)
        } else {
            null
        }
        binding.messageView.setText(dateText)

        if (state.isApplyLanroTroCompleted) {
            val argsLazy = fragment.argsLazy
            // Navigation and the broadcast happen only when the amount is positive, so a completed
            // state with amount 0 does neither.
            if (argsLazy.value.amount > 0) {
                val args = argsLazy.value
                val completeAction = LanroTroCompleteAction(args.amount)
                EventBusPoster.navigate(NavHostFragment.findNavController(fragment), completeAction)
                // The broadcast uses the application context, with the reload action from
                // resources and RefreshEvent.instance under RELOAD_BROADCAST_KEY as its extra.
                LocalBroadcastManager.getInstance(fragment.requireContext().applicationContext).sendBroadcast(
                    Intent(fragment.getString(R.string.reload_broadcast)).putExtra("RELOAD_BROADCAST_KEY", RefreshEvent.instance)
                )
            }
        }
    }
}
