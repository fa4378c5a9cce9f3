/*
 * Drives the screen where a cashing amount is chosen and sent on to confirmation. The amount field
 * takes no keyboard input. A tap on it opens the amount sheet through the navigator, and any later
 * change to its text is passed to the view model by onAmountChanged. Three collectors run only
 * while the view is at least STARTED. They pass field edits to the view model, hand every uiState
 * to renderStateCoroutine, and turn events into navigation or error dialogs. showError opens
 * dialogs under tags, and the handlers registered under those same tags in onCreate answer their
 * buttons, so both sets of tags must stay equal.
 */
package jp.branovo.cr.cashing.select.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.ui.binding.FormPageBinding
import app.cashing.renderStateCoroutine
import app.common2.AuthRepository
import app.common2.Analytics
import app.cashing.CashingSelectFragmentArgs
import app.cashing.CashingSelectToConfirmAction
import app.cashing.select.CashingSelectEvent
import app.cashing.select.CashingSelectViewModel
import jp.branovo.cr.views.error.ButtonId
import jp.branovo.cr.views.error.setupErrorDialog
import app.error2.ErrorEntity
import app.errordialog.ErrorDialogTags
import jp.branovo.cr.core.utils.disableKeyboardInput
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import kotlinx.coroutines.launch
import reactivecircus.flowbinding.android.widget.textChanges
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.goActionVIEW

class CashingSelectFragment : Fragment(R.layout.fragment_cashing_select) {
    /**
     * Static entry point that lets code outside the class reach the private showError.
     */
    companion object {
        /** Shows the error of an event (SelectEventCoroutine). */
        @JvmStatic
        fun observeState(fragment: CashingSelectFragment, error: ErrorEntity) = fragment.showError(error)
    }

    /**
     * cardId keys the view model, cardBrand picks the conditions page, and measureId is forwarded
     * to the confirm step.
     */
    internal val args: CashingSelectFragmentArgs by navArgs()
    /** Opens links and the store page for the error dialogs' answers (CashingSelectCallbacks). */
    internal val state: Lazy<AuthRepository> = inject()
    internal val analytics: Analytics by inject()
    private val navigator: CashingSelectNavigator by inject()
    /**
     * The getter is exposed under the JVM name getCashingViewModel. The view model is created
     * lazily on first access, with args.cardId as its Koin parameter, so it needs the navigation
     * arguments to be present by then.
     */
    @get:JvmName("getCashingViewModel")
    internal val cashingViewModel: CashingSelectViewModel by viewModel { parametersOf(args.cardId) }

