/*
 * Runs the borrowing-date selection screen. onCreate registers the error dialog. onViewCreated
 * binds InputFormBinding, picks toolbar buttons from args.fromType and a conditions link from
 * args.cardBrand, and connects buttons and the input field to numbered handlers. Text typed into
 * inputField is streamed to AmountParseCoroutine. viewModel.state is rendered by
 * ViewStateUpdateCoroutine and viewModel.sideEffect goes to LanroTroSelectEventCollector, and each
 * of these collections is scoped to the view lifecycle. API errors are logged and dispatched by
 * kind in observeState.
 */
package jp.branovo.cr.lanrotro.select.ui

import kotlinx.coroutines.launch
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.binding.InputFormBinding
import app.cardaction.args.UiCallback
import app.brironix.ui.MaintenanceErrorHandler
import app.error2.ErrorEntity
import app.errordialog.ErrorDialogTags
import jp.branovo.cr.core.parcelable.CardBrand
import reactivecircus.flowbinding.android.widget.textChanges
import app.card.ui.DispatchingClickListener
import app.logging.Logger
import dialog.setupErrorDialog
import app.lanrotro.select.collectCoroutineOnLifecycle
import app.lanrotro.select.AmountParseCoroutine
import app.lanrotro.select.LanroTroSelectCallbacks
import app.lanrotro.select.LanroTroSelectEventCollector
import app.lanrotro.select.LanroTroSelectFragmentArgs
import app.lanrotro.select.LanroTroSelectNavigatorLazy
import app.lanrotro.select.LanroTroSelectPresenterLazy
import app.lanrotro.select.ErrorDialogHandler
import app.lanrotro.select.FragmentProvider
import app.lanrotro.select.FragmentViewModelLazy
import app.lanrotro.select.NavigationActionHandler
import app.lanrotro.select.OtherErrorHandler
import app.lanrotro.select.collectValuesOnLifecycle
import jp.branovo.cr.core.utils.collectOnLifecycleState
import app.lanrotro.select.ViewStateUpdateCoroutine
import lanrotro.select.LanroTroSelectViewModel
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOnDoneAction
import jp.branovo.cr.core.utils.maintenanceLinksOrNull

/**
 * お借入日選択画面
 */
class LanroTroSelectFragment : Fragment(2131492952) {

    val args: LanroTroSelectFragmentArgs by navArgs()

