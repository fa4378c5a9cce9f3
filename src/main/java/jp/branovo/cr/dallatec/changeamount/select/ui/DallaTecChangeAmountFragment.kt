/*
 * Screen for choosing a charge amount and whether the fee is included. It works as a thin view
 * over ChangeAmountViewModel: every click and every dialog answer is forwarded to it, and its
 * state is rendered back. onCreate registers fragment result listeners for the seamless confirm,
 * forbidden, info, amount-sheet and error dialogs, so their answers reach the view model.
 * onViewCreated binds the layout and wires the fee rows, toolbar and buttons. While the view is at
 * least STARTED, it also collects amountState into the binding and eventFlow into showError. The
 * view model is built from fromType in the navigation arguments, so those arguments must be
 * available before seamlessViewModel is first touched.
 */
package jp.branovo.cr.dallatec.changeamount.select.ui

import jp.branovo.cr.core.utils.setOnSingleClickListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.dallatec.changeamount.DallaTecChangeAmountFragmentArgs
import app.ui.binding.AbstractFeeMainBinding
import jp.branovo.cr.views.dialog.setSeamlessConfirmResultListener
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import dialog.setupErrorDialog
import app.error2.ErrorEntity
import app.errordialog.ErrorDialogTags
import jp.branovo.cr.R
import analytics2.AnalyticsTracker
import app.common2.AppPreferences
import app.common2.Analytics
import app.common2.AuthRepository
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import app.dallatec.changeamount2.ChangeAmountViewModel
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import kotlinx.coroutines.launch

class DallaTecChangeAmountFragment : Fragment(R.layout.fragment_raku_pay_change_amount) {

    val viewModel by navArgs<DallaTecChangeAmountFragmentArgs>()
    val analyticsTracker: AnalyticsTracker by inject()
    val appPreferences: AppPreferences by inject()
    /** Opens links and the store page for the error dialogs' answers (DallaTecChangeAmountListener). */
    internal val lazyTracker: Lazy<AuthRepository> = inject()
    /** Logs the amount change event (SubmitAmountCoroutine). */
    internal val lazyRepository: Lazy<Analytics> = inject()
    /**
     * Created lazily by Koin on first access and given fromType as its parameter, so the view
     * model's behaviour depends on the entry point that opened this screen.
     */
    val seamlessViewModel: ChangeAmountViewModel by koinViewModel {
        parametersOf(viewModel.fromType)
    }

    /**
     * Logs the error, then lets handleApiError choose one lambda by error kind. Each case is
     * forwarded to the matching view model handler, and the two null positions supply no handler
     * for those cases.
     */
    fun showError(error: ErrorEntity) {
        Logger.d(error)
        error.handleApiError(
            { seamlessViewModel.onUnauthorizedError(error) },
            { seamlessViewModel.onRequireUpdateError(error) },
            { seamlessViewModel.onMaintenanceError(error) },
            { seamlessViewModel.onForbiddenError() },
            null,
            null,
            { seamlessViewModel.onOtherError(error) }
        )
    }

