/*
 * Runs one of several UI actions, chosen by the integer branch fixed at construction, each time it
 * is called as a one-argument function. The owner and extra objects are captured up front but only
 * cast inside the chosen branch, so a type mismatch shows up as a ClassCastException when invoked,
 * not when built. Most branches take MaintenanceLinks as input and ask the owner's view model to
 * show a cancelable maintenance error dialog, using the message from extra and a per-screen tag.
 * The remaining branches rebuild a view state, post a fragment result, open a URL or fill a date
 * form.
 */
package app.brironix.ui

import app.databinding.InputFormBinding
import app.error2.ErrorEntity
import app.notification.UiEvent
import app.home.flow.ChannelCollectJob
import app.login2.LoginViewModel
import app.model.renewal.RenewalChangedRevoInfoEntity
import app.notify.SettingsViewModel
import app.revo.confirm.RevoSelectConfirmViewState
import app.revo.confirm.toRevoSelectConfirmModel
import app.tellador.AvailableAmountViewModel
import app.tellador.ErrorState
import app.tellador.LoginState
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.R
import jp.branovo.cr.borrowing.ui.BorrowingFragment
import jp.branovo.cr.lanrotro.confirm.ui.LanroTroConfirmFragment
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFragment
import jp.branovo.cr.core.parcelable.MaintenanceLinks
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragment
import jp.branovo.cr.gift.exchange.confirm.ui.MireRexExchangeConfirmFragment
import jp.branovo.cr.gift.exchange.ui.CreditExpireDateInputBottomSheetDialogFragment
import jp.branovo.cr.gift.exchange.ui.MireRexExchangeInfoFragment
import jp.branovo.cr.loan.select.select.ui.BriroNixSelectFragment
import jp.branovo.cr.login.logincomplete.ui.LoginCompleteFragment
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningBottomSheetDialogFragment
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningConfirmFragment
import jp.branovo.cr.pup.entry.top.ui.RenleLixFragment
import jp.branovo.cr.revo.select.confirm.model.RevoSelectConfirmModel
import jp.branovo.cr.revo.select.confirm.ui.RevoSelectConfirmFragment
import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel
import jp.branovo.cr.revo.select.select.ui.RevoSelectSelectFragment
import jp.branovo.cr.revo.select.simulate.RevoSelectSimulateFragment
import jp.branovo.cr.top.top.home.ui.AnnouncementDialogFragment
import jp.branovo.cr.top.top.home.ui.HomeFragment
import jp.branovo.cr.views.datepicker.YearMonth
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The branch value decides which concrete types owner, extra and the call argument must have, so a
 * caller must pair each branch with matching objects; every branch returns Unit except 14.
 */
