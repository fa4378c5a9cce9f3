/*
 * Answers dialog and error callbacks for the login fragment, with kind choosing how onLink and
 * onAction behave. Links open through the fragment's navigator. Dialog data and messages become
 * global navigation actions, which are posted through EventBusPoster only when RequestHelper has a
 * nav controller.
 */
package app.login3

import androidx.lifecycle.lifecycleScope
import app.authdialog.MessageListener
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.ErrorDialogListener
import app.errordialog.NavigationListener
import app.holders2.ActionGlobalAuthDialog
import app.holders2.ActionGlobalNoLoginWeb
import app.links.BrandConfig
import app.ui.navigation.ExternalLinkNavigator
import request.EventBusPoster
import request.RequestHelper
import jp.branovo.cr.authentication.login.ui.LoginAuthFragment
import jp.branovo.cr.views.dialog.AuthBottomSheetDialogData

internal class LoginAuthCallbacks(
  private val fragment: LoginAuthFragment,
  private val kind: Int,
) : CardSelectListener, ActionSink, ClickListener, NavigationListener, ErrorDialogListener, MessageListener {

  override fun onLink(url: String?) {
    // Kind 2 needs a non-null url and throws on null; every other kind ignores a null url.
    when (kind) {
      2 -> externalLinkNavigator().openUrl(fragment, url!!)
      3 -> if (url != null) externalLinkNavigator().openUrl(fragment, url)
      else -> if (url != null) externalLinkNavigator().openUrl(fragment, url)
    }
  }

  override fun onAction() {
    // Kind 0 runs the fragment's login block once its view lifecycle is started; all other kinds
    // record a visit time.
    when (kind) {
      0 -> {
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
          fragment.loginAuthBlock()
        }
      }

      else -> externalLinkNavigator().recordVisitTime(fragment)
    }
  }

  override fun onDialogData(data: AuthBottomSheetDialogData?) {
    data?.let { authData ->
      fragment.viewModel.run {
        val action = ActionGlobalAuthDialog(authData)
        val nav = RequestHelper.navController
        // With no nav controller available, the action is dropped without any error.
        nav?.let { EventBusPoster.navigate(it, action) }
      }
    }
  }

  override fun onMessage(message: String) {
    fragment.viewModel.run {
      val action = ActionGlobalNoLoginWeb(message, BrandConfig.brand)
      val nav = RequestHelper.navController
      nav?.let { EventBusPoster.navigate(it, action) }
    }
  }

  private fun externalLinkNavigator(): ExternalLinkNavigator {
    // navigatorLazy must hold an ExternalLinkNavigator, or the cast throws.
    return fragment.navigatorLazy.value as ExternalLinkNavigator
  }
}