    /**
     * Both lazies use synchronized initialization, so concurrent first reads get one instance.
     */
    internal val firstLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, LanroTroSelectPresenterLazy(this, null, null))
    internal val secondLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, LanroTroSelectNavigatorLazy(this, null, null))
    /**
     * Unsynchronized lazy: the view model is created on its first main-thread access.
     * FragmentViewModelLazy receives NavigationActionHandler(this, 9) as its parameter supplier,
     * and the result is cast to LanroTroSelectViewModel.
     */
    val viewModel: LanroTroSelectViewModel by lazy(LazyThreadSafetyMode.NONE) {
        FragmentViewModelLazy(this, null, FragmentProvider(this), null, NavigationActionHandler(this, 9))() as LanroTroSelectViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up in onCreate so it happens once per fragment instance. Callbacks 0 to 3 map in
        // order to unauthorized, requireUpdate, maintenance and other.
        setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = "TAG_CARD_LOAN_SELECT_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_CARD_LOAN_SELECT_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_CARD_LOAN_SELECT_ERROR_MAINTENANCE",
                other = "TAG_CARD_LOAN_SELECT_ERROR_OTHER"
            ),
            onUnauthorized = LanroTroSelectCallbacks(this, 0),
            onRequireUpdate = LanroTroSelectCallbacks(this, 1),
            onMaintenance = LanroTroSelectCallbacks(this, 2),
            onOther = LanroTroSelectCallbacks(this, 3)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ステータスバー設定
        requireActivity().setOffsetStatusBarColor(2131099678)

        val binding = InputFormBinding.bind(view)

        view.setupWindowInsets(true, binding.scrollView)

        // Only the first child of frameContainer gets the listener. If the container is empty,
        // getChildAt returns null and this line throws.
        binding.frameContainer.getChildAt(0).setOnClickListener(
            DispatchingClickListener(2, binding, this)
        )

        // 前の画面ごとでバーのボタンを変える
        when (args.fromType) {
            // PUP_TOP and TOP set only the end button, through handlers 1 and 2, and keep the
            // toolbar's default start button. BORROWING and INFORMATION also replace the start
            // image and its click handler.
            LanroTroSelectFromType.PUP_TOP -> {
                binding.toolbarView.setEndOnClick { NavigationActionHandler(this, 1)() }
            }
            LanroTroSelectFromType.TOP -> {
                binding.toolbarView.setEndOnClick { NavigationActionHandler(this, 2)() }
            }
            LanroTroSelectFromType.BORROWING -> {
                // getDrawable may return null. In that case the start image stays as it was, but
                // the start click handler is still set.
                requireContext().getDrawable(2131231049)?.let { drawable ->
                    binding.toolbarView.setStartImg(drawable)
                }
                binding.toolbarView.setStartOnClick { NavigationActionHandler(this, 3)() }
                binding.toolbarView.setEndOnClick { NavigationActionHandler(this, 4)() }
            }
            LanroTroSelectFromType.INFORMATION -> {
                requireContext().getDrawable(2131231049)?.let { drawable ->
                    binding.toolbarView.setStartImg(drawable)
                }
                binding.toolbarView.setStartOnClick { NavigationActionHandler(this, 5)() }
                binding.toolbarView.setEndOnClick { NavigationActionHandler(this, 6)() }
            }
        }

        // The retry button uses handler 7, and the primary button goes through UiCallback 10 with
        // the clicked view.
        binding.errorView.setRetryOnClick { NavigationActionHandler(this, 7)() }
        binding.primaryButton.setOnSingleClickListener { UiCallback(this, 10)(it) }

        // AMEX gets its own conditions link and every other brand shares one. The choice is made
        // once per view creation and captured by the click lambda below.
        val applyConditionUrl = if (args.cardBrand == CardBrand.AMEX) {
            "https://www.card-company.example/amex/cashing/cash/condition/index.html"
        } else {
            "https://www.card-company.example/card/cashing/cash/condition/index.html"
        }
        // Passes the chosen link to MaintenanceErrorHandler 29 when the secondary button is
        // clicked.
        binding.secondaryButton.setOnSingleClickListener { MaintenanceErrorHandler(29, this, applyConditionUrl)(it) }

        binding.inputField.let { editText ->
            editText.setOnDoneAction(NavigationActionHandler(this, 8))

            // skipInitialValue drops the current text that textChanges emits on subscription, so
            // only the user's edits reach the parser.
            val amountFlow = editText.textChanges().skipInitialValue()
            val amountOwner = viewLifecycleOwner
            // Collected in the view lifecycle's scope, so parsing stops when the view is destroyed
            // and restarts with the next view.
            amountOwner.lifecycleScope.launch { amountFlow.collectCoroutineOnLifecycle(amountOwner, AmountParseCoroutine(this@LanroTroSelectFragment, null)) }
        }

        // 画面にbindする
        val stateOwner = viewLifecycleOwner
        // State is rendered through ViewStateUpdateCoroutine with the binding, and the collection
        // follows the view lifecycle.
        stateOwner.collectOnLifecycleState(viewModel.state) { ViewStateUpdateCoroutine(binding, this)(it) }
        val sideEffectOwner = viewLifecycleOwner
        // Side effects are collected separately and handed to LanroTroSelectEventCollector
        // together with the view model.
        sideEffectOwner.lifecycleScope.launch {
            viewModel.sideEffect.collectValuesOnLifecycle(sideEffectOwner, LanroTroSelectEventCollector(this@LanroTroSelectFragment, viewModel, null))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        @JvmStatic
        fun LanroTroSelectFragment.observeState(error: ErrorEntity) {
            Logger.d(error)
            // The maintenance lambda runs MaintenanceErrorHandler 28 only when links exist.
            // Handler 0 is passed in the fourth slot. The other-error case forwards browserLink
            // and numberOfBackScreen to OtherErrorHandler.
            error.handleApiError(
                ErrorDialogHandler(this, error, 0),
                ErrorDialogHandler(this, error, 1),
                { error.maintenanceLinksOrNull()?.let { MaintenanceErrorHandler(28, this, error)(it) } },
                NavigationActionHandler(this, 0),
                null,
                null,
                { OtherErrorHandler(this, error)(error.browserLink, error.numberOfBackScreen) }
            )
        }
    }
}