    /**
     * Listeners are registered in onCreate, before any dialog can answer, so results delivered
     * after re-creation still reach the view model. Each string tag must match the request key the
     * matching dialog answers with.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSeamlessConfirmResultListener(
            "TAG_RAKU_PAY_CHANGE_AMOUNT_SEAMLESS_CONFIRM",
            { seamlessViewModel.onSeamlessConfirm() },
            { seamlessViewModel.onSeamlessCancel() })

        setFragmentResultListener("TAG_RAKU_PAY_CHANGE_AMOUNT_ERROR_FORBIDDEN") { _, _ ->
            seamlessViewModel.onForbiddenClose()
        }

        setFragmentResultListener("TAG_RAKU_PAY_CHANGE_AMOUNT_SEAMLESS_INFO") { _, _ ->
            seamlessViewModel.onSeamlessInfoClosed()
        }

        // The amount sheet answers under the tag it was opened with, with the picked amount.
        val onChangeAmountResult = { amount: DallaTecAmountModel? -> seamlessViewModel.onChangeAmountResult(amount) }
        // The bundle is read under the same key as the request key. getParcelable returns null
        // when that key holds nothing, and the nullable null is passed on as is.
        setFragmentResultListener("TAG_RAKU_PAY_CHANGE_AMOUNT") { _, bundle ->
            onChangeAmountResult(bundle.getParcelable("TAG_RAKU_PAY_CHANGE_AMOUNT"))
        }

        // Handlers are matched to ErrorDialogTags by position: the unauthorized, require-update,
        // maintenance and other dialogs each call their close handler on the view model. The three
        // null positions register nothing.
        setupErrorDialog(
            ErrorDialogTags(
                other = "TAG_RAKU_PAY_CHANGE_AMOUNT_ERROR_OTHER",
                unauthorized = "TAG_RAKU_PAY_CHANGE_AMOUNT_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_RAKU_PAY_CHANGE_AMOUNT_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_RAKU_PAY_CHANGE_AMOUNT_ERROR_MAINTENANCE",
            ),
            { seamlessViewModel.onUnauthorized() },
            { seamlessViewModel.onRequireUpdate() },
            { seamlessViewModel.onMaintenance() },
            null,
            null,
            null,
            { seamlessViewModel.onOtherErrorClose() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The status bar colour is set again every time the view is created, so it holds after
        // returning from the back stack.
        requireActivity().setOffsetStatusBarColor(R.color.surface_brand)
        val binding = AbstractFeeMainBinding.bind(view)
        view.setupWindowInsets(true, binding.rootLayout)

        val withinRow = binding.firstItemBinding
        withinRow.titleView.text = getString(R.string.fee_multi_label_within)
        withinRow.root.setOnSingleClickListener { seamlessViewModel.onFeeWithinClick() }
        val withoutRow = binding.secondItemBinding
        withoutRow.titleView.text = getString(R.string.fee_multi_label_without)
        withoutRow.root.setOnSingleClickListener { seamlessViewModel.onFeeWithoutClick() }

        val fromType = viewModel.fromType
        val toolbarView = binding.toolbarView
        // Only CHANGE_PAYMENT and INFORMATION_BY_CHANGE_PAYMENT swap the toolbar start icon for a
        // close icon and route its click to onCloseClick. TOP, PUP_TOP and INFORMATION keep the
        // start view defined in the layout.
        when (fromType) {
            DallaTecChangeAmountFragmentFromType.CHANGE_PAYMENT,
            DallaTecChangeAmountFragmentFromType.INFORMATION_BY_CHANGE_PAYMENT -> {
                val drawable = requireContext().getDrawable(R.drawable.ic_toolbar_close)
                // getDrawable can return null. In that case the start icon is left unchanged, but
                // the close click handler below is still attached.
                if (drawable != null) {
                    toolbarView.setStartImg(drawable)
                }
                toolbarView.setStartOnClick { seamlessViewModel.onCloseClick() }
            }
            else -> {}
        }
        toolbarView.setEndOnClick { seamlessViewModel.onHelpClick() }

        binding.errorView.setRetryOnClick { seamlessViewModel.onRetryClick() }
        binding.logoImage.setOnSingleClickListener { seamlessViewModel.onHelpButtonClick() }
        binding.primaryButton.setOnSingleClickListener { seamlessViewModel.onApplyClick() }
        binding.selectableText.setOnSingleClickListener { seamlessViewModel.onChangeAmountClick() }
        binding.secondaryButton.setOnSingleClickListener { seamlessViewModel.onWithdrawalDallatecLinkClick() }

        // Two separate coroutines are launched so that state and error events are collected on
        // their own. Each is tied to viewLifecycleOwner, so collection ends with the view, stops
        // on STOP and restarts on START, which reassigns binding.state from the current state.
        seamlessViewModel.apply {
            val stateOwner = viewLifecycleOwner
            stateOwner.lifecycleScope.launch {
                stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    amountState.collect { state -> binding.state = state }
                }
            }
            val eventOwner = viewLifecycleOwner
            eventOwner.lifecycleScope.launch {
                eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    eventFlow.collect { error -> showError(error) }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
