/*
 * The chosen change comes from the navigation arguments and is written into the layout once;
 * loading and the rest go through PaymentSelectViewModel. Two coroutines tied to the view's
 * lifecycle keep the screen in step: one maps each UI state to the loading, error and content
 * views and the primary button, the other hands each one-shot effect to ConfirmEventCollector. The
 * static showError turns an ErrorEntity into the dialog of its kind.
 */
package jp.branovo.cr.appdesplitrevo.confirm.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.error2.ErrorEntity
import app.logging.Logger
import app.minelor.ActivityViewModelLazy
import app.minelor.AppDeQuareVelConfirmFragmentArgs
import app.minelor.CollectEventsCoroutine
import app.minelor.CollectWithLifecycleCoroutine
import app.minelor.ConfirmActionsLambda
import app.minelor.ConfirmClickLambda
import app.minelor.ConfirmErrorCallback
import app.minelor.ConfirmEventCollector
import app.minelor.ConfirmOtherErrorLambda
import app.minelor.FragmentGetter
import app.minelor.FragmentViewModelLazy
import app.minelor.FragmentViewModelLazy2
import app.numeric.formatAmount
import app.payment.flow.PaymentSelectViewModel
import app.ui.binding.FragmentAppDeQuareVelConfirmBinding
import jp.branovo.cr.appdesplitrevo.R
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.launch
import org.koin.core.parameter.ParametersHolder
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.maintenanceLinksOrNull
import jp.branovo.cr.core.utils.parseYearMonth
import java.time.format.DateTimeFormatter

/**
 * Confirm screen of the split or revolving change after purchase: shows the chosen change,
 * executes it and then opens the complete screen.
 */
internal class AppDeQuareVelConfirmFragment : Fragment(R.layout.fragment_app_de_split_revo_confirm) {

    /**
     * navArgs reads the fragment's arguments on first access and throws if the fragment has none.
     */
    val args: AppDeQuareVelConfirmFragmentArgs by navArgs()

    /** Opens links and the store; resolved from Koin on first use. */
    val authRepository: Any by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityViewModelLazy(this, null, null))

    val analytics: Any by lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentViewModelLazy(this, null, null))

    /** Created with the ConfirmInitData built from the nav args (ConfirmActionsLambda's last kind). */
    val viewModel: PaymentSelectViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelLazy2(this, null, FragmentGetter(this), { null }) { ConfirmActionsLambda(this, 4).invoke() as ParametersHolder }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.bind<FragmentAppDeQuareVelConfirmBinding>(view)!!
        binding.toolbarView.setStartOnClick { ConfirmActionsLambda(this, 1).invoke() }
        binding.errorView.setRetryOnClick { ConfirmActionsLambda(this, 3).invoke() }
        binding.primaryButton.setOnClickListener { ConfirmClickLambda(this, 1).invoke(it) }
        binding.secondaryButton.setOnClickListener { ConfirmClickLambda(this, 0).invoke(it) }

        // The chosen change, each figure after its label: the statement month, the amount in 10,000
        // yen, the payment method and, for a split, the number of payments.
        binding.titleView.text = parseYearMonth(args.yearMonth, "yyyyMM")
            .format(DateTimeFormatter.ofPattern(getString(R.string.common_format_year_month)))
        binding.detailView.text = args.desiredChangeAmount.formatAmount()
        binding.subtitleView.text = args.paymentMethodModel.text
        // A null split count hides both the footer and the bottom sheet view looked up below.
        val splitCount = args.splitCount
        // With no split count the footer's text is cleared as well as hidden.
        binding.footerView.text = splitCount?.let { getString(R.string.split_times, it.times) }
        binding.footerView.isVisible = splitCount != null
        // requireViewById throws IllegalArgumentException when the layout has no view with this
        // id, so the id must stay in the layout.
        view.requireViewById<View>(R.id.bottom_sheet_dialog_fragment_app_de_split_revo_complete_8).isVisible = splitCount != null

        // viewModel is a NONE-mode lazy, so it is resolved here on the main thread before either
        // coroutine starts.
        val viewModel = viewModel
        // The view's lifecycle owner, so collection ends with this view and starts again for a new
        // one.
        val stateOwner = viewLifecycleOwner
        // Every state sets all four views afresh; the three visibility flags are separate, so more
        // than one panel may show at once.
        stateOwner.lifecycleScope.launch(block = CollectWithLifecycleCoroutine(stateOwner, viewModel.uiState) { state ->
            binding.loadingView.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            binding.errorView.visibility = if (state.isVisibleError) View.VISIBLE else View.GONE
            binding.container.visibility = if (state.isVisibleContent) View.VISIBLE else View.GONE
            binding.primaryButton.isEnabled = state.isEnabled
        })
        val effectOwner = viewLifecycleOwner
        // Effects are collected in their own coroutine, apart from states; ConfirmEventCollector
        // receives this fragment and the view model.
        effectOwner.lifecycleScope.launch(
            block = CollectEventsCoroutine(effectOwner, viewModel.effectFlow, ConfirmEventCollector(this, viewModel))
        )
    }

    companion object {
        /** Logs the error and shows the dialog of its kind. */
        @JvmStatic
        fun showError(fragment: AppDeQuareVelConfirmFragment, error: ErrorEntity) {
            // Logged before dispatch, so every error is recorded whichever branch handles it.
            Logger.d(error)
            // Unauthorized and update-required share ConfirmErrorCallback, as kinds 1 and 0; a
            // maintenance error without links shows no dialog at all; any other error passes its
            // browser link and the number of screens to go back.
            error.handleApiError(
                onUnauthorized = { ConfirmErrorCallback(fragment, error, 1).invoke() },
                onRequireUpdate = { ConfirmErrorCallback(fragment, error, 0).invoke() },
                onMaintenance = {
                    error.maintenanceLinksOrNull()?.let { links ->
                        fragment.viewModel.navigator.showError(
                            ErrorDialogType.NeedCallBack.Maintenance(
                                "TAG_APP_DE_SPLIT_REVO_CONFIRM_ERROR_MAINTENANCE",
                                ErrorDialogData(message = error.message, cancelable = true),
                                links,
                            )
                        )
                    }
                },
                onOther = { ConfirmOtherErrorLambda(fragment, error).invoke(error.browserLink, error.numberOfBackScreen) },
            )
        }
    }
}
