/*
 * Inflates its own layout and keeps the binding only while the view exists. The keypad feeds
 * digits into the view model, and five collectors tied to the view lifecycle react: loading state,
 * the entered code, wrong-code events, reset events and logout results. A successful logout opens
 * the reset screen and removes this one from the back stack. A failed logout is sorted by
 * handleApiError into update, maintenance or other dialogs.
 */
package jp.branovo.cr.top.settings.passcodeauth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.cards.MultiCallbackAdapter
import app.flow4.ErrorDialogLambda
import app.flow4.FragmentProviderLambda
import app.flow4.LifecycleFlowCoroutine
import app.flow4.ResetViewLoadingCoroutine
import app.flow4.ViewModelLazyLambda
import app.flow4.ViewModelObserverCoroutine
import app.flow4.lifecycleBlockCollect
import app.flow4.lifecycleDispatchCollect
import app.flow4.lifecycleFlowCollect
import app.flow4.lifecycleSinkCollect
import app.passcode.binding.PasscodeLoadingBindingBase
import app.passcode.reset.LogoutFailed
import app.passcode.reset.LogoutSuccess
import app.passcode.reset.PassCodeResettingViewModel
import app.passcode.reset.passcodeAuthCoroutine
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.maintenanceLinksOrNull
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * パスコード解除の入口画面: the current passcode is entered on the keypad and checked
 * (passcodeAuthCoroutine); when it matches, the passcode change's first step opens. A wrong code
 * shows the wrong-passcode dialog; the fifth wrong code in a row logs out.
 */
class PassCodeResettingAuthFragment : Fragment() {

    val viewModel: PassCodeResettingViewModel by lazy {
        ViewModelLazyLambda(this, null, { FragmentProviderLambda(this)() as ViewModelStoreOwner }, null, null)()
            as PassCodeResettingViewModel
    }

    /** Held only between onCreateView and onDestroyView. */
    internal var binding: PasscodeLoadingBindingBase? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pass_code_resetting_auth, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held while the fragment stays on the back
        // stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Status bar colour of this screen, as the change's other steps.
        requireActivity().setOffsetStatusBarColor(2131100365)

        // A non-null local shadows the field, so the lambdas below keep this view's binding even
        // after onDestroyView clears the field.
        @Suppress("NAME_SHADOWING")
        val binding = binding!!
        view.setupWindowInsets(true, binding.rootLayout)

        with(binding.passcodeView) {
            // MultiCallbackAdapter case 7 passes the keypad presses on to the view model.
            setKeyListener(MultiCallbackAdapter(viewModel, 7))
            setCancelButtonVisibility(true)
        }

        val owner = viewLifecycleOwner
        // Each collector runs in its own coroutine in the view lifecycle's scope, so all of them
        // stop when the view is destroyed.
        owner.lifecycleScope.launch { owner.lifecycleFlowCollect(viewModel.uiStateFlow, ResetViewLoadingCoroutine(binding)) }
        owner.lifecycleScope.launch {
            owner.lifecycleBlockCollect(viewModel.passcode) {
                // Example: the fourth key gives a string of length 4, so the counter is set to 4
                // and the check starts. Lengths 1 to 3 only update the counter.
                binding.passcodeView.setCounter(it.length)
                // 4桁入力されたらパスコードを認証する
                if (it.length == 4) viewModel.scope.launch { viewModel.passcodeAuthCoroutine() }
            }
        }
        owner.lifecycleScope.launch {
            // The dialog ignores the event's value and can be cancelled.
            owner.lifecycleDispatchCollect(viewModel.passcodeEvents.receiveAsFlow()) { viewModel.showErrorDialog(ErrorDialogType.Other(data = ErrorDialogData(message = getString(R.string.dialog_passcode_wrong_message), cancelable = true))) }
        }
        owner.lifecycleScope.launch {
            // With receiveAsFlow, each reset event goes to a single collector and is consumed
            // once.
            owner.lifecycleSinkCollect(viewModel.resetEvents.receiveAsFlow(), ViewModelObserverCoroutine(this@PassCodeResettingAuthFragment, viewModel))
        }
        owner.lifecycleScope.launch {
            // LifecycleFlowCoroutine returns a suspending block, which is run at once with this
            // coroutine's scope.
            LifecycleFlowCoroutine(owner, viewModel.eventFlowAsFlow) { event ->
                when (event) {
                    is LogoutSuccess -> findNavController().navigate(
                        R.id.passCodeResettingFragment,
                        null,
                        navOptions { popUpTo(R.id.passCodeResettingAuthFragment) { inclusive = true } },
                    )
                    // The update and maintenance dialogs as the first commit's grab-bag cases show them
                    // (the listed DeferredAction's last case, BaasFillInSetFactory 18).
                    is LogoutFailed -> event.errorEntity.handleApiError(
                        onRequireUpdate = {
                            viewModel.showErrorDialog(ErrorDialogType.NeedCallBack.RequireUpdate("TAG_PASS_CODE_AUTH_ERROR_REQUIRE_UPDATE", ErrorDialogData(message = event.errorEntity.message, cancelable = false)))
                        },
                        onMaintenance = {
                            event.errorEntity.maintenanceLinksOrNull()?.let { viewModel.showErrorDialog(ErrorDialogType.NeedCallBack.Maintenance("TAG_PASS_CODE_AUTH_ERROR_MAINTENANCE", ErrorDialogData(message = event.errorEntity.message, cancelable = true), it)) }
                        },
                        onOther = { ErrorDialogLambda(this@PassCodeResettingAuthFragment, event.errorEntity)("", 0) },
                    )
                }
            }(this)
        }
    }
}
