package jp.branovo.cr.authentication.passcode

import androidx.fragment.app.Fragment
import app.passcode3.PasscodeViewModel
import jp.branovo.cr.R
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * パスコード認証画面: the members that ModuleDefinitionDispatcher's biometric-status callback
 * (kind 10) uses.
 */
class PasscodeAuthFragment : Fragment(R.layout.fragment_passcode_auth) {

    private val viewModelLazy: Lazy<PasscodeViewModel> = koinViewModel()

    fun viewModel(): PasscodeViewModel = viewModelLazy.value
}
