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
import dialogresult.DialogResultListeners
import app.error2.ErrorEntity
import app.errordialog.ErrorDialogTags
import fragmentresult.RequestHelper
import io.ktor.utils.io.I_2
import io.ktor.utils.io.O_2
import io.ktor.utils.io.internal.y_2
import jp.branovo.cr.R
import jp.branovo.cr.analytics.AnalyticsTracker
import jp.branovo.cr.preferences.AppPreferences
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import app.dallatec.changeamount2.ChangeAmountViewModel

class DallaTecChangeAmountFragment : Fragment(R.layout.fragment_dallatec_change_amount) {

    val viewModel by navArgs<DallaTecChangeAmountFragmentArgs>()
    val analyticsTracker: AnalyticsTracker by inject()
    val appPreferences: AppPreferences by inject()
    /**
     * The view model is created with the fromType navigation argument, so one fragment instance
     * always uses a single entry route.
     */
    val seamlessViewModel: ChangeAmountViewModel by koinViewModel {
        parametersOf(viewModel.fromType)
    }

    /**
     * Each error kind goes to its own view model handler. Only the forbidden handler ignores the
     * error itself, and the null slots get no handler.
     */
    fun showError(error: ErrorEntity) {
        Logger.d(error)
        y_2.A(
            error,
            { seamlessViewModel.onUnauthorizedError(error) },
            { seamlessViewModel.onRequireUpdateError(error) },
            { seamlessViewModel.onMaintenanceError(error) },
            { seamlessViewModel.onForbiddenError() },
            null,
            null,
            { seamlessViewModel.onOtherError(error) },
            null,
            176
        )
    }

    /**
     * Result listeners are registered in onCreate so that results from dialogs shown before a
     * configuration change still reach the recreated fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These tag strings must match the tags used when the dialogs are shown, or their results
        // are never received.
        DialogResultListeners.setConfirmResultListener(
            this,
            "TAG_RAKU_PAY_CHANGE_AMOUNT_SEAMLESS_CONFIRM",
            { seamlessViewModel.onSeamlessConfirm() },
            { seamlessViewModel.onSeamlessCancel() })

        RequestHelper.setResultListener(
            this, "TAG_RAKU_PAY_CHANGE_AMOUNT_ERROR_FORBIDDEN"
        ) { seamlessViewModel.onForbiddenClose() }

        setFragmentResultListener("TAG_RAKU_PAY_CHANGE_AMOUNT_SEAMLESS_INFO") { _, _ ->
            seamlessViewModel.onSeamlessInfoClosed()
        }

        // Both the confirm and cancel results of the change-amount request end in the same
        // handler, and the bundle contents are ignored.
        val onChangeAmountResult = { seamlessViewModel.onChangeAmountResult() }
        setFragmentResultListener("TAG_RAKU_PAY_CHANGE_AMOUNT") { _, _ ->
            onChangeAmountResult()
        }

        // Each error dialog tag maps to the close handler for the same error kind that showError
        // reported.
        DialogResultListeners.setErrorResultListeners(
            this,
            ErrorDialogTags(
                OTHER = "TAG_RAKU_PAY_CHANGE_AMOUNT_ERROR_OTHER",
                UNAUTHORIZED = "TAG_RAKU_PAY_CHANGE_AMOUNT_ERROR_UNAUTHORIZED",
                REQUIRE_UPDATE = "TAG_RAKU_PAY_CHANGE_AMOUNT_ERROR_REQUIRE_UPDATE",
                MAINTENANCE = "TAG_RAKU_PAY_CHANGE_AMOUNT_ERROR_MAINTENANCE",
            ),
            { seamlessViewModel.onUnauthorized() },
            { seamlessViewModel.onRequireUpdate() },
            { seamlessViewModel.onMaintenance() },
            null,
            null,
            null,
            { seamlessViewModel.onOtherErrorClose() },
            null,
            368
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        y_2.P(requireActivity(), R.color.surface_brand, 0.0f, false, 0, 14)
        val binding = AbstractFeeMainBinding.bind(view)
        I_2.Z(view, true, binding.rootLayout, 4)

        val withinRow = binding.feeWithinRow
        withinRow.label.text = getString(R.string.fee_multi_label_within)
        withinRow.root.setOnSingleClickListener { seamlessViewModel.onFeeWithinClick() }
        val withoutRow = binding.feeWithoutRow
        withoutRow.label.text = getString(R.string.fee_multi_label_without)
        withoutRow.root.setOnSingleClickListener { seamlessViewModel.onFeeWithoutClick() }

        val fromType = viewModel.fromType
        val toolbarView = binding.toolbarView
        // Only the change-payment entry routes get a close icon and close action. Other routes
        // keep the toolbar's default start button.
        when (fromType) {
            DallaTecChangeAmountFragmentFromType.CHANGE_PAYMENT,
            DallaTecChangeAmountFragmentFromType.INFORMATION_BY_CHANGE_PAYMENT -> {
                val drawable = requireContext().getDrawable(R.drawable.ic_toolbar_close)
                // getDrawable can return null, and in that case the existing start image stays.
                if (drawable != null) {
                    toolbarView.startImg = drawable
                }
                toolbarView.startOnClick = { seamlessViewModel.onCloseClick() }
            }
            else -> {}
        }
        // The help action is set for every route, not only the change-payment ones.
        toolbarView.endOnClick = { seamlessViewModel.onHelpClick() }

        binding.errorView.retryOnClick = { seamlessViewModel.onRetryClick() }
        binding.buttonHelp.setOnSingleClickListener { seamlessViewModel.onHelpButtonClick() }
        binding.buttonApply.setOnSingleClickListener { seamlessViewModel.onApplyClick() }
        binding.textChangeAmount.setOnSingleClickListener { seamlessViewModel.onChangeAmountClick() }
        binding.buttonWithdrawalDallatecLink.setOnSingleClickListener { seamlessViewModel.onWithdrawalDallatecLinkClick() }

        // Both flows are collected in the view lifecycle scope. repeatOnLifecycle(STARTED) stops
        // collection while the view is stopped and restarts it on start, so nothing touches the
        // binding after the view is destroyed.
        seamlessViewModel.apply {
            val stateOwner = viewLifecycleOwner
            O_2.F(stateOwner.lifecycleScope, null, null, {
                stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each emitted state replaces the whole binding state, so the latest emission
                    // decides what is shown.
                    amountState.collect { state -> binding.state = state }
                }
            }, 3)
            val eventOwner = viewLifecycleOwner
            O_2.F(eventOwner.lifecycleScope, null, null, {
                eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    eventFlow.collect { error -> showError(error) }
                }
            }, 3)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
