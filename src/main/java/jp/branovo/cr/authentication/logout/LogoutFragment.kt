/*
 * Binds ButtonLayoutBinding on each new view and sends every click, with the clicked view, to
 * ModuleDefinitionDispatcher; the view model stays an unresolved Lazy until that callback reads
 * it.
 */
package jp.branovo.cr.authentication.logout

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding2.ButtonLayoutBinding
import dispatch2.ModuleDefinitionDispatcher
import jp.branovo.cr.R
import logout.LogoutViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ログアウト画面: the members that ModuleDefinitionDispatcher's button callback (kind 9) uses.
 */
class LogoutFragment : Fragment(R.layout.fragment_logout) {

    /** Resolved by the button callback before it navigates to the root. */
    val viewModelLazy: Lazy<LogoutViewModel> = viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button's callback (kind 9) starts the app over from the root.
        val binding = DataBindingUtil.bind<ButtonLayoutBinding>(view)!!
        // A new dispatcher is built for each click, so none survives between clicks.
        binding.confirmButton.setOnClickListener { ModuleDefinitionDispatcher(this, 9)(it) }
    }
}
