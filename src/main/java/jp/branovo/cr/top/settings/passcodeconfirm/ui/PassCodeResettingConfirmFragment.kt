/*
 * Inflates its own layout and holds the binding only while the view lives. The view model is
 * created lazily with parameters from PassCodeArgumentLambda, and it takes the keypad's presses
 * directly. Each change of the entered code goes to PassCodeChangeCollector, and each failure
 * event opens the mismatch dialog through PassCodeConfirmDialogCoroutine. That dialog's answer
 * pops the screen.
 */
package jp.branovo.cr.top.settings.passcodeconfirm.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.flow.collect.FragmentProvider
import app.flow.collect.LifecycleCollectCoroutine
import app.flow.collect.LifecycleFlowCoroutine
import app.flow.collect.PassCodeArgumentLambda
import app.flow.collect.PassCodeChangeCollector
import app.flow.collect.PassCodeConfirmDialogCoroutine
import app.flow.collect.PassCodeViewModelProvider
import app.passcode.PasscodeViewModel
import app.passcode.binding.PasscodeBindingBaseImpl
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setupWindowInsets
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.parameter.ParametersHolder

/**
 * The passcode change's confirm step: the new code is entered again (argument "passCode", the
 * first step's code) and saved when both match.
 */
class PassCodeResettingConfirmFragment : Fragment() {

    /** The code entered at the first step. */
    val passCode: String by lazy { PassCodeArgumentLambda(this, 0)() as String }

    /**
     * lazy(initializer) uses the default synchronized mode. The provider gets its store owner from
     * FragmentProvider and its parameters from PassCodeArgumentLambda case 1.
     */
    val viewModel: PasscodeViewModel by lazy(
        PassCodeViewModelProvider(
            this,
            null,
            { FragmentProvider(this)() as ViewModelStoreOwner },
            null,
            { PassCodeArgumentLambda(this, 1)() as ParametersHolder },
        )
    )

    /** Held only between onCreateView and onDestroyView. */
    internal var binding: PasscodeBindingBaseImpl? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false, because the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pass_code_resetting_confirm, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view hierarchy is not kept after the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Status bar colour of this screen, as the first step's.
        requireActivity().setOffsetStatusBarColor(2131100365)

        // The non-null local shadows the field, so the collectors keep this view's binding.
        @Suppress("NAME_SHADOWING")
        val binding = binding!!
        view.setupWindowInsets(true, binding.rootLayout)

        with(binding.passcodeView) {
            // The view model's own listener takes the key presses, so the entry logic stays out of
            // the fragment.
            setKeyListener(viewModel.keypadListener)
            setCancelButtonVisibility(true)
        }

        // The mismatch dialog's answer leaves the screen (ViewCallbackLambda case 1).
        setFragmentResultListener("TAG_PASS_CODE_RESETTING_CONFIRM_DIALOG") { requestKey, _ ->
            if (requestKey == "TAG_PASS_CODE_RESETTING_CONFIRM_DIALOG") {
                // The pop goes through the view model's navigator, not this fragment's nav
                // controller.
                viewModel.navigator.popBackStack()
            }
        }

        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            LifecycleCollectCoroutine(owner, viewModel.passcode) {
                // The cast expects the passcode flow to carry Strings, and each new value goes to
                // PassCodeChangeCollector.
                PassCodeChangeCollector(viewModel, this@PassCodeResettingConfirmFragment)(it as String)
            }(this)
        }
        owner.lifecycleScope.launch {
            // With receiveAsFlow, each failure event is consumed once, so one mismatch opens one
            // dialog.
            LifecycleFlowCoroutine(owner, viewModel.failureEvents.receiveAsFlow()) {
                PassCodeConfirmDialogCoroutine(viewModel, this@PassCodeResettingConfirmFragment)(Unit)
            }(this)
        }
    }
}
