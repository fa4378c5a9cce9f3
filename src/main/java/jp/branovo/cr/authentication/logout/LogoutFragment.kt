package jp.branovo.cr.authentication.logout

import androidx.fragment.app.Fragment
import jp.branovo.cr.R
import logout.LogoutViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ログアウト画面: the members that ModuleDefinitionDispatcher's button callback (kind 9) uses.
 */
class LogoutFragment : Fragment(R.layout.fragment_logout) {

    /** Resolved by the button callback before it navigates to the root. */
    val viewModelLazy: Lazy<LogoutViewModel> = viewModel()
}
