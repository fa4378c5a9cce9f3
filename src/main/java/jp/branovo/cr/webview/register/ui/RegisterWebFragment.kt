/*
 * Shows a card brand's registration page in a WebView, with close, back, forward and retry
 * controls, after wiping all stored cookies. The brand comes from the cardBrand argument or from
 * BrandConfig.brand, and a when picks one fixed URL per brand. The view model holds a progress
 * state and channels. showMessage and onRefresh feed those channels, and onViewCreated collects
 * them while the view is at least STARTED. WebView history survives a rebuilt view through
 * savedState, and a restored page is not loaded again. Two dialog results end the flow by
 * finishing the host activity.
 */
package jp.branovo.cr.webview.register.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import databinding.PostCheckContext
import dialog.setDialogResultListener
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.links.BrandConfig
import app.links.NicosLinks
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.flow2.RegisterWebChromeClient
import app.flow2.RegisterWebViewClient
import app.flow2.RegisterWebViewModel
import webbase.FillInSetTarget
import webbase.LayoutResult
import app.common2.AuthRepository
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.hideKeyboard
import kotlinx.coroutines.launch
import jp.branovo.cr.core.utils.setupWindowInsets

/**
 * カードブランドごとの登録ページを表示するフラグメント
 */
@SuppressLint("SetJavaScriptEnabled")
class RegisterWebFragment : Fragment(), LayoutResult, FillInSetTarget {

    /**
     * The UI is driven only through this model's channels and progress state, never by direct view
     * access from the interface methods.
     */
    internal val panel by viewModel<RegisterWebViewModel>()

    companion object {
        const val requestCode = 0
    }

    internal var binding: PostCheckContext? = null

    internal lateinit var nicosBrand: NicosBrand

    private val sharedViewModel: AuthRepository by inject()

    override fun showMessage(message: String) {
        // trySend never suspends. If the channel refuses the item, the failure result is ignored
        // and no toast is shown.
        panel.message.trySend(message)
    }

    override fun onRefresh() {
        panel.refresh.trySend(Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result under this tag finishes the host activity, whatever it carries.
        setDialogResultListener("TAG_REGISTER_DIALOG") {
            requireActivity().finish()
        }
        val onRegisterComplete = { _: String, _: Bundle ->
            requireActivity().finish()
        }
        // Any fragment result with this key finishes the activity. The key and the Bundle are
        // ignored.
        setFragmentResultListener("TAG_REGISTER_COMPLETE_DIALOG", onRegisterComplete)

        with(CookieManager.getInstance()){
            // This runs in onCreate, so a recreated fragment also starts with an empty cookie
            // store before its page is restored.
            removeAllCookies(null)
            flush()
        }

        // The brand falls back to BrandConfig.brand when cardBrand is absent or not a NicosBrand,
        // so unlike a required argument a missing value does not throw.
        nicosBrand = requireArguments().get("cardBrand") as? NicosBrand ?: BrandConfig.brand
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PostCheckContext.inflate(inflater, container, false)
        // The field wins over savedInstanceState, so a view rebuilt with a null savedInstanceState
        // still restores the history that onSaveInstanceState last stored.
        if (savedInstanceState != null && savedState == null) {
            savedState = savedInstanceState
        }
        val state = savedState
        if (state != null) {
            binding!!.webView.restoreState(state)
        }
        // Cleared so one saved bundle is restored at most once.
        savedState = null
        return binding!!.root
    }

    private var savedState: Bundle? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Without a live view there is nothing to save, and savedState keeps its older value.
        if (binding != null) {
            binding!!.webView.saveState(outState)
            savedState = outState
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(2131100365)
        view.setupWindowInsets(true, binding!!.webView, true)

        val model = panel

        // As a StateFlow, each restart of collection delivers the latest progress first.
        val progressFlow = model.progress.asStateFlow()
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                progressFlow.collect { binding?.loadingGuide?.progress = it }
            }
        }

        // Below STARTED the collection is cancelled. Sent items wait in the channel as far as it
        // keeps them, and each item goes to one collector only.
        val showWebViewFlow = model.showWebView.receiveAsFlow()
        val owner1 = viewLifecycleOwner
        owner1.lifecycleScope.launch {
            owner1.repeatOnLifecycle(Lifecycle.State.STARTED) {
                showWebViewFlow.collect { binding?.webView?.isInvisible = false }
            }
        }

        val hideWebViewFlow = model.hideWebView.receiveAsFlow()
        val owner2 = viewLifecycleOwner
        owner2.lifecycleScope.launch {
            owner2.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // isInvisible keeps the WebView's layout space, so hiding it does not shift the
                // other controls.
                hideWebViewFlow.collect { binding?.webView?.isInvisible = true }
            }
        }

        val messageFlow = model.message.receiveAsFlow()
        val owner3 = viewLifecycleOwner
        owner3.lifecycleScope.launch {
            owner3.repeatOnLifecycle(Lifecycle.State.STARTED) {
                messageFlow.collect {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                }
            }
        }

        val refreshFlow = model.refresh.receiveAsFlow()
        val owner4 = viewLifecycleOwner
        owner4.lifecycleScope.launch {
            owner4.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Reloads whatever page is current, which may be past the registration page after
                // navigation.
                refreshFlow.collect { binding?.webView?.reload() }
            }
        }

        with(binding!!) {
            buttonClose.setOnSingleClickListener { requireActivity().finish() }
            buttonBack.setOnSingleClickListener { webView.goBack() }
            buttonForward.setOnSingleClickListener { webView.goForward() }
            errorLayout.setRetryOnClick { webView.reload() }

            // Both receive the fragment, giving them showMessage, onRefresh and the internal
            // panel, binding and nicosBrand.
            webView.webViewClient = RegisterWebChromeClient(this@RegisterWebFragment)
            webView.webChromeClient = RegisterWebViewClient(this@RegisterWebFragment)

            // 初回時にWebViewが読み込まれていない場合のみloadUrlする
            if (webView.url == null) {
                val registerUrls = NicosLinks.confirmUrls
                // This when has no else, so every NicosBrand value needs a branch here. For
                // example, NicosBrand.DC selects the second URL.
                val url = when(nicosBrand) {
                    NicosBrand.MUFG -> "https://www.card-issuer.example/landing/app1/registration.html"
                    NicosBrand.DC -> "https://www.card-issuer.example/brand-b/support/webs/id/index.html"
                    NicosBrand.NICOS -> "https://www.card-issuer.example/brand-c/support/webs/id/index.html"
                }
                // This line is reached only when the WebView has no URL yet. A restored page keeps
                // its history and is not sent back to the registration start.
                webView.loadUrl(url)
            }
        }
    }
}
