/*
 * Runs the confirmation screen of a loan request. onCreate registers the error dialog once per
 * fragment instance. onViewCreated binds the layout, routes the toolbar, retry and action buttons
 * to numbered lambdas, and starts two collectors tied to the view lifecycle: one renders
 * viewModel.state into the binding and one passes viewModel.sideEffect to
 * LanroTroConfirmCollector. Every onResume starts LoadApplyInfoCoroutine in the view model's
 * scope, so the apply info is reloaded each time the screen comes back to the foreground. API
 * errors that reach observeState are logged and sent to a handler chosen by error kind.
 */
package jp.branovo.cr.lanrotro.confirm.ui

import kotlinx.coroutines.launch
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.databinding.DataBindingUtil
import app.ui.binding.FormScreenBinding2
import app.brironix.ui.MaintenanceErrorHandler
import app.brironix.ui.ViewCallbackLambda
import lanrotro.BindStateCoroutine
import lanrotro.LanroTroConfirmCallback
import lanrotro.LanroTroConfirmCollector
import lanrotro.LanroTroConfirmFragmentArgs
import lanrotro.ConfirmActionLambda
import lanrotro.ConfirmErrorLambda
import lanrotro.FragmentInstanceProvider
import lanrotro.FragmentViewModelProvider
import lanrotro.ObserveLifecycleCoroutine
import lanrotro.ObserveLifecycleOnceCoroutine
import lanrotro.OtherErrorLambda
import lanrotro.LanroTroSecondaryResolver
import lanrotro.LanroTroStateResolver
import org.koin.core.parameter.ParametersHolder
import lanrotro.confirm.LanroTroConfirmViewModel
import lanrotro.confirm.LoadApplyInfoCoroutine
import app.error2.ErrorEntity
import app.errordialog.ErrorDialogTags
import app.logging.Logger
import dialog.setupErrorDialog
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.maintenanceLinksOrNull

/**
 *  カードローン お借入れお申込みの確認画面.
 */
class LanroTroConfirmFragment : Fragment(2131492951) {

    /**
     * The Lazy is kept in its own field so the delegate object can be reached directly. args reads
     * through it and builds the arguments on first access.
     */
    internal val argsLazy = navArgs<LanroTroConfirmFragmentArgs>()
    internal val args: LanroTroConfirmFragmentArgs by argsLazy

    /**
     * NONE skips synchronization, so the first access must happen on a single thread. Here that is
     * the main thread, inside lifecycle callbacks. The view model's Koin parameters come from
     * invoking ConfirmActionLambda(this, 4) and casting the result to ParametersHolder.
     */
    val viewModel: LanroTroConfirmViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelProvider(this, null, FragmentInstanceProvider(this), null) { ConfirmActionLambda(this, 4)() as ParametersHolder }
    )

    /**
     * Both resolvers are built lazily with synchronized initialization, so concurrent first reads
     * share one instance.
     */
    internal val firstLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, LanroTroStateResolver(this, null, null))
    internal val secondLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, LanroTroSecondaryResolver(this, null, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than onViewCreated, so this happens once per fragment
        // instance and before the view's collectors can report errors. The tags keep this screen's
        // dialogs apart from other screens'. Callbacks 0 to 3 map in order to unauthorized,
        // requireUpdate, maintenance and other.
        setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = "TAG_CARD_LOAN_CONFIRM_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_CARD_LOAN_CONFIRM_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_CARD_LOAN_CONFIRM_ERROR_MAINTENANCE",
                other = "TAG_CARD_LOAN_CONFIRM_ERROR_OTHER"
            ),
            onUnauthorized = LanroTroConfirmCallback(this, 0),
            onRequireUpdate = LanroTroConfirmCallback(this, 1),
            onMaintenance = LanroTroConfirmCallback(this, 2),
            onOther = LanroTroConfirmCallback(this, 3)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ステータスバー設定
        requireActivity().setOffsetStatusBarColor(2131099678)

        // bind returns null when the view is not a data-binding layout, and the !! turns that into
        // a NullPointerException.
        val binding = DataBindingUtil.bind<FormScreenBinding2>(view)!!

        view.setupWindowInsets(true, binding.scrollView)

        // The toolbar start button, toolbar end button and retry button map to ConfirmActionLambda
        // 1, 2 and 3. The action button goes through ViewCallbackLambda 22 with the clicked view.
        binding.toolbarView.setStartOnClick { ConfirmActionLambda(this, 1)() }
        binding.toolbarView.setEndOnClick { ConfirmActionLambda(this, 2)() }
        binding.errorView.setRetryOnClick { ConfirmActionLambda(this, 3)() }
        binding.actionButton.setOnSingleClickListener { ViewCallbackLambda(this, 22)(it) }

        // 画面にbindする
        val stateOwner = viewLifecycleOwner
        // Launched in the view lifecycle's scope so collection is cancelled when the view is
        // destroyed. BindStateCoroutine is cast to a two-argument function to fit
        // ObserveLifecycleCoroutine.
        stateOwner.lifecycleScope.launch(block = ObserveLifecycleCoroutine(stateOwner, viewModel.state, BindStateCoroutine(binding, this) as (Any?, Any?) -> Any?))
        val sideEffectOwner = viewLifecycleOwner
        // Side effects get their own coroutine on the same view lifecycle, and each one is handed
        // to LanroTroConfirmCollector together with the view model.
        sideEffectOwner.lifecycleScope.launch(block = ObserveLifecycleOnceCoroutine(
                sideEffectOwner,
                viewModel.sideEffect,
                LanroTroConfirmCollector(this, viewModel, null),
            ))
    }

    override fun onResume() {
        super.onResume()
        // Uses viewModelScope, not the view's scope, so a running load survives view recreation
        // and stops only when the view model is cleared. It also reruns after every return from
        // another screen or from a dialog.
        viewModel.viewModelScope.launch(block = LoadApplyInfoCoroutine(viewModel))
    }

    companion object {

        /**
         * Logs the error, then hands it to handleApiError with the handlers for each error kind; the
         * retry-like action is ConfirmActionLambda(this, 0).
         */
        @JvmStatic
        fun LanroTroConfirmFragment.observeState(error: ErrorEntity) {
            Logger.d(error)
            // The maintenance lambda calls MaintenanceErrorHandler only when
            // maintenanceLinksOrNull returns links, so a maintenance error without links does
            // nothing here. The last handler passes the error's browserLink and numberOfBackScreen
            // to OtherErrorLambda.
            error.handleApiError(
                ConfirmErrorLambda(this, error, 0),
                ConfirmErrorLambda(this, error, 1),
                { error.maintenanceLinksOrNull()?.let { MaintenanceErrorHandler(23, this, error)(it) } },
                ConfirmActionLambda(this, 0),
                null,
                null,
                { OtherErrorLambda(this, error)(error.browserLink, error.numberOfBackScreen) }
            )
        }

    }

}
