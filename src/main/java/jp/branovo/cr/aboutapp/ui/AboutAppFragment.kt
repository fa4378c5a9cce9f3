/*
 * Shows the About screen. The toolbar end button pops back, and two rows navigate to the
 * terms-of-use and license destinations. The version line is filled from a fixed number. The view
 * model's state is collected only while the view lifecycle is at least STARTED, and each emission
 * is assigned to the binding's uiState.
 */
package jp.branovo.cr.aboutapp.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import databinding.FragmentAboutAppBinding
import jp.branovo.cr.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.aboutapp.AboutAppViewModel
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.setOnSingleClickListener

class AboutAppFragment : Fragment(R.layout.fragment_about_app) {

    private val viewModel: AboutAppViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(R.color.status_bar_color)

        FragmentAboutAppBinding.bind(view).run {
            view.setupWindowInsets(true, mainLayout)

            topAppBar.setEndOnClick { findNavController().popBackStack() }

            itemUsingTerm.setOnSingleClickListener { findNavController().navigate(R.id.usingTermFragment) }

            itemLicense.setOnSingleClickListener { findNavController().navigate(R.id.licenseFragment) }

            // The version number is a literal formatted into the app_version string resource.
            val version = getString(R.string.app_version, "2.5.6")
            appVersion.text = version

            val aboutAppState = viewModel.state
            // This uses the view's lifecycle rather than the fragment's, so collection ends when
            // the view is destroyed and a recreated view starts its own.
            val lifecycleOwner = viewLifecycleOwner
            lifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and restarted on
                // return, so the state is applied again after each restart.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    aboutAppState.collect { uiState = it }
                }
            }
        }
    }
}
