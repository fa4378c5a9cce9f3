/*
 * Runs the screen that confirms a change to a chosen item: it shows the loaded item and payment,
 * applies the change on request and hands the result back to the screen before it. The navigation
 * arguments feed the view model. Its state flow becomes a ViewState that switches the binding's
 * flags and fills the fields, while its event flow turns a completed change into a fragment result
 * and a step back. Both flows are collected on the view lifecycle, and only while it is at least
 * STARTED. Errors go through handleApiError to dialogs tagged by the companion's constants, whose
 * OK answers, set up in onCreate, leave through RevoNavigator.
 */
package jp.branovo.cr.revo.select.confirm.ui

import app.navigation.Navigator
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import databinding.FragmentDetailScreenBinding
import dialog.setupErrorDialog
import app.errordialog.ErrorDialogTags
import app.error2.ErrorEntity
import jp.branovo.cr.R
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.confirm.RevoSelectConfirmFragmentArgs
import app.revo.confirm.RevoSelectConfirmViewModel
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.numeric.formatAmount
import app.revo.confirm.ExecuteRevoSelectCompleted
import app.revo.confirm.RevoSelectConfirmViewState
import app.revo.confirm.RevoSelectState
import dialog.showErrorDialog
import jp.branovo.cr.revo.select.confirm.model.RevoSelectConfirmModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import revoconfirm.ErrorDialogPresenter
import revoconfirm.RevoNavigator

