/*
 * Turns an agreement result state into navigation. A default state builds an action to the pup top
 * screen from the fragment's view model data. A failed state builds an error dialog action from
 * the failure message. Both paths navigate through EventBusPoster with the shared
 * RequestHelper.navController, and when that controller is null nothing happens.
 */
package app.flow

import app.holders2.DefaultsHolder
import app.pup.entry.RenleLixDefaultState
import app.pup.entry.RenleLixFailedState
import app.pup.entry.RenleLixState
import request.EventBusPoster
import request.RequestHelper
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType
import jp.branovo.cr.pup.entry.agreement.ui.RenleLixAgreementFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * Only default and failed states act; any other RenleLixState is ignored.
 */
fun handleAgreementResult(fragment: RenleLixAgreementFragment, state: RenleLixState) {
    if (state is RenleLixDefaultState) {
        val value = fragment.viewModel
        val creditCard: CreditCard = value.creditCard
        val cardBrand: CardBrand = value.cardBrand
        val fromType: PupTopFragmentFromType = value.fromType
        val cardIdentifier = value.cardIdentifier
        // Arguments go in the order card, brand, identifier, fromType, followed by a fixed false.
        val action = ActionRenleLixAgreementToPupTop(creditCard, cardBrand, cardIdentifier, fromType, false)
        val navController = RequestHelper.navController
        // A null controller drops this navigation silently; nothing here queues or retries it.
        if (navController != null) EventBusPoster.navigate(navController, action)
    } else if (state is RenleLixFailedState) {
        val errorMessage = state.errorMessage
        val data = ErrorDialogData(errorMessage, cancelable = true)
        // PUP_ENTRY_AGREEMENT_ERROR is the key that tags this dialog type.
        val other = ErrorDialogType.Other("PUP_ENTRY_AGREEMENT_ERROR", data)
        val action = DefaultsHolder.defaults.errorDialogAction(other)
        val navController = RequestHelper.navController
        if (navController != null) EventBusPoster.navigate(navController, action)
    }
}
