package app.brironix.ui

import app.databinding.InputFormBinding
import app.error2.ErrorEntity
import app.event.UiEvent
import app.home.flow.ChannelCollectJob
import app.login2.LoginViewModel
import app.model.renewal.RenewalChangedRevoInfoEntity
import app.notify.SettingsViewModel
import app.revo.confirm.RevoSelectConfirmViewState
import app.tellador.AvailableAmountViewModel
import app.tellador.ErrorState
import app.tellador.LoginState
import app.ui.navigation.ExternalLinkNavigator
import F.J0_2
import F.J_2
import F.O_2
import F.P0_2
import F.f_2
import F.g_2
import F.k0_2
import k0.N_2
import k0.s0_2
import kotlinx.coroutines.L_2
import kotlin.jvm.internal.Ref
import androidx.compose.ui.platform.AndroidComposeView
import androidx.fragment.app.Q_2
import java.util.concurrent.CancellationException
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
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * One Function1 that dispatches on branch; owner and extra are bound per branch and each branch
 * casts them to its own types, so a mismatched branch/owner pairing fails with ClassCastException
 * at call time, not at construction.
 */
class MaintenanceErrorHandler(
    val branch: Int,
    val owner: Any,
    val extra: Any?,
) : Function1<Any?, Any?> {

    /**
     * Every branch except 14 and the early exit in 16 falls through to return Unit; branch 14
     * alone returns a value.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun invoke(input: Any?): Any? {
        when (branch) {
            // Maintenance branches (0, 2, 3, 4, 7, 8, 13, 17 to 21, 23, 25 to 28) all wrap the
            // error message and maintenance links in a Maintenance dialog with a screen-specific
            // tag; the tag is what identifies the dialog result for the callback, so each screen
            // keeps its own.
            0 -> {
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

            1 -> {
                val receiver = input as o0.k_2
                val value = owner as q0.d_2
                receiver.f(o0.u_2.r, za.u_2.c(value))
                receiver.f(o0.j_2.a, o0.a_2(null, B.f_2(extra as B.i_2, 1)))
            }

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

            // Branch 5 combines the current value with extra and hands the result to H on the
            // owner.
            5 -> {
                val current = input as Q.o
                val other = extra as Q.o
                (owner as N_2).H(current.t(other))
            }

            // Branch 6 hands the holder's view to the caller through the ref and then clears it on
            // the holder, so exactly one side keeps the reference afterwards; the post to the
            // compose view only runs when the node is an AndroidComposeView.
            6 -> {
                val node = input as s0_2
                val view = node as? AndroidComposeView
                val holder = owner as D0.j_2
                if (view != null) {
                    view.B(androidx.compose.ui.platform.z_2(0, view, holder))
                }

                // The ref is written before the holder field is nulled; reversing these steps
                // would store null.
                val viewRef = extra as Ref.ObjectRef<Any?>
                viewRef.element = holder.view
                holder.view = null
            }

            // Branch 7 expects extra to be an ErrorState; any other LoginState fails the second
            // cast.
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

            // Branch 9 removes the awaiter held in the ref under the clock's lock, so removal
            // cannot interleave with other code that locks the same object; the ref's element must
            // already be set and of type f_2 or the cast throws.
            9 -> {
                val clock = owner as g_2
                val lock = clock.b
                val awaiterRef = extra as Ref.ObjectRef<*>
                synchronized(lock) {
                    clock.d.remove(awaiterRef.element as f_2)
                }
            }

            // Branch 10 removes the continuation from the clock's list under the clock's lock,
            // matching branch 9.
            10 -> {
                val clock = owner as k0_2
                val continuation = extra as kotlinx.coroutines.m_2
                synchronized(clock.a) {
                    clock.b.remove(continuation)
                }
            }

            // Branch 11 records the shutdown cause and moves the runtime into ShutDown under one
            // lock, so a reader holding the same lock never sees the cause without the state or
            // the state without the cause.
            11 -> {
                val runtime = owner as P0_2
                val lock = runtime.b
                val cause = extra as Throwable?
                val additionalTarget = (input as Throwable?)?.takeIf { it !is CancellationException }
                synchronized(lock) {
                    runtime.d = cause?.apply {
                        additionalTarget?.let { addSuppressed(it) }
                    }
                    // The state change happens inside the same synchronized block as the cause
                    // update, after it.
                    runtime.o.k(null, J0_2.ShutDown)
                }
            }

            // Branch 12 passes the value to v() first and only then adds it to the optional
            // collection; a null collection skips the add.
            12 -> {
                val value = input as Any
                ((owner as O_2) as J_2).v(value)
                (extra as G.d_2?)?.add(value)
            }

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

            // Branch 14 builds the confirm model from the owner entity and returns a copied state
            // marked loaded, error hidden and content shown; the input state itself is not
            // changed.
            14 -> {
                input as RevoSelectConfirmViewState
                val confirmModel = RevoSelectConfirmModel.fromEntity(owner as RenewalChangedRevoInfoEntity)
                extra as RevoSelectSelectDetailsModel

                return input.copy(
                    confirmModel = confirmModel,
                    selectDetailsModel = extra,
                    isLoading = false,
                    isVisibleError = false,
                    isVisibleContent = true,
                )
            }

            15 -> {
                Q_2.a(L_2.o(), owner as AnnouncementDialogFragment, extra as String)
            }

            // Branch 16 does nothing for a null argument; otherwise it starts the collect job on
            // the fragment's view lifecycle before opening the URL.
            16 -> {
                val args = input as String?
                val id = (extra as UiEvent).id
                val fragment = owner as HomeFragment
                if (args == null) {
                    // Early return keeps the null argument away from both the job and openUrl.
                    return Unit
                }
                fragment.viewLifecycleOwner.lifecycleScope.launch { ChannelCollectJob(id, args, fragment)() }
                (fragment.paymentNavigator as ExternalLinkNavigator).openUrl(
                    fragment,
                    args,
                )
            }

            17 -> {
                val link = input as MaintenanceLinks
                (owner as BorrowingFragment).presenter.showError(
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

            // Branch 22 runs the call's c() while holding the connection's monitor.
            22 -> {
                val connection = owner as Kc.m_2
                val call = extra as Kc.h
                synchronized(connection) {
                    call.c()
                }
            }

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

            // Branch 24 stores the chosen month, clears focus, publishes the result, then shows it
            // in the field as a two-digit month and two-digit year, for example 2027-03 shown with
            // month "03" and year "27".
            24 -> {
                val input = input as YearMonth
                with(owner as CreditExpireDateInputBottomSheetDialogFragment) {
                    yearMonth = input
                    (extra as InputFormBinding).inputField.let { editText ->
                        editText.clearFocus()
                        // The result is sent before the field text is set, so the listener
                        // receives the YearMonth regardless of how the text is formatted.
                        sendButtonResult(
                            resultKey = "BUTTON_POSITIVE",
                            bundle = "BUNDLE_KEY_EXPIRED_YEAR_MONTH" to input,
                        )
                        editText.setText(
                            getString(
                                R.string.mirerex_exchange_select_credit_expired_value_format,
                                Ua.z_2.D(2, input.month.toString()),
                                (input.year % 100).toString(),
                            ),
                        )
                    }

                    // The action button is enabled only once a month has been chosen through this
                    // branch.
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
                // Any branch number not listed opens the URL given in extra through the navigator
                // from the fragment's lazy, which is resolved on first use here.
                val fragment = owner as LanroTroSelectFragment
                ((fragment.firstLazy as Lazy<*>).value as ExternalLinkNavigator).openUrl(fragment, extra as String)
            }
        }
        return Unit
    }
}
