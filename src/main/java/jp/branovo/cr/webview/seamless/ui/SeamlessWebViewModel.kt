package jp.branovo.cr.webview.seamless.ui

import app.flow.FlowSink
import web.PageType

/** The seamless web screen's view model: the web screens' PageType over its navigator. */
class SeamlessWebViewModel(navigator: FlowSink) : PageType(navigator) {
    /** The error view's retry (app.ui.DeferredAction 25): the web view stays hidden until the page loads again. */
    fun onReload() = onPageStarted()
}
