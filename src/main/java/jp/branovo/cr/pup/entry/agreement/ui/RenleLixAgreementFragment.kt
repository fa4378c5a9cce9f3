/*
 * Binds the agreement screen, wiring the toolbar's start button and the agree button, and follows
 * the view model's state and effects while the view is at least STARTED. The view model is built
 * lazily through ViewModelKoinLambda, with its parameters taken from AgreementActionProvider case
 * 2. A tap on agree starts loadAgreement in the view's scope and postRenleLix in the view model's
 * scope.
 */
package jp.branovo.cr.pup.entry.agreement.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.common2.Analytics
import app.flow.AgreementActionProvider
import app.flow.RenleLixAgreementFragmentArgs
import app.flow.ViewModelKoinLambda
import app.flow.handleAgreementResult
import app.flow.loadAgreement
import app.flow.showLoading
import app.pup.entry.RenleLixViewModel
import app.ui.binding3.TermsConfirmBinding
import jp.branovo.cr.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.ParametersHolder

/**
 * The programme entry's agreement: agreeing logs the tap and posts the entry, whose result takes
 * the user on to the programme top or shows its error.
 */
class RenleLixAgreementFragment : Fragment(R.layout.fragment_pup_entry_confirm) {
    val args: RenleLixAgreementFragmentArgs by navArgs()
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first read must come from the main thread,
     * as every read here does.
     */
    val viewModel: RenleLixViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelKoinLambda(this, null, { this }, null) { AgreementActionProvider(this, 2)() as ParametersHolder }()
    }
    val analytics: Analytics by inject()
    lateinit var binding: TermsConfirmBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<TermsConfirmBinding>(view)!!
        binding.toolbarView.setStartOnClick { AgreementActionProvider(this, 0)() }
        binding.actionButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch { loadAgreement(this@RenleLixAgreementFragment) }
            // Runs in viewModelScope, so leaving the screen does not cancel the post.
            viewModel.viewModelScope.launch { viewModel.postRenleLix() }
        }
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and are started
            // again when it returns.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // State is collected in a child coroutine because collect suspends. Effects are
                // collected last, in the block itself.
                launch { viewModel.state.collect { showLoading(this@RenleLixAgreementFragment, it) } }
                viewModel.effects.collect { handleAgreementResult(this@RenleLixAgreementFragment, it) }
            }
        }
    }
}
