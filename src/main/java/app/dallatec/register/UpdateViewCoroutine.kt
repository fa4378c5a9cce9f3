/*
 * Renders one register view state onto the screen binding and fires the navigations that state
 * asks for. Widgets are updated first. Then a completed registration opens the complete dialog and
 * broadcasts a reload. Last, an exceeded-limit result is logged and opens the limit dialog.
 */
package app.dallatec.register

import app.numeric.formatAmount
import jp.branovo.cr.R
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.analytics.CardIdEntry
import app.analytics.OverAmountEntry
import app.analytics.PaymentDateEntry
import app.analytics.DallatecRegisterAmountEntry
import app.analytics.DallaTecRegisterOverAmountEvent
import app.common2.CancelEvent
import app.state3.DallaTecRegisterViewState
import app.ui.binding.AbstractGroupedScreenBinding
import jp.branovo.cr.dallatec.register.register.ui.DallaTecRegisterFragment
import request.EventBusPoster

public suspend fun updateView(
    state: DallaTecRegisterViewState,
    binding: AbstractGroupedScreenBinding,
    fragment: DallaTecRegisterFragment,
) {
    binding.primaryButton.isEnabled = state.hasAmountModel
    binding.loadingView.isVisible = state.isLoading
    val amountModel = state.dallaTecAmountModel
    binding.selectableText.let {
        state.dallaTecRegisterModel?.let { model ->
            it.text = fragment.getString(
                R.string.dallatec_exchange_registered_amount,
                model.currentAmount.value.toInt().formatAmount()
            )
        }
        // The pair holds the label and its active flag. No amount gives the unregistered label,
        // inactive, while a value of "5000" is parsed to 5000 and formatted into the registered
        // label, active. The value must parse as an Int, or toInt throws.
        val s = if (amountModel == null) {
            fragment.getString(R.string.dallatec_exchange_unregistered_amount) to false
        } else {
            fragment.getString(
                R.string.dallatec_exchange_registered_amount,
                amountModel.value.toInt().formatAmount()
            ) to true
        }
        it.text = s.first
        it.setActive(s.second)
    }
    // Completion needs an amount because the complete dialog takes a non-null dallaTecAmountModel.
    if (state.isExecuteRegistrationCompleted && amountModel != null) {
        EventBusPoster.navigate(
            fragment.findNavController(),
            DallaTecRegisterFragmentDirections.actionToDallaTecRegisterCompleteDialog(
                creditCard = fragment.viewModel.creditCard,
                cardBrand = fragment.viewModel.cardBrand,
                dallaTecAmountModel = amountModel,
                measure = fragment.viewModel.measureId
            )
        )
        // After navigating, a local broadcast on the reload action carries CancelEvent.instance
        // under RELOAD_BROADCAST_KEY, sent through the application context.
        LocalBroadcastManager.getInstance(fragment.requireContext().applicationContext).sendBroadcast(
            Intent(fragment.getString(R.string.reload_broadcast)).putExtra("RELOAD_BROADCAST_KEY", CancelEvent.instance)
        )
    }
    // Completion does not return, so a state that also carries an exceeded-failed model goes on to
    // this step. Without one, nothing more happens.
    val x = state.registerExceededFailedModel ?: return
    // The event fields come from the view model's current state rather than the state parameter. A
    // missing payment date or amount becomes an empty string, and a missing over amount becomes
    // "0", while choka 1200 gives "1200".
    val state2 = fragment.registerViewModel.state.value
    val overAmountEvent = DallaTecRegisterOverAmountEvent(
        cardId = CardIdEntry(fragment.viewModel.creditCard.cardId),
        paymentDate = PaymentDateEntry(state2.registerExceededFailedModel?.shiharaibi.orEmpty()),
        overAmount = OverAmountEntry(
            state2.registerExceededFailedModel?.let { it.choka.toString() } ?: 0.toString()
        ),
        registerAmount = DallatecRegisterAmountEntry(amount = state2.dallaTecAmountModel?.value.orEmpty())
    )
    // The event is logged before the limit dialog is opened.
    fragment.configRepository.logEvent(overAmountEvent, overAmountEvent.params)
    EventBusPoster.navigate(
        fragment.findNavController(),
        DallaTecRegisterFragmentDirections.actionToDallaTecZendeRiaDialog(
            tag = "TAG_RAKU_PAY_REGISTER_EXCESS_LIMIT",
            dallaTecExtract = x,
            dallatecAmountModel = fragment.registerViewModel.state.value.dallaTecAmountModel,
            cardId = fragment.viewModel.creditCard.cardId
        )
    )
}
