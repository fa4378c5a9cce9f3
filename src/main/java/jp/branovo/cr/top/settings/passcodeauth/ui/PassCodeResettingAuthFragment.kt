package jp.branovo.cr.top.settings.passcodeauth.ui

import androidx.fragment.app.Fragment
import app.passcode.reset.PassCodeResettingViewModel
import jp.branovo.cr.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * パスコード解除の入口画面: the members that app.flow4's dialog and dispatch lambdas,
 * BaasFillInSetFactory (kind 18) and DeferredAction use.
 */
class PassCodeResettingAuthFragment : Fragment(R.layout.fragment_pass_code_resetting_auth) {

    val viewModel: PassCodeResettingViewModel by viewModel()
}
