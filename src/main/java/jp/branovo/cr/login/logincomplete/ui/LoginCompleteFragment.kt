/*
 * Shows the cards that the login returned as a list, and wires the screen's single button. The
 * bound view and the injected members are public or internal so that LoginCompleteUiAction,
 * LoginCompleteViewAction and LoginCompleteCallback can reach them through the fragment they are
 * handed. onViewCreated binds the view first, fills the adapter from the "cardSummaries" argument,
 * then subscribes to uiState with a success handler (index 0) and an error handler (index 1).
 */
package jp.branovo.cr.login.logincomplete.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding2.RecyclerListBinding
import app.common2.Analytics
import app.login.complete.CreditCardListAdapter
import app.login.complete.ErrorCallbackWrapper
import app.login.complete.LoginCompleteCallback
import app.login.complete.LoginCompleteUiAction
import app.login.complete.LoginCompleteViewAction
import app.login.complete.LoginCompleteViewModel
import jp.branovo.cr.login.common.model.LoginCreditCardSummaries
import livedata.observe
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ログイン完了画面: the members that app.login.complete's actions and callbacks use.
 */
class LoginCompleteFragment : Fragment(R.layout.fragment_login_complete) {

    /**
     * An internal getter would otherwise get a mangled JVM name, so this keeps it as getViewModel
     * for the helper classes that call it.
     */
    @get:JvmName("getViewModel")
    internal val viewModel: LoginCompleteViewModel by viewModel()

    /** Read lazily by LoginCompleteLoader. */
    val analytics: Lazy<Analytics> = inject()

    val externalLinkNavigator: ExternalLinkNavigator by inject()

    lateinit var binding: RecyclerListBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bind returns null for a view that is not a data-binding layout, and the !! then throws
        // here rather than later.
        binding = DataBindingUtil.bind(view)!!
        // The cards that the login answered (ActionLoginToLoginComplete's argument).
        binding.listView.adapter = CreditCardListAdapter().apply {
            // A missing argument or a null cards list submits null, which leaves the list empty.
            differ.submitList(requireArguments().getParcelable<LoginCreditCardSummaries>("cardSummaries")?.cards)
        }
        // The button turns auto-login on (the view model's use case); its answer moves on to the top
        // or shows the error.
        viewModel.uiState.observe(viewLifecycleOwner, { LoginCompleteUiAction(this, 0)(it ?: Unit) }, ErrorCallbackWrapper(LoginCompleteUiAction(this, 1)))
        binding.actionButton.setOnClickListener {
            LoginCompleteViewAction(this, 1)()
            LoginCompleteCallback(this, 0).onAction()
        }
    }
}
