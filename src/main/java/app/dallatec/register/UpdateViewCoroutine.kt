package app.dallatec.register

import app.numeric.formatAmount
import jp.branovo.cr.R
import androidx.compose.material3.a_2
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.analytics.CardIdEntry
import app.analytics.OverAmountEntry
import app.analytics.PaymentDateEntry
import app.analytics.DallatecRegisterAmountEntry
import app.analytics.DallaTecRegisterOverAmountEvent
import app.common2.CancelEvent
import app.common2.sendEvent
import app.dallatec.state.DallaTecRegisterState
import app.ui.binding.FragmentDallatecRegisterBinding
import jp.branovo.cr.dallatec.register.register.ui.DallaTecRegisterFragment
import request.EventBusPoster

public suspend fun updateView(
    state: DallaTecRegisterState,
    binding: FragmentDallatecRegisterBinding,
    fragment: DallaTecRegisterFragment,
) {
    binding.btnExecuteRegistration.isEnabled = state.hasAmountModel
    binding.viewLoading.isVisible = state.isLoading
    val amountModel = state.dallaTecAmountModel
    // The text set from the registered model is always replaced just below by the selected-amount
    // text, so only the second value is ever shown.
    binding.tvRegisterForExchange.let {
        state.dallaTecRegisterModel?.let { model ->
            it.text = fragment.getString(
                R.string.dallatec_exchange_registered_amount,
                model.currentAmount.value.toInt().formatAmount()
            )
        }
        val s = if (amountModel == null) {
            fragment.getString(R.string.dallatec_exchange_unregistered_amount) to false
        } else {
            fragment.getString(
                R.string.dallatec_exchange_registered_amount,
                amountModel.value.toInt().formatAmount()
            ) to true
        }
        it.text = s.first
        // The active style turns on only when an amount is selected.
        it.setActive(s.second)
    }
    // Completion needs an amount because the complete dialog takes a non-null dallaTecAmountModel.
    if (state.isExecuteRegistrationCompleted && amountModel != null) {
        EventBusPoster.navigate(
            fragment.findNavController(),
            DallaTecRegisterFragmentDirections.actionToDallaTecRegisterCompleteDialog(
                creditCard = fragment.args.creditCard,
                cardBrand = fragment.args.cardBrand,
                dallaTecAmountModel = amountModel,
                measure = fragment.args.measureId
            )
        )
        // The cancel event is sent right after navigating to the complete dialog.
        fragment.sendEvent(CancelEvent)
    }
    // Without an exceeded-failure model the function stops here, so the over-amount event and
    // dialog appear only on that failure.
    val x = state.registerExceededFailedModel ?: return
    // The analytics fields read the view model's current state, not the state that was passed in,
    // so they can differ if the state has changed since.
    val state2 = fragment.registerViewModel.state.value
    val overAmountEvent = DallaTecRegisterOverAmountEvent(
        cardId = CardIdEntry(fragment.args.creditCard.cardId),
        paymentDate = PaymentDateEntry(state2.registerExceededFailedModel?.shiharaibi),
        overAmount = OverAmountEntry(
            state2.registerExceededFailedModel?.let { a_2.i(it.choka) } ?: 0.toString()
        ),
        dallatecRegisterAmount = DallatecRegisterAmountEntry(amount = state2.dallaTecAmountModel?.value)
    )
    fragment.configRepository.value.logEvent(overAmountEvent, overAmountEvent.params)
    EventBusPoster.navigate(
        fragment.findNavController(),
        DallaTecRegisterFragmentDirections.actionToDallaTecZendeRiaDialog(
            tag = "TAG_RAKU_PAY_REGISTER_EXCESS_LIMIT",
            dallaTecExtract = x,
            dallatecAmountModel = fragment.registerViewModel.state.value.dallaTecAmountModel,
            cardId = fragment.args.creditCard.cardId
        )
    )
}