    /**
     * Logs the error, then lets handleApiError pick one category. Each category except the network
     * error opens a dialog under its own tag. The network dialog carries no tag, so none of the
     * handlers set up in onCreate answer it.
     */
    private fun showError(error: ErrorEntity) {
        Logger.d(error)
        error.handleApiError(
            onUnauthorized = { navigator.errorDialog(error, "TAG_CASHING_SELECT_ERROR_UNAUTHORIZED") },
            onRequireUpdate = { navigator.errorDialog(error, "TAG_CASHING_SELECT_ERROR_REQUIRE_UPDATE") },
            onMaintenance = { navigator.errorDialog(error, "TAG_CASHING_SELECT_ERROR_MAINTENANCE") },
            onNetworkError = { navigator.networkErrorDialog() },
            onOther = { navigator.errorDialog(error, "TAG_CASHING_SELECT_ERROR_OTHER") },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each tag here pairs with the tag that showError passes to navigator.errorDialog, so the
        // button pressed in that dialog lands in the matching handler below.
        setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = "TAG_CASHING_SELECT_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_CASHING_SELECT_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_CASHING_SELECT_ERROR_MAINTENANCE",
                other = "TAG_CASHING_SELECT_ERROR_OTHER",
            ),
            onUnauthorized = {
                when (it) {
                    // For an unauthorized error only the positive button leaves for the top
                    // screen; the other two buttons just close the dialog.
                    ButtonId.POSITIVE_BUTTON -> navigator.top()
                    ButtonId.NEGATIVE_BUTTON -> {}
                    ButtonId.NEUTRAL_BUTTON -> {}
                }
            },
            onRequireUpdate = {
                when (it) {
                    // The positive button calls goActionVIEW on the context. If the fragment is
                    // detached, context is null and the call is skipped. The negative button
                    // returns to the top screen.
                    ButtonId.POSITIVE_BUTTON -> context?.goActionVIEW()
                    ButtonId.NEGATIVE_BUTTON -> navigator.top()
                    ButtonId.NEUTRAL_BUTTON -> {}
                }
            },
            onMaintenance = { navigator.top() },
            onOther = {
                when (it) {
                    // Unit means the positive button only closes the dialog and leaves the user on
                    // this screen; the negative button returns to the top screen.
                    ButtonId.POSITIVE_BUTTON -> Unit
                    ButtonId.NEGATIVE_BUTTON -> navigator.top()
                    ButtonId.NEUTRAL_BUTTON -> {}
                }
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(R.color.detailBackgroundTypoStatusBarColor)
        // Binds the already inflated layout; the null first argument means no inflater or parent
        // is supplied.
        val binding = FormPageBinding(null, view).apply {
            view.setupWindowInsets(true, contentFrame)
            // Tapping the first child of the scroll content forwards the tap to the amount field,
            // so the whole row behaves like the field.
            scrollContent.getChildAt(0).setOnClickListener {
                inputText.performClick()
            }
            inputText.disableKeyboardInput {
                /** 金額を選択ボトムシートに遷移 */
                navigator.changeAmount()
            }
            // Start toolbar button goes to the top screen, end button to the main screen.
            toolbarView.setStartOnClick { navigator.top() }
            toolbarView.setEndOnClick { navigator.toMain() }
            // The retry button of the error view asks the view model to load again.
            errorView.setRetryOnClick {
                cashingViewModel.retry()
            }
            // The amount is read from the view model's state when the tap happens. A null
            // requestAmount is sent as 0, so with no amount chosen the confirm step gets cardId, 0
            // and measureId.
            buttonPrimary.setOnSingleClickListener {
                /** お支払い日と引落し金額の確認ボトムシートに遷移 */
                navigator.changeConfirm(CashingSelectToConfirmAction(args.cardId, cashingViewModel.state.value.requestAmount ?: 0, args.measureId))
            }
            // The URL is fixed once per view creation. AMEX gets its own conditions page, and
            // every other brand gets the main card page.
            val webViewUrl = when (args.cardBrand) {
                CardBrand.AMEX -> "https://www.card-company.example/amex/cashing/cash/condition/index.html"
                else -> {
                    "https://www.card-company.example/maincard/cashing/cash/condition/index.html"
                }
            }
            buttonSecondary.setOnSingleClickListener {
                navigator.pinWebView(url = webViewUrl)
            }
        }

        // 画面が表示されている間だけ各Flowを収集する
        val amountChanges = binding.inputText.textChanges().skipInitialValue()
        val amountOwner = viewLifecycleOwner
        // textChanges emits the current text on each new subscription. repeatOnLifecycle
        // subscribes again on every return to STARTED, so skipInitialValue keeps the unchanged
        // text from being sent again after each stop and start.
        amountOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and relaunched when it
            // reaches STARTED again.
            amountOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                amountChanges.collect { amount ->
                    cashingViewModel.onAmountChanged(amount.toString())
                }
            }
        }

        val viewModel = cashingViewModel
        // Every emitted state, including the first one present when collection starts, is handed
        // to renderStateCoroutine together with the binding and this fragment.
        val uiState = viewModel.uiState
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    renderStateCoroutine(state, binding, binding, this@CashingSelectFragment)
                }
            }
        }

        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // ChangeAmount and ChangeConfirm lead to the same screens as a tap on the field
                // and a tap on the primary button. Error goes through showError, and every other
                // event is ignored here.
                viewModel.events.collect { event ->
                    when (event) {
                        CashingSelectEvent.ChangeAmount -> {
                            /** 金額を選択ボトムシートに遷移 */
                            navigator.changeAmount()
                        }

                        // Builds the same request as the primary button and reads requestAmount
                        // when the event arrives, with null sent as 0.
                        CashingSelectEvent.ChangeConfirm -> {
                            /** お支払い日と引落し金額の確認ボトムシートに遷移 */
                            navigator.changeConfirm(CashingSelectToConfirmAction(args.cardId, cashingViewModel.state.value.requestAmount ?: 0, args.measureId))
                        }

                        is CashingSelectEvent.Error -> showError(event.error)

                        else -> Unit
                    }
                }
            }
        }
    }
}
