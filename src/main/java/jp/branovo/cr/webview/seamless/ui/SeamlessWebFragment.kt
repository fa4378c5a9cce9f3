/*
 * Hosts the seamless-login web view. onCreate reads the brand, the target site and the login
 * details from the arguments. onCreateView inflates the layout and restores any saved web history.
 * onViewCreated then wires the view model's flows, the toolbar buttons and both web clients before
 * posting the login form. Events pass through the view model's channels: the fragment sends
 * messages and refresh requests in, and collectors tied to the view's lifecycle turn them into
 * toasts, reloads and visibility changes. handleUrl decides for both web clients which links stay
 * out of the web view.
 */
package jp.branovo.cr.webview.seamless.ui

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
import app.common2.isBrandUrl
import app.common2.isCloseUrl
import app.common2.isExternalUrl
import app.common2.isNativeUrl
import databinding.PostCheckContext
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.core.utils.hideKeyboard
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.setupWindowInsets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import webbase.FillInSetTarget
import webbase.LayoutResult
import java.net.URLEncoder

/**
 * The seamless-login web screen (app.holders2.SeamlessWebAction): opens the page of siteCd for the
 * card's brand logged in with webViewLoginInfo, whose web id, password and birthday are posted to
 * the page as a form under their property names (no form of this login is in the tree: a reading).
 */
@SuppressLint("SetJavaScriptEnabled")
class SeamlessWebFragment : Fragment(), LayoutResult, FillInSetTarget {

    /**
     * Koin resolves the view model scoped to this fragment, and the web clients reach it through
     * this property.
     */
    val viewModel by viewModel<SeamlessWebViewModel>()

    /**
     * Null before onCreateView and after onDestroyView, which is why the clients and collectors
     * check it before touching views.
     */
    internal var binding: PostCheckContext? = null

    internal lateinit var cardBrand: NicosBrand

    private lateinit var siteCd: SiteCd.WebView

    private lateinit var webViewLoginInfo: WebViewLoginInfo

    /**
     * Keeps the bundle saved last, so that a view rebuilt without a saved-state bundle still gets
     * the web view's history back.
     */
    private var savedState: Bundle? = null

    override fun showMessage(message: String) {
        // trySend does not suspend, so web client callbacks on the main thread can call it
        // directly.
        viewModel.message.trySend(message)
    }

    override fun onRefresh() {
        viewModel.refresh.trySend(Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each seamless login starts without an earlier session, as on the other web screens.
        with(CookieManager.getInstance()) {
            // Passing null asks for no callback when the removal finishes; flush then writes the
            // cookie store to persistent storage.
            removeAllCookies(null)
            flush()
        }
        requireArguments().let {
            // A missing argument fails here with IllegalArgumentException, before any view exists.
            cardBrand = requireNotNull(it.getParcelable("cardBrand")) { "cardBrand must not null" }
            siteCd = requireNotNull(it.getParcelable("siteCd")) { "siteCd must not null" }
            webViewLoginInfo = requireNotNull(it.getParcelable("webViewLoginInfo")) { "webViewLoginInfo must not null" }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PostCheckContext.inflate(inflater, container, false)
        // A system bundle is used only when nothing was kept from onSaveInstanceState; a bundle
        // kept by this instance takes precedence.
        if (savedInstanceState != null && savedState == null) {
            savedState = savedInstanceState
        }
        savedState?.let { binding!!.webView.restoreState(it) }
        // Cleared after use, so a later view creation does not restore an old history a second
        // time.
        savedState = null
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the fragment from holding on to the destroyed view
        // hierarchy.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        binding?.let {
            // saveState writes the web view's back/forward list into the outgoing bundle; keeping
            // that same bundle lets onCreateView restore it if only the view is recreated.
            it.webView.saveState(outState)
            savedState = outState
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(2131100365)
        view.setupWindowInsets(true, binding!!.webView, true)

        // Each collector runs only while the view is at least STARTED, and it ends with the view's
        // lifecycle.
        collect(viewModel.progress) { binding?.loadingGuide?.progress = it }
        collect(viewModel.showWebView.receiveAsFlow()) { binding?.webView?.isInvisible = false }
        collect(viewModel.hideWebView.receiveAsFlow()) { binding?.webView?.isInvisible = true }
        collect(viewModel.message.receiveAsFlow()) { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        collect(viewModel.refresh.receiveAsFlow()) { binding?.webView?.reload() }

        with(binding!!) {
            // The screen sits in the main activity's graph: closing it goes back to its opener.
            buttonClose.setOnSingleClickListener { viewModel.navigator.navigateBack() }
            buttonBack.setOnSingleClickListener { webView.goBack() }
            buttonForward.setOnSingleClickListener { webView.goForward() }
            errorLayout.setRetryOnClick {
                // onReload runs the same page-start handling as a new page, and only then does the
                // web view reload.
                viewModel.onReload()
                webView.reload()
            }

            webView.webViewClient = SeamlessWebClient(this@SeamlessWebFragment)
            webView.webChromeClient = SeamlessWebChromeClient(this@SeamlessWebFragment)

            // Only a web view with no page yet logs in; a restored one keeps its history.
            if (webView.url == null) {
                // Builds a form-urlencoded body by encoding each value as UTF-8 and joining the
                // pairs with &; for example, an id of "a b" is sent as id=a+b.
                val form = listOf(
                    "id" to webViewLoginInfo.id,
                    "password" to webViewLoginInfo.password,
                    "birthDay" to webViewLoginInfo.birthDay,
                ).joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value, "UTF-8") }
                // postUrl sends the form as the body of a POST to the site's URL, so the values do
                // not appear in its query string.
                webView.postUrl(siteCd.url(), form.toByteArray())
            }
        }
    }

    /**
     * The web screens' URL rules in their order: true when the link is not to load in the web
     * view (another app's or the brand's link is shown, the brand flow's end page closes the screen).
     */
    internal fun handleUrl(url: String): Boolean = when {
        // Native links are checked first and always stay in the web view, even when a later rule
        // would also match them.
        url.isNativeUrl() -> false
        url.isExternalUrl() || url.isBrandUrl(cardBrand) -> {
            // The link is only shown as a toast through the message channel; it is not opened.
            showMessage(url)
            true
        }
        url.isCloseUrl(cardBrand) -> {
            // Returning true keeps the web view from loading the close URL while the screen is
            // left.
            viewModel.navigator.navigateBack()
            true
        }
        else -> false
    }

    private fun <T> collect(flow: Flow<T>, action: (T) -> Unit) {
        // The view lifecycle owner is read when collect is called, so collect must run after the
        // view exists, as it does in onViewCreated.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // starts it again when the view is started once more.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
        }
    }
}
