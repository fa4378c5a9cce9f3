/*
 * Shows the page named by the targetUrl argument in a WebView, with close, back, forward and retry
 * controls, after wiping all stored cookies. The view model owns a progress state and several
 * channels. showMessage and onRefresh push into those channels, and onViewCreated collects each
 * one while the view is at least STARTED, turning items into a toast, a reload or a change in the
 * WebView's visibility. WebView history survives a rebuilt view through savedState, which
 * onSaveInstanceState fills and onCreateView uses once. A restored page then stops onViewCreated
 * from loading the URL again.
 */
package jp.branovo.cr.webview.nologin.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import databinding.PostCheckContext
import dialog.setDialogResultListener
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.flow.collect2.NoLoginWebClient
import app.flow.collect2.NoLoginWebViewClient
import app.flow.collect2.NoLoginWebViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import webbase.FillInSetTarget
import webbase.LayoutResult
import app.common2.AuthRepository
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.hideKeyboard
import kotlinx.coroutines.launch
import jp.branovo.cr.core.utils.setupWindowInsets

/**
 * ログインせずに指定URLのWebPageを表示するフラグメント
 */
@SuppressLint("SetJavaScriptEnabled")
class NoLoginWebFragment : Fragment(), LayoutResult, FillInSetTarget {

    /**
     * showMessage and onRefresh reach the UI only through this model's channels, never by touching
     * views directly.
     */
    internal val panel by viewModel<NoLoginWebViewModel>()

    companion object {
        const val requestCode = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so the collectors use binding?. and an
     * event with no view does nothing.
     */
    internal var binding: PostCheckContext? = null

    private lateinit var targetUrl: String

    internal lateinit var cardBrand: NicosBrand

    private val sharedViewModel: AuthRepository by inject()

    /**
     * trySend never suspends, so a web client can call this from a WebView callback. If the
     * channel refuses the item, the failure result is dropped and no toast appears.
     */
    override fun showMessage(message: String) {
        panel.message.trySend(message)
    }

    override fun onRefresh() {
        panel.refresh.trySend(Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Whatever result arrives for this dialog tag, the callback finishes the host activity.
        setDialogResultListener("TAG_NO_LOGIN_DIALOG") {
            requireActivity().finish()
        }

        // Cookieをクリア
        with(CookieManager.getInstance()){
            // Because this sits in onCreate, it also runs when the fragment is recreated, so a
            // restored page starts without its earlier cookies.
            removeAllCookies(null)
            flush()
        }

        requireArguments().let {
            // If targetUrl or cardBrand is missing, requireNotNull throws IllegalArgumentException
            // with the given message, so callers must pass both arguments.
            targetUrl = requireNotNull(it.getString("targetUrl")) {
                "target url must not null"
            }
            cardBrand = requireNotNull(it.getParcelable<NicosBrand>("cardBrand")) {
                "cardBrand must not null"
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PostCheckContext.inflate(inflater, container, false)
        // The field takes priority over savedInstanceState. If onSaveInstanceState ran and the
        // view is later rebuilt with a null savedInstanceState, the field still holds the WebView
        // history for restoreState.
        if (savedInstanceState != null && savedState == null) {
            savedState = savedInstanceState
        }
        val state = savedState
        if (state != null) {
            binding!!.webView.restoreState(state)
        }
        // Clearing the field means one saved bundle is restored at most once.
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

    /**
     * Only a live view has a WebView to save. Without one, savedState keeps its older value.
     */
    override fun onSaveInstanceState(outState: Bundle) {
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

        // Read as a StateFlow, so every restart of collection first sets the bar to the latest
        // value.
        val progressFlow = model.progress.asStateFlow()
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                progressFlow.collect { binding?.loadingGuide?.progress = it }
            }
        }

        // Collection is cancelled below STARTED. Items sent meanwhile wait in the channel, as far
        // as it keeps them, and each item reaches one collector only.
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

        // Reloads the current page, not targetUrl, so the user stays on the page they navigated
        // to.
        val refreshFlow = model.refresh.receiveAsFlow()
        val owner4 = viewLifecycleOwner
        owner4.lifecycleScope.launch {
            owner4.repeatOnLifecycle(Lifecycle.State.STARTED) {
                refreshFlow.collect { binding?.webView?.reload() }
            }
        }

        with(binding!!) {
            buttonClose.setOnSingleClickListener { requireActivity().finish() }
            buttonBack.setOnSingleClickListener { webView.goBack() }
            buttonForward.setOnSingleClickListener { webView.goForward() }
            errorLayout.setRetryOnClick { webView.reload() }

            // Both clients receive the fragment itself, which gives them showMessage, onRefresh
            // and the internal members panel and binding.
            webView.webViewClient = NoLoginWebClient(this@NoLoginWebFragment)
            webView.webChromeClient = NoLoginWebViewClient(this@NoLoginWebFragment)

            // 初回時にWebViewが読み込まれていない場合のみloadUrlする
            if (webView.url == null) {
                // After restoreState the WebView already has a URL, so only a fresh view loads
                // targetUrl, and a restored session keeps its history.
                webView.loadUrl(targetUrl)
            }
        }
    }
}
