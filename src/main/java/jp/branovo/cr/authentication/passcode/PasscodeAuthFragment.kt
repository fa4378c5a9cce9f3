/*
 * No view code of its own; the fragment only exposes a Koin view model, resolved on the first
 * viewModel() call, and an injected AuthRepository for the callback classes.
 */
package jp.branovo.cr.authentication.passcode

import androidx.fragment.app.Fragment
import app.passcode3.PasscodeViewModel
import app.common2.AuthRepository
import jp.branovo.cr.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * パスコード認証画面: the members that ModuleDefinitionDispatcher's biometric-status callback
 * (kind 10) uses.
 */
class PasscodeAuthFragment : Fragment(R.layout.fragment_passcode_auth) {

    private val viewModelLazy: Lazy<PasscodeViewModel> = koinViewModel()

    /**
     * Every call after the first returns the same instance.
     */
    fun viewModel(): PasscodeViewModel = viewModelLazy.value

    /** The link navigator that app.passcode3.PasscodeAuthCallback opens links and the store with. */
    val navigatorLazy: Lazy<AuthRepository> = inject()
}
