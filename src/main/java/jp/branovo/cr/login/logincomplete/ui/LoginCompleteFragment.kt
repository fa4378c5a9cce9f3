package jp.branovo.cr.login.logincomplete.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding2.RecyclerListBinding
import app.common2.Analytics
import app.login.complete.LoginCompleteViewModel
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ログイン完了画面: the members that app.login.complete's actions and callbacks use.
 */
class LoginCompleteFragment : Fragment(R.layout.fragment_login_complete) {

    @get:JvmName("getViewModel")
    internal val viewModel: LoginCompleteViewModel by viewModel()

    /** Read lazily by LoginCompleteLoader. */
    val analytics: Lazy<Analytics> = inject()

    val externalLinkNavigator: ExternalLinkNavigator by inject()

    lateinit var binding: RecyclerListBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.bind(view)!!
    }
}
