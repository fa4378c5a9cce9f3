/*
 * Turns each one-shot PupTopEffect into a single UI action on the fragment. Failure effects that
 * carry an errorEntity all reset the fragment to its error state. Loading shows a progress dialog,
 * and Idle and Done show the same maintenance message in non-cancelable dialogs with different
 * tags. OpenWebBrowser opens a URL through the session store, and SeamlessInfoError navigates to a
 * message screen carrying card details. Dialogs go through the fragment's main view model
 * navigator, but the seamless error uses this handler's own view model navigator and credit card.
 */
package app.pup2

import jp.branovo.cr.R

import app.cardinfo.usecase.PupTopEffect
import app.cardinfo.usecase.PupTopViewModel
import app.holders2.NavActions
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.pup.top.ui.PupTopFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * Handles the one-shot effects of the PUP top screen.
 */
class PupTopEventHandler(
    private val fragment: PupTopFragment,
    private val viewModel: PupTopViewModel
)  {

    suspend operator fun invoke(event: PupTopEffect) {
        when (event) {
            is PupTopEffect.LoadPupTopInfoFailed -> fragment.resetToErrorState(event.errorEntity)

            // Its tag is the string PupTopCallback's case 4 compares against before popping the
            // back stack, so keep both in step if it changes.
            PupTopEffect.Idle -> fragment.mainViewModel.navigator.showErrorDialog(
                ErrorDialogType.Other(
                    "TAG_PUP_TOP_ERROR_BANK_MAINTENANCE",
                    ErrorDialogData(
                        fragment.getString(R.string.top_raku_pay_maintenance_error),
                        cancelable = false,
                    )
                )
            )

            is PupTopEffect.ApplicationNumberExecutionFailed -> fragment.resetToErrorState(event.errorEntity)

            is PupTopEffect.DeleteBankAccountInfoFailed -> fragment.resetToErrorState(event.errorEntity)

            is PupTopEffect.GetBankAccountInfoFailed -> fragment.resetToErrorState(event.errorEntity)

            is PupTopEffect.LogoutFailed -> fragment.resetToErrorState(event.errorEntity)

            // Only shows the progress dialog; this handler hides it in no branch.
            PupTopEffect.Loading -> fragment.mainViewModel.navigator.showProgressDialog()

            is PupTopEffect.GetDallaTecStatusFailed -> fragment.resetToErrorState(event.errorEntity)

            // Shows the same message as Idle, but with a different tag, so PupTopCallback's case 4
            // does not pop the back stack for it.
            PupTopEffect.Done -> fragment.mainViewModel.navigator.showErrorDialog(
                ErrorDialogType.Other(
                    "TAG_TOP_ERROR_RAKU_PAY_MAINTENANCE",
                    ErrorDialogData(
                        fragment.getString(R.string.top_raku_pay_maintenance_error),
                        cancelable = false
                    )
                )
            )

            is PupTopEffect.OpenWebBrowser -> fragment.getSessionStore().openUrl(
                fragment,
                event.url
            )

            is PupTopEffect.OpenWebBrowserFailed -> fragment.resetToErrorState(event.errorEntity)

            is PupTopEffect.ToPrivaZaInfoFailed -> fragment.resetToErrorState(event.errorEntity)

            is PupTopEffect.RegisterApplicationStatusFailed -> fragment.resetToErrorState(event.errorEntity)

            is PupTopEffect.SeamlessInfoError -> navigateError(event)
        }
    }

    /**
     * Opens the seamless info message with its forbidden tag and the event's error message. It
     * passes a TellaDorInfo built from the view model's current card, the event's site code and
     * the PUP top mission CID.
     */
    private fun navigateError(event: PupTopEffect.SeamlessInfoError) {
        // Inside this block errorMessage and siteCd resolve to the event's properties.
        with(event) {
            viewModel.navigator
                .navigateToOne(NavActions.seamlessInfoMessageAction(
                    "TAG_PUP_SEAMLESS_ERROR_FORBIDDEN",
                    errorMessage,
                    TellaDorInfo(
                        creditCard =  viewModel.creditCard.run {
                            // Inside run, the names resolve to the view model's credit card, so
                            // only these five fields are carried into the new CreditCard.
                            CreditCard(
                                authId = authId,
                                cardId = cardId,
                                cardName = cardName,
                                nicosBrand = nicosBrand,
                                cardBrand = cardBrand
                            )
                        },
                        siteCd = siteCd,
                        CID.PUP_TOP_MISSION
                    )
                ))
        }
    }
}
