/*
 * A fragment that shows the maintenance UI as Compose content instead of an inflated layout. Its
 * view model, navigator and navigation args are lazy delegates marked internal, so other code in
 * the module can read them, and onCreateView passes the fragment twice, along with the value 1, to
 * MaintenanceScreenContent.
 */
package jp.branovo.cr.maintenance.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import jp.branovo.cr.R
import app.common2.AuthRepository
import app.maintenance.presentation.MaintenanceScreenArgs
import app.maintenance.presentation.MaintenanceScreenContent
import app.maintenance.presentation.MaintenanceViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import jp.branovo.cr.core.utils.setOffsetStatusBarColor

class MaintenanceScreen : Fragment() {

    internal val viewModel: MaintenanceViewModel by viewModel()

    internal val navigator: AuthRepository by inject()

    internal val args: MaintenanceScreenArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // The status bar colour is set each time the view is created, before any content is
        // composed.
        requireActivity().setOffsetStatusBarColor(R.color.menu_gray_base_deep)
        composeView.setContent {
            // MaintenanceScreenContent(...) builds a value that is then invoked at once inside the
            // composition.
            MaintenanceScreenContent(1, this@MaintenanceScreen, this@MaintenanceScreen)()
        }
        return composeView
    }
}
