/*
 * Shows a service detail screen with a fixed note and an About button. On creation, a one-time
 * flag stored in AppPreferences is copied into the activity-scoped StateViewModel and then cleared
 * in the preferences, so only the first fragment to read it sees true. The view collects the view
 * model's ui state while STARTED and shows the About button only while that flag is true. Tapping
 * the button writes the flag from the ui state back into the preferences. The toolbar's end button
 * pops this screen.
 */
package jp.branovo.cr.appdesplitrevo.servicedetail.ui

import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common2.Analytics
import app.ui.binding.BaseScreenBinding
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf
import app.common2.AppPreferences
import app.flow3.AppDeQuareVelServiceDetailFragmentArgs
import app.service.state.StateViewModel
import jp.branovo.cr.core.utils.setupWindowInsets
import app.view.setMessageList

class AppDeQuareVelServiceDetailFragment : Fragment(R.layout.fragment_app_de_split_revo_service_detail) {

    companion object

    private val args by navArgs<AppDeQuareVelServiceDetailFragmentArgs>()

    private val accountRepository by inject<ExternalLinkNavigator>()

    private val sessionRepository by inject<AppPreferences>()

    private val splitRepository by inject<Analytics>()

    private val viewModel: StateViewModel
        by activityViewModel(parameters = { parametersOf() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copy first, then clear. The view model, which lives as long as the activity, keeps true
        // even though the preferences now hold false, so a new fragment instance in the same
        // activity still shows the button.
        if (sessionRepository.autoShowAppDeQuareVelServiceDetail) {
            viewModel.mutableUiState.update { it.copy(autoShowAppDeQuareVelServiceDetail = true) }
            sessionRepository.autoShowAppDeQuareVelServiceDetail = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(2131099678)

        val binding = BaseScreenBinding.bind(view)
        view.setupWindowInsets(true, binding.scrollView)
        binding.toolbar.setEndOnClick {
            findNavController().popBackStack()
        }
        binding.buttonAbout.setOnSingleClickListener {
            // The button is visible only while the flag is true, so a tap stores true again for
            // the next time this screen is created.
            sessionRepository.autoShowAppDeQuareVelServiceDetail = viewModel.uiState.value.autoShowAppDeQuareVelServiceDetail
        }

        setMessageList(
            binding.sectionNote.textviewAbout,
            listOf(
                getString(R.string.split_simulation_banner_information_entry_1),
                getString(R.string.split_simulation_banner_information_entry_2),
                getString(R.string.split_simulation_banner_information_entry_3),
                getString(R.string.split_simulation_banner_information_entry_4),
            )
        )

        val uiState = viewModel.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission sets the visibility; GONE also removes the button from the layout.
                uiState.collect {
                    binding.buttonAbout.visibility =
                        if (it.autoShowAppDeQuareVelServiceDetail) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
