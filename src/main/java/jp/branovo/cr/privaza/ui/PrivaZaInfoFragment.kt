/*
 * Shows a sign-in form for one credit card, taken from the "tellaDorInfo" argument, and drives it
 * from TellaDorViewModel, which Koin builds with that card and the "isOneTime" flag. Text typed in
 * the username field goes to the view model. Its state flow refills the password field and renders
 * the view. Its event flow of ResultState values switches between the loading, error and form
 * views. Results go to the parent fragment manager under the "tag" argument.
 */
package jp.branovo.cr.privaza.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.errordialog.ErrorDialogTags
import errorhandler.registerErrorHandlers
import inputseamlessbinding.FragPrivaZaInfoBinding
import app.privaza.state.TellaDorViewModel
import app.privaza.actions.ViewStateRenderer
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.TellaDorInfo
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resultstate.ResultState
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.hideKeyboard
import jp.branovo.cr.core.utils.setOnSingleClickListener

class PrivaZaInfoFragment : Fragment() {

    /**
     * Read once on first use; a missing "tellaDorInfo" argument fails fast here rather than
     * later as a null card.
     */
    val tellaDorInfo: TellaDorInfo by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getParcelable<TellaDorInfo>("tellaDorInfo")
            ?: throw IllegalArgumentException("seamlessInfo must not be null")
    }

    /**
     * Recomputed from tellaDorInfo on every read, so the first read also performs the argument
     * lookup.
     */
    private val nicosBrand: NicosBrand
        get() = tellaDorInfo.creditCard.nicosBrand

    /**
     * Filled in onCreate from the "tag" argument; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tag: String

    /**
     * Set in onCreateView and cleared in onDestroyView. setInputPassword and the handleResult
     * blocks dereference it with `!!`, so they must run only while the view exists.
     */
    var binding: FragPrivaZaInfoBinding? = null

    /**
     * Created on first access. Koin receives the card and the flag as parameters, so both
     * arguments must be present by then.
     */
    val viewModel: TellaDorViewModel by viewModel { parametersOf(tellaDorInfo, isOneTime) }

    /** The "isOneTime" argument: the view model's second parameter (TellaDorModule's flag). */
    val isOneTime: Boolean get() = requireArguments().getBoolean("isOneTime")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the view starts collecting events. The callbacks send an
        // empty result under tag, pop back, retry through the view model, or re-show the form with
        // the password left unchanged.
        registerErrorHandlers(
            tag = ErrorDialogTags(
                unauthorized = "TAG_INPUT_SEAMLESS_INFO_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_INPUT_SEAMLESS_INFO_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_INPUT_SEAMLESS_INFO_ERROR_MAINTENANCE",
                other = "TAG_INPUT_SEAMLESS_INFO_ERROR_OTHER",
            ),
            onRetryUnauthorized = {
                parentFragmentManager.setFragmentResult(tag, Bundle())
            },
            onContactCS = {
                parentFragmentManager.popBackStack()
            },
            onRetryMaintenance = {
                viewModel.onRetryClick()
            },
            onDismiss = {
                setInputPassword(null)
            },
        )
        // This is assigned after registerErrorHandlers, which works because the callbacks read tag
        // only when a dialog invokes them. A missing "tag" argument throws here.
        tag = requireArguments().getString("tag")
            ?: throw IllegalArgumentException("tag must not be null")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragPrivaZaInfoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(2131099678)
        val binding = binding!!
        view.setupWindowInsets(true, binding.constraintRoot)

        binding.titleText.text = tellaDorInfo.creditCard.cardName
        binding.toolbarView.setEndOnClick(::handleOnBackCardListClick)
        binding.viewError.setRetryOnClick { viewModel.onRetryClick() }
        binding.scrollView.getChildAt(0).setOnClickListener { this.hideKeyboard() }
        // The when is exhaustive over the three brands, and the chosen string resource fills the
        // placeholder in the sign-in message.
        val brandResId = when (nicosBrand) {
            NicosBrand.MUFG -> 2131951666
            NicosBrand.DC -> 2131951662
            NicosBrand.NICOS -> 2131951667
        }
        binding.messageText.text =
            getString(R.string.screen_create_sign_in_combination_id_password_message, getString(brandResId))
        binding.inputLayout.listeners.add(::handleOnUsernameClick)
        binding.usernameInput.apply {
            doAfterTextChanged { viewModel.onPasswordChanged(it?.toString().orEmpty()) }
            // Returning false leaves the action unconsumed, so the default IME handling still runs
            // after focus is cleared.
            setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    textView.clearFocus()
                }
                false
            }
        }
        binding.buttonLink.setOnSingleClickListener { viewModel.onLinkClick() }
        binding.buttonForgotPassword.setOnSingleClickListener { viewModel.onForgotPasswordClick() }

        // Collect the view model output only while the view is at least started
        val viewModel = viewModel
        val state = viewModel.state
        val stateOwner = viewLifecycleOwner
        // The coroutine lives in the view's lifecycle scope, and repeatOnLifecycle cancels the
        // collection on stop and restarts it on each start.
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect {
                    // Each state first re-shows the form and hides the error and loading views;
                    // the renderer then applies the rest.
                    setInputPassword(it.passwordUiState.password)
                    // Once input is enabled, the field's error and the button follow the password's check.
                    ViewStateRenderer().renderViewState(this@PrivaZaInfoFragment, it)
                }
            }
        }
        val events = viewModel.events
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { handleResult(it) }
            }
        }
    }

    /**
     * Runs after onViewCreated, once the framework has restored the field's text, so the view
     * model also learns of text restored after recreation.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val text = binding!!.usernameInput.text
        if (text != null) {
            viewModel.onPasswordChanged(text.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        this.hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * handleApiError decides which ResultState reaches which block. The first two blocks hide the
     * form behind one of two loading views. The third sends an empty result under tag and pops.
     * The fourth re-shows the form, the null slots pass no handler, and the last shows only the
     * error view.
     */
    private fun handleResult(result: ResultState) {
        result.handleApiError(
            {
                val binding = binding!!
                binding.viewError.visibility = View.GONE
                binding.viewLoading.visibility = View.VISIBLE
                binding.scrollView.visibility = View.GONE
            },
            {
                val binding = binding!!
                binding.viewError.visibility = View.GONE
                binding.viewLoginLoading.visibility = View.VISIBLE
                binding.scrollView.visibility = View.GONE
            },
            {
                parentFragmentManager.setFragmentResult(tag, Bundle())
                parentFragmentManager.popBackStack()
            },
            {
                setInputPassword(null)
            },
            null,
            null,
            {
                val binding = binding!!
                binding.viewError.visibility = View.VISIBLE
                binding.viewLoading.visibility = View.GONE
                binding.viewLoginLoading.visibility = View.GONE
                binding.scrollView.visibility = View.GONE
            }
        )
    }

    private fun handleOnUsernameClick() {
        // no-op
    }

    /**
     * A null password leaves the field's text untouched, as in the dialog dismiss callback, while
     * any other value replaces it. Either way, the form becomes the only visible view.
     */
    fun setInputPassword(password: String?) {
        val binding = binding!!
        if (password != null) {
            binding.passwordInput.setText(password)
        }
        binding.viewError.visibility = View.GONE
        binding.viewLoading.visibility = View.GONE
        binding.viewLoginLoading.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
    }

    /**
     * Unlike the other result paths, this bundle carries the contents of
     * CancelResultModel().toModal(), so it differs from the empty bundles sent elsewhere.
     */
    private fun handleOnBackCardListClick() {
        parentFragmentManager.setFragmentResult(
            tag,
            Bundle()
                .apply {
                    putAll(CancelResultModel().toModal())
                },
        )
        parentFragmentManager.popBackStack()
    }

    companion object
}