class MaintenanceErrorHandler(
    val branch: Int,
    val owner: Any,
    val extra: Any?,
) : Function1<Any?, Any?> {

    /**
     * All behaviors live in one when expression, which is what pushes the method's branch count
     * past the complexity check.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun invoke(input: Any?): Any? {
        // Branch values that match no listed case fall through to else rather than doing nothing.
        when (branch) {
            0 -> {
                // In the maintenance pattern, input becomes the dialog's links, owner is cast
                // before the argument is built and extra is cast while building it, so all three
                // casts run before showError is reached.
                val link = input as MaintenanceLinks
                (owner as BriroNixSelectFragment).briroNixViewModel.showError(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        tag = "TAG_LOAN_SELECT_SELECT_ERROR_MAINTENANCE",
                        data = ErrorDialogData(
                            message = (extra as ErrorEntity).message,
                            cancelable = true,
                        ),
                        links = link,
                    ),
                )
            }

            // Same maintenance dialog flow, here through the bank account bottom sheet's view
            // model with its own tag.
            2 -> {
                val link = input as MaintenanceLinks
                (owner as BankAccountOpeningBottomSheetDialogFragment).viewModel.showError(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        tag = "TAG_BANK_ACCOUNT_ERROR_MAINTENANCE",
                        data = ErrorDialogData(
                            message = (extra as ErrorEntity).message,
                            cancelable = true,
                        ),
                        links = link,
                    ),
                )
            }

            // Same flow for the bank account opening confirm screen; only the owner type and tag
            // differ from branch 2.
            3 -> {
                val link = input as MaintenanceLinks
                (owner as BankAccountOpeningConfirmFragment).viewModel.showError(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        tag = "TAG_BANK_ACCOUNT_OPENING_ERROR_MAINTENANCE",
                        data = ErrorDialogData(
                            message = (extra as ErrorEntity).message,
                            cancelable = true,
                        ),
                        links = link,
                    ),
                )
            }

            // Here owner is the view model itself, so the dialog goes through its showErrorDialog
            // instead of a fragment property.
            4 -> {
                val link = input as MaintenanceLinks
                (owner as SettingsViewModel).showErrorDialog(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        tag = "TAG_SETTINGS_ERROR_MAINTENANCE",
                        data = ErrorDialogData(
                            message = (extra as ErrorEntity).message,
                            cancelable = true,
                        ),
                        links = link,
                    ),
                )
            }

            // The message comes from the errorEntity of extra, which must be a LoginState that is
            // also an ErrorState; any other LoginState throws at the second cast.
            7 -> {
                val link = input as MaintenanceLinks
                (owner as AvailableAmountViewModel).showErrorDialog(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        tag = "TAG_AVAILABLE_AMOUNT_ERROR_MAINTENANCE",
                        data = ErrorDialogData(
                            message = ((extra as LoginState) as ErrorState).errorEntity.message,
                            cancelable = true,
                        ),
                        links = link,
                    ),
                )
            }

            // Maintenance dialog for the exchanged-detail screen, routed through its
            // detailViewModel.
            8 -> {
                val link = input as MaintenanceLinks
                (owner as MireRexExchangedDetailFragment).detailViewModel.showError(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        tag = "TAG_DIGITAL_GIFT_EXCHANGE_DETAIL_ERROR_MAINTENANCE",
                        data = ErrorDialogData(
                            message = (extra as ErrorEntity).message,
                            cancelable = true,
                        ),
                        links = link,
                    ),
                )
            }

            // Maintenance dialog for the revo select confirm screen via confirmViewModel.
            13 -> {
                val link = input as MaintenanceLinks
                (owner as RevoSelectConfirmFragment).confirmViewModel.showError(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        tag = "TAG_REVO_SELECT_CONFIRM_ERROR_MAINTENANCE",
                        data = ErrorDialogData(
                            message = (extra as ErrorEntity).message,
                            cancelable = true,
                        ),
                        links = link,
                    ),
                )
            }

            14 -> {
                input as RevoSelectConfirmViewState
                // In this branch owner is a data entity, not a screen, and is converted by the
                // toRevoSelectConfirmModel extension.
                val confirmModel = (owner as RenewalChangedRevoInfoEntity).toRevoSelectConfirmModel()
                extra as RevoSelectSelectDetailsModel

                // Produces the loaded state: both models filled in, loading and error hidden,
                // content shown; this is the only branch whose result is not Unit.
                return input.copy(
                    revoSelectConfirmModel = confirmModel,
                    revoSelectSelectDetailsModel = extra,
                    isLoading = false,
                    isVisibleError = false,
                    isVisibleContent = true,
                )
            }

            // Extra is used as the request key; the bundle is empty, so listeners learn only that
            // the result was set.
            15 -> {
                (owner as AnnouncementDialogFragment).setFragmentResult(extra as String, bundleOf())
            }

            // Input is a nullable string that is both passed to the collect job and opened as a
            // URL.
            16 -> {
                val args = input as String?
                val id = (extra as UiEvent).notificationId
                // The UiEvent and HomeFragment casts run before the null check, so they must
                // succeed even when nothing is opened.
                val fragment = owner as HomeFragment
                // A null argument ends the branch with Unit, skipping both the job and the URL.
                if (args == null) {
                    return Unit
                }
                // The job runs in the view lifecycle scope, so it is cancelled when the fragment's
                // view is destroyed; openUrl does not wait for it to finish.
                fragment.viewLifecycleOwner.lifecycleScope.launch { ChannelCollectJob(id, args, fragment)() }
                (fragment.paymentNavigator as ExternalLinkNavigator).openUrl(
                    fragment,
                    args,
                )
            }

            // For borrowing, the dialog is requested through the view model's navigator rather
            // than the view model directly.
            17 -> {
                val link = input as MaintenanceLinks
                (owner as BorrowingFragment).viewModel.navigator.showError(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        tag = "TAG_BORROWING_ERROR_MAINTENANCE",
                        data = ErrorDialogData(
                            message = (extra as ErrorEntity).message,
                            cancelable = true,
                        ),
                        links = link,
                    ),
                )
            }

            // Maintenance dialog for the exchange confirm screen via exchangeViewModel.
            18 -> {
                val link = input as MaintenanceLinks
                (owner as MireRexExchangeConfirmFragment).exchangeViewModel.showError(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        tag = "TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_MAINTENANCE",
                        data = ErrorDialogData(
                            message = (extra as ErrorEntity).message,
                            cancelable = true,
                        ),
                        links = link,
                    ),
                )
            }

            // Like branch 4, owner is a view model and uses showErrorDialog.
            19 -> {
                val link = input as MaintenanceLinks
                (owner as LoginViewModel).showErrorDialog(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        tag = "TAG_LOGIN_ERROR_MAINTENANCE",
                        data = ErrorDialogData(
                            message = (extra as ErrorEntity).message,
                            cancelable = true,
                        ),
                        links = link,
                    ),
                )
            }

            // Maintenance dialog for the entry top screen via its viewModel.
            20 -> {
                val link = input as MaintenanceLinks
                (owner as RenleLixFragment).viewModel.showError(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        tag = "TAG_PUP_ENTRY_ERROR_MAINTENANCE",
                        data = ErrorDialogData(
                            message = (extra as ErrorEntity).message,
                            cancelable = true,
                        ),
                        links = link,
                    ),
                )
            }

            // Maintenance dialog for the revo select screen via its viewModel.
            21 -> {
                val link = input as MaintenanceLinks
                (owner as RevoSelectSelectFragment).viewModel.showError(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        tag = "TAG_REVO_SELECT_SELECT_ERROR_MAINTENANCE",
                        data = ErrorDialogData(
                            message = (extra as ErrorEntity).message,
                            cancelable = true,
                        ),
                        links = link,
                    ),
                )
            }

            // Maintenance dialog for the card loan confirm screen via its viewModel.
            23 -> {
                val link = input as MaintenanceLinks
                (owner as LanroTroConfirmFragment).viewModel.showError(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        tag = "TAG_CARD_LOAN_CONFIRM_ERROR_MAINTENANCE",
                        data = ErrorDialogData(
                            message = (extra as ErrorEntity).message,
                            cancelable = true,
                        ),
                        links = link,
                    ),
                )
            }

            24 -> {
                // Shadows input with its YearMonth cast so the rest of the branch reads it without
                // further casts.
                val input = input as YearMonth
                // Within this block, yearMonth, sendButtonResult and getString resolve against the
                // bottom sheet fragment.
                with(owner as CreditExpireDateInputBottomSheetDialogFragment) {
                    // The chosen value is stored on the fragment before the result is sent and the
                    // field is updated.
                    yearMonth = input
                    (extra as InputFormBinding).inputField.let { editText ->
                        editText.clearFocus()
                        // Sends a positive-button result that carries the chosen YearMonth under
                        // its bundle key.
                        sendButtonResult(
                            code = "BUTTON_POSITIVE",
                            pair = "BUNDLE_KEY_EXPIRED_YEAR_MONTH" to input,
                        )
                        // The month is left-padded to two digits and the year reduced to its last
                        // two digits; year 2027 month 3 passes "03" and "27", while year 2005
                        // passes "5", since only the month is padded.
                        editText.setText(
                            getString(
                                R.string.mirerex_exchange_select_credit_expired_value_format,
                                input.month.toString().padStart(2, '0'),
                                (input.year % 100).toString(),
                            ),
                        )
                    }

                    // The action button is enabled only after a value has been chosen and written
                    // into the field.
                    extra.actionButton.isEnabled = true
                }
            }

            25 -> {
                val link = input as MaintenanceLinks
                (owner as MireRexExchangeInfoFragment).exchangeViewModel.showError(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        tag = "TAG_DIGITAL_GIFT_EXCHANGE_INFO_ERROR_MAINTENANCE",
                        data = ErrorDialogData(
                            message = (extra as ErrorEntity).message,
                            cancelable = true,
                        ),
                        links = link,
                    ),
                )
            }

            26 -> {
                val link = input as MaintenanceLinks
                (owner as LoginCompleteFragment).viewModel.showError(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        tag = "TAG_LOGIN_COMPLETE_ERROR_MAINTENANCE",
                        data = ErrorDialogData(
                            message = (extra as ErrorEntity).message,
                            cancelable = true,
                        ),
                        links = link,
                    ),
                )
            }

            27 -> {
                val link = input as MaintenanceLinks
                (owner as RevoSelectSimulateFragment).viewModel.showError(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        tag = "TAG_REVO_SELECT_SIMULATE_ERROR_MAINTENANCE",
                        data = ErrorDialogData(
                            message = (extra as ErrorEntity).message,
                            cancelable = true,
                        ),
                        links = link,
                    ),
                )
            }

            28 -> {
                val link = input as MaintenanceLinks
                (owner as LanroTroSelectFragment).viewModel.showError(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        tag = "TAG_CARD_LOAN_SELECT_ERROR_MAINTENANCE",
                        data = ErrorDialogData(
                            message = (extra as ErrorEntity).message,
                            cancelable = true,
                        ),
                        links = link,
                    ),
                )
            }

            else -> {
                // Every branch value not listed above lands here: owner must be
                // LanroTroSelectFragment, its firstLazy is read through Lazy.value, which
                // initializes it on first access, and extra must be the URL string.
                val fragment = owner as LanroTroSelectFragment
                ((fragment.firstLazy as Lazy<*>).value as ExternalLinkNavigator).openUrl(fragment, extra as String)
            }
        }
        // Shared result for every branch that does not return earlier, so callers always get Unit
        // apart from branch 14.
        return Unit
    }
}
