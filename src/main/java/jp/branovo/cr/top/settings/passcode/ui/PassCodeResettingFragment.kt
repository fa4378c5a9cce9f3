/*
 * A passcode screen that wires the passcode keypad to the view model, imported here under an alias
 * of StartupViewModel. The view binding lives from onCreateView to onDestroyView. onViewCreated
 * sets the status bar colour and insets, feeds key presses to the view model's loader, and shows
 * the cancel button. It then collects the view model's inputFlow while the view is started,
 * passing each value and this fragment to handleInput.
 */
package jp.branovo.cr.top.settings.passcode.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.passcode.binding.PasscodeBindingBase
import app.startup.StartupViewModel as PassCodeResettingViewModel
import app.core.flow.handleInput
import jp.branovo.cr.core.utils.setupWindowInsets
import kotlinx.coroutines.launch
import jp.branovo.cr.core.utils.setOffsetStatusBarColor

class PassCodeResettingFragment : Fragment() {

    private val viewModel: PassCodeResettingViewModel by viewModel()

    /**
     * This is non-null only between onCreateView and onDestroyView, so the !! reads below must
     * stay inside that window.
     */
    internal var binding: PasscodeBindingBase? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = PasscodeBindingBase.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed views while the fragment itself
        // may live on in the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Status bar colour of this screen.
        requireActivity().setOffsetStatusBarColor(2131100365)

        // The local copy lets the rest of the method use binding without null checks.
        @Suppress("NAME_SHADOWING")
        val binding = binding!!

        view.setupWindowInsets(true, binding.rootLayout)

        with(viewModel) {
            with(binding.passcodeView) {
                setKeyListener(loader)
                setCancelButtonVisibility(true)
            }

            val owner = viewLifecycleOwner
            // The collector runs in the view's lifecycle scope and only while STARTED, so it stops
            // with the view, before onDestroyView clears the binding.
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    inputFlow.collect { handleInput(this@PassCodeResettingFragment, it) }
                }
            }
        }
    }
}
