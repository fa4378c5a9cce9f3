/*
 * Callable tied to a no-login web fragment. What it does is fixed by the kind given when it is
 * constructed.
 */
package app.flow.collect2

import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.webview.nologin.ui.NoLoginWebFragment

// 0: dismisses the dialog on click; otherwise opens the given url
internal class NoLoginWebLambda(
  private val receiver: NoLoginWebFragment,
  private val i: Int
) : (Any?) -> Unit {
  /**
   * For any non-zero kind, the argument must be a String and the shared view model must be an
   * ExternalLinkNavigator, otherwise the casts throw.
   */
  override operator fun invoke(it: Any?) {
    when (i) {
      0 -> receiver.viewModel.dialogController.dismiss()

      else -> (receiver.sharedViewModelLazy.value as ExternalLinkNavigator).openUrl(receiver, it as String)
    }
  }
}