class RevoSelectConfirmFragment : Fragment(R.layout.fragment_detail_screen) {
    /**
     * Holds the navigation arguments: the card id, the chosen details that retry reloads, and the
     * measure id.
     */
    internal val fragmentViewModel by navArgs<RevoSelectConfirmFragmentArgs>()
    private val navigator by inject<Navigator>()
    /**
     * The view model is created with the card, the chosen item and the measure id of the
     * navigation arguments, in the order that SelectDetailsModule reads them.
     */
    @get:JvmName("getConfirmViewModel")
    internal val confirmViewModel by viewModel<RevoSelectConfirmViewModel> {
        parametersOf(fragmentViewModel.cardId, fragmentViewModel.details, fragmentViewModel.measureId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handlers are keyed by the same tag constants that the show functions below pass, so
        // each dialog's OK reaches its matching navigator call. This runs in onCreate, before
        // onViewCreated starts the collectors that can open a dialog.
        setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = TAG_REVO_SELECT_CONFIRM_ERROR_UNAUTHORIZED,
                requireUpdate = TAG_REVO_SELECT_CONFIRM_ERROR_REQUIRE_UPDATE,
                maintenance = TAG_REVO_SELECT_CONFIRM_ERROR_MAINTENANCE,
                other = TAG_REVO_SELECT_CONFIRM_ERROR_OTHER
            ),
            onUnauthorized = { onErrorDialogUnauthorizedOkClicked() },
            onRequireUpdate = { onErrorDialogRequireUpdateOkClicked() },
            onMaintenance = { onErrorDialogMaintenanceOkClicked() },
            onOther = { onErrorDialogOtherOkClicked() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()
        activity.setOffsetStatusBarColor(2131099678)
        // Clicks are wired once per view: the toolbar's end button finishes the activity, while
        // its start button pops only this screen.
        val binding = FragmentDetailScreenBinding.bind(view).apply {
            view.setupWindowInsets(true, contentContainer)
            toolbar.setEndOnClick {
                onNestedClicked()
            }
            toolbar.setStartOnClick {
                onBackClicked()
            }
            errorView.setRetryOnClick {
                onErrorRetryClick()
            }
            when {
                // When the text reports fewer than 9 lines, the more button lifts the line limit
                // and then hides itself; otherwise the button is hidden at once.
                tvInfo.lineCount < 9 -> {
                    buttonMore.setOnSingleClickListener {
                        tvInfo.maxLines = Int.MAX_VALUE
                        buttonMore.visibility = View.GONE
                    }
                }

                else -> {
                    buttonMore.visibility = View.GONE
                }
            }
            // Apply starts the change in the view model; its completion comes back through the
            // event flow, not here.
            buttonApply.setOnSingleClickListener {
                onApplyClicked()
            }
        }
        // Each new view starts its own two collectors on its view lifecycle, so they stop with the
        // view and a recreated view does not run them twice.
        binding.collectBindUiState()
        collectBindEvent()
    }

    private fun FragmentDetailScreenBinding.collectBindUiState() {
        // The state flow holds its latest value, so returning to STARTED redraws the current state
        // straight away.
        confirmViewModel.state.collectLatestViewState(
            viewLifecycleOwner = viewLifecycleOwner
        ) { state ->
            when (state) {
                is ViewState.Loading -> {
                    // While loading, the scroll stays shown and the footer stays hidden until
                    // content arrives.
                    isLoading = true
                    isVisibleScroll = true
                    isVisibleFooter = false
                    isSuccess = false
                    isError = false
                }

                is ViewState.Success -> {
                    isLoading = false
                    isVisibleScroll = true
                    isVisibleFooter = true
                    isSuccess = true
                    isError = false
                    // The title resource takes the date of use as its format argument; the same
                    // call fills every confirm field and then shows the info sheet.
                    updateWebBottomSheetSuccess(
                        titleText = String.format(
                            getString(R.string.title_revo_detail_of_usage),
                            state.content.details.dateOfUse
                        ),
                        information = state.content,
                        infoWebBottomSheet = infoWebBottomSheet
                    )
                }

                is ViewState.Error -> {
                    // The flags keep their last values here; an error only opens a dialog through
                    // bindUiState.
                    bindUiState(errorEntity = state.throwable)
                }
            }
        }
    }

    /**
     * Logs the error, then lets handleApiError pick one branch. The three tagged cases each get
     * their own dialog, a network error gets the no-network dialog by passing no error, and
     * anything else gets the other-error dialog.
     */
    private fun bindUiState(errorEntity: ErrorEntity) {
        Logger.d(errorEntity)
        errorEntity.handleApiError(
            onUnauthorized = {
                showErrorDialogUnauthorized(errorEntity)
            },
            onRequireUpdate = {
                showErrorDialogRequireUpdate(errorEntity)
            },
            onMaintenance = {
                showErrorDialogMaintenance(errorEntity)
            },
            onNetworkError = {
                showErrorDialogError()
            },
            onOther = {
                showErrorDialogError(throwable = errorEntity)
            },
        )
    }

    private fun collectBindEvent() {
        val viewModel = confirmViewModel
        viewModel.eventFlow.collectLatestErrorFlow(
            viewLifecycleOwner = viewLifecycleOwner
        ) { event ->
            when (event) {
                is RevoSelectConfirmEvent.SelectLineSelect -> {
                    // The result is set before leaving, so a listener on this key receives a
                    // bundle whose flag is true once this screen is popped.
                    setFragmentResult(
                        REVO_SELECT_CONFIRM_REQUEST_KEY,
                        bundleOf(REVO_SELECT_CONFIRM_REQUEST_KEY_FLAG to true)
                    )
                    findNavController().navigateUp()
                }
            }
        }
    }

    companion object {
        /** The error handling of [errorEntity], for the screen's Java event collector. */
        @JvmStatic
        fun bindUiState(fragment: RevoSelectConfirmFragment, errorEntity: ErrorEntity) = fragment.bindUiState(errorEntity)

        /**
         * Each tag is used both in setupErrorDialog in onCreate and by one show function below, so
         * the two sides must stay the same constant.
         */
        const val TAG_REVO_SELECT_CONFIRM_ERROR_UNAUTHORIZED = "TAG_REVO_SELECT_CONFIRM_ERROR_UNAUTHORIZED"
        const val TAG_REVO_SELECT_CONFIRM_ERROR_REQUIRE_UPDATE = "TAG_REVO_SELECT_CONFIRM_ERROR_REQUIRE_UPDATE"
        const val TAG_REVO_SELECT_CONFIRM_ERROR_MAINTENANCE = "TAG_REVO_SELECT_CONFIRM_ERROR_MAINTENANCE"
        const val TAG_REVO_SELECT_CONFIRM_ERROR_OTHER = "TAG_REVO_SELECT_CONFIRM_ERROR_OTHER"

        /**
         * The key and the flag name together make up the result that a completed change sends
         * back.
         */
        const val REVO_SELECT_CONFIRM_REQUEST_KEY = "REVO_SELECT_CONFIRM_REQUEST_KEY"
        const val REVO_SELECT_CONFIRM_REQUEST_KEY_FLAG = "REVO_SELECT_CONFIRM_REQUEST_KEY_FLAG"

        const val defaultIndex = 0
    }
}

/** What the confirm screen shows: the load or change under way, the loaded confirm info, or an error. */
internal sealed class ViewState {
    object Loading : ViewState()

    data class Success(val content: RevoSelectConfirmModel) : ViewState()

