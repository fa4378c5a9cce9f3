package app.flow.collect2

import databinding.NoLoginWebBinding

// even kinds go back, odd kinds go forward in the web view history
internal class NavigationButtonListener(
  private val binding: NoLoginWebBinding,
  private val i: Int
) : (Any?) -> Unit {
  override operator fun invoke(it: Any?) {
    when (i) {
      // Kinds 0 and 2 act identically, as do 1 and every other value; each move is guarded, so
      // nothing happens at either end of the history.
      0 -> if (binding.webView.canGoBack()) binding.webView.goBack()

      1 -> if (binding.webView.canGoForward()) binding.webView.goForward()

      2 -> if (binding.webView.canGoBack()) binding.webView.goBack()

      else -> if (binding.webView.canGoForward()) binding.webView.goForward()
    }
  }
}
