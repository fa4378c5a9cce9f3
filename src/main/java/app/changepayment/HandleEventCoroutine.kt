/*
 * Collects paymentViewModel's event flow and turns events into navigation from the change payment
 * screen. handleEvents drops LoadChangePaymentAvailableInfoFailed and LogoutFailed and passes
 * every other event, with the fragment and its paymentViewModel, to handleEvent. Four events
 * navigate using the card id and measureId read from the fragment's viewModel at that moment.
 * Refreshing shows the navigator's no-network error.
 */
package app.changepayment

import androidx.navigation.fragment.findNavController
import changepayment.ChangePaymentState
import changepayment.ChangePaymentViewModel
import changepayment.LoadChangePaymentAvailableInfoFailed
import changepayment.LoadingFinished
import changepayment.LoadingStarted
import changepayment.LogoutFailed
import changepayment.NavigatedBack
import changepayment.NavigatedToLogin
import changepayment.Refreshing
import jp.branovo.cr.changepayment.ui.ChangePaymentFragment

/**
 * Collects the view model's events: the service chosen in the bottom sheet opens its screen. A
 * failed load or logout is shown through the view model's `events`, which the screen collects too.
 */
internal suspend fun ChangePaymentFragment.handleEvents() {
    // collect suspends here until the flow ends or the calling coroutine is cancelled, and each
    // event is handled before the next is taken.
    paymentViewModel.eventFlow.collect { event ->
        if (event !is LoadChangePaymentAvailableInfoFailed && event !is LogoutFailed) handleEvent(event, this, paymentViewModel)
    }
}

private suspend fun handleEvent(
    event: ChangePaymentState,
    fragment: ChangePaymentFragment,
    viewModel: ChangePaymentViewModel,
) {
    when (event) {
        is NavigatedToLogin -> {
            // For isDallaTec, a null model or a true isDallaTec gives true; only an explicit false
            // gives false.
            val action = HomeDestination.changePaymentToAtoDeRevoSelectAction(
                cardId = fragment.viewModel.creditCard.cardId,
                isDallaTec = fragment.paymentViewModel.uiState.value
                    .changePaymentModel?.isDallaTec != false,
                cardBrand = fragment.viewModel.cardBrand,
                creditCard = fragment.viewModel.creditCard,
                measureId = fragment.viewModel.measureId
            )
            fragment.findNavController().navigate(action)
        }

        is NavigatedBack -> {
            // This takes the same arguments as the NavigatedToLogin branch but leads to the
            // changePaymentToAtoDeRevoAll destination.
            val action = HomeDestination.changePaymentToAtoDeRevoAll(
                cardId = fragment.viewModel.creditCard.cardId,
                isDallaTec = fragment.paymentViewModel.uiState.value
                    .changePaymentModel?.isDallaTec != false,
                cardBrand = fragment.viewModel.cardBrand,
                creditCard = fragment.viewModel.creditCard,
                measureId = fragment.viewModel.measureId
            )
            fragment.findNavController().navigate(action)
        }

        is LoadingFinished -> {
            // This branch and the LoadingStarted one pass only cardId and measureId, with no card
            // brand, credit card or isDallaTec flag.
            val action = HomeDestination.actionChangePaymentToAtoDeBriroNix(
                cardId = fragment.viewModel.creditCard.cardId,
                measureId = fragment.viewModel.measureId
            )
            fragment.findNavController().navigate(action)
        }

        is LoadingStarted -> {
            val action = HomeDestination.actionChangePaymentToAtoDeLoanAll(
                cardId = fragment.viewModel.creditCard.cardId,
                measureId = fragment.viewModel.measureId
            )
            fragment.findNavController().navigate(action)
        }

        is LoadChangePaymentAvailableInfoFailed -> fragment.observeState(event.errorEntity)
        is LogoutFailed -> fragment.observeState(event.errorEntity)
        is Refreshing -> viewModel.navigator.showNoNetworkError()
    }
}