    data class Error(val throwable: ErrorEntity) : ViewState()
}

/** The moves that the confirm screen hears from its view model. */
internal sealed class RevoSelectConfirmEvent {
    /** The change of the chosen item went through. */
    object SelectLineSelect : RevoSelectConfirmEvent()
}

/** Hands each new state to [action] as a ViewState, while the view is at least STARTED. */
internal fun StateFlow<RevoSelectConfirmViewState>.collectLatestViewState(
    viewLifecycleOwner: LifecycleOwner,
    action: (ViewState) -> Unit,
) {
    // The launch sits on the view's lifecycleScope; repeatOnLifecycle cancels collection below
    // STARTED and starts it again on return.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectLatest { state ->
                val error = state.errorEntity
                val model = state.revoSelectConfirmModel
                // Loading wins over the rest, then error, then model. A state that is loading and
                // also carries an old model gives Loading, and a state with none of the three
                // sends nothing.
                when {
                    state.isLoading -> action(ViewState.Loading)
                    error != null -> action(ViewState.Error(error))
                    model != null -> action(ViewState.Success(model))
                }
            }
        }
    }
}

/** Hands the view model's completed change to [action] as SelectLineSelect, while the view is at least STARTED. */
internal fun Flow<RevoSelectState>.collectLatestErrorFlow(
    viewLifecycleOwner: LifecycleOwner,
    action: (RevoSelectConfirmEvent) -> Unit,
) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Only ExecuteRevoSelectCompleted reaches action; any other RevoSelectState value is
            // dropped.
            collectLatest { event ->
                if (event == ExecuteRevoSelectCompleted) action(RevoSelectConfirmEvent.SelectLineSelect)
            }
        }
    }
}

/** Fills the confirm info: the title, the chosen item and the payment that the change gives. */
internal fun FragmentDetailScreenBinding.updateWebBottomSheetSuccess(
    titleText: String,
    information: RevoSelectConfirmModel,
    infoWebBottomSheet: LinearLayout,
) {
    // Price and resMoney are Int amounts turned into text by formatAmount; the sheet is made
    // visible only after every field is set.
    textTitle.text = titleText
    textClaim.text = information.details.claim
    textPrice.text = information.details.price.formatAmount()
    textPaymentDate.text = information.paymentInfo.paymentDate
    textResMoney.text = information.paymentInfo.resMoney.formatAmount()
    infoWebBottomSheet.isVisible = true
}

/** The toolbar's close button leaves the course. */
internal fun RevoSelectConfirmFragment.onNestedClicked() = requireActivity().finish()

/**
 * Pops only this screen, so the user returns to the previous step instead of leaving the activity.
 */
internal fun RevoSelectConfirmFragment.onBackClicked() {
    findNavController().popBackStack()
}

/**
 * Retry reloads with the same details from the navigation arguments, so the view model's next
 * Loading, Success or Error state redraws the screen.
 */
internal fun RevoSelectConfirmFragment.onErrorRetryClick() =
    confirmViewModel.loadRevoSelectConfirmInfo(fragmentViewModel.details)

/**
 * Any completion arrives through eventFlow, which then pops the screen with a result.
 */
internal fun RevoSelectConfirmFragment.onApplyClicked() = confirmViewModel.execute()

// The error dialogs' answers go through the revolving screens' navigator, as on RevoAllConfirm.
internal fun RevoSelectConfirmFragment.onErrorDialogUnauthorizedOkClicked() =
    get<RevoNavigator>().unregisterUser(requireActivity())

internal fun RevoSelectConfirmFragment.onErrorDialogRequireUpdateOkClicked() =
    get<RevoNavigator>().forceUpdate(requireActivity())

internal fun RevoSelectConfirmFragment.onErrorDialogMaintenanceOkClicked() =
    get<RevoNavigator>().maintenance(requireActivity())

internal fun RevoSelectConfirmFragment.onErrorDialogOtherOkClicked() =
    get<RevoNavigator>().selectMenu(requireActivity())

internal fun RevoSelectConfirmFragment.showErrorDialogUnauthorized(error: ErrorEntity) =
    showErrorDialog(error, RevoSelectConfirmFragment.TAG_REVO_SELECT_CONFIRM_ERROR_UNAUTHORIZED)

internal fun RevoSelectConfirmFragment.showErrorDialogRequireUpdate(error: ErrorEntity) =
    showErrorDialog(error, RevoSelectConfirmFragment.TAG_REVO_SELECT_CONFIRM_ERROR_REQUIRE_UPDATE)

internal fun RevoSelectConfirmFragment.showErrorDialogMaintenance(error: ErrorEntity) =
    showErrorDialog(error, RevoSelectConfirmFragment.TAG_REVO_SELECT_CONFIRM_ERROR_MAINTENANCE)

/** Without an error, the no-network dialog; with one, the other-error dialog. */
internal fun RevoSelectConfirmFragment.showErrorDialogError(throwable: ErrorEntity? = null) {
    // Null comes from the network branch of bindUiState.
    if (throwable == null) {
        get<ErrorDialogPresenter>().showNetworkError(this)
    } else {
        showErrorDialog(throwable, RevoSelectConfirmFragment.TAG_REVO_SELECT_CONFIRM_ERROR_OTHER)
    }
}
