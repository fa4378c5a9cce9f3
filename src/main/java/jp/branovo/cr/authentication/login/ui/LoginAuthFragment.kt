/*
 * The fragment holds the login view model, a lazily injected link navigator and the form binding,
 * and gives the app.login3 helpers three entry points: submit and loginAuthBlock launch the login
 * or logout coroutine, and showError routes a failure to a bottom sheet or dialog.
 */
package jp.branovo.cr.authentication.login.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.error2.BadRequest
import app.error2.ErrorEntity
import app.login3.AuthErrorBottomSheetAction
import app.login3.LoginErrorDialogAction
import app.login3.OtherErrorDialogAction
import app.login4.LoginCoroutine
import app.login4.LogoutCoroutine
import app.login4.LoginViewModel
import app.ui.binding2.FormScreenBinding
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.hideKeyboard
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 再ログイン(認証)画面: the members that app.login3's actions, watchers and callbacks use.
 */
class LoginAuthFragment : Fragment(R.layout.fragment_login_auth) {

    val viewModel: LoginViewModel by viewModel()

    /** Read lazily by LoginAuthCallbacks, which opens links with it. */
    val navigatorLazy: Lazy<ExternalLinkNavigator> = inject()

    /**
     * Reading it before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FormScreenBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.bind(view)!!
    }

    /** Logs in with what the form holds. */
    fun submit() {
        // viewModelScope rather than the view's scope, so the request keeps running through a
        // configuration change until the view model is cleared.
        viewModel.viewModelScope.launch(block = LoginCoroutine(viewModel))
    }

    /** Logs out: the answer to the error dialogs' action (LoginAuthCallbacks, kind 0). */
    fun loginAuthBlock() {
        viewModel.viewModelScope.launch(block = LogoutCoroutine(viewModel))
    }

    /**
     * Shows a failed login or logout: the server's dialog (with its bottom sheet) when it sent one,
     * else the dialog of the error's kind.
     */
    fun showError(error: ErrorEntity) {
        // A BadRequest without dialogData falls through to handleApiError like any other error.
        if (error is BadRequest && error.dialogData != null) {
            AuthErrorBottomSheetAction(this)(error.dialogData, error.bottomSheetData)
            return
        }
        // No maintenance branch is given; the other branch passes null for the number of screens
        // to go back.
        error.handleApiError(
            onUnauthorized = LoginErrorDialogAction(this, error, 1),
            onRequireUpdate = LoginErrorDialogAction(this, error, 0),
            onOther = { OtherErrorDialogAction(this, error)(error.browserLink, null) },
        )
    }
}
