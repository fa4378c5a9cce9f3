package jp.branovo.cr.top.top.ui

import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.bottomnav.itemSelectedFlow
import app.cardaction.args.ChildFragmentSwitcher
import app.cardaction.args.FragmentProvider
import app.cardaction.args.LoginMenuUpdater
import app.common2.DeviceTokenContinuation
import app.common2.SessionExpiredEvent
import app.databinding3.FragmentTopBinding
import app.top.TopViewModel
import io.ktor.utils.io.I_2
import jp.branovo.cr.top.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * トップ画面
 * */
class TopFragment : Fragment(R.layout.fragment_top) {

    /** 画面の ViewModel。 */
    private val viewModel: TopViewModel by viewModel()

    /** DI 注入用。 */
    private val dependency: FragmentProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeviceTokenContinuation.register(this) { dependency }
    }

    override fun onResume() {
        super.onResume()
        // The session-expired event is consumed on removal, so only one resume handles it and
        // later resumes skip it.
        viewModel.mutex.takeIf {
            it.remove(SessionExpiredEvent)
        }?.run {
            viewModel.viewModelScope.launch {
                viewModel.onSessionExpired()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.bind<FragmentTopBinding>(view)!!

        // This branch is limited to SDK levels below R.
        if (VERSION.SDK_INT < VERSION_CODES.R) {
            I_2.Z(view, true, binding.navigationView, 4)
        }

        // Null tint keeps each menu icon's own colours instead of a shared tint.
        binding.navigationView.itemIconTintList = null

        // Local copy so the coroutines below capture the value, not the property delegate.
        val viewModel = viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tabState.collect {
                ChildFragmentSwitcher(activity = this@TopFragment, binding = binding).switch(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                LoginMenuUpdater(activity = this@TopFragment, binding = binding).update(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            binding.navigationView.itemSelectedFlow()
                .distinctUntilChanged { old, new -> old.itemId == new.itemId }
                .collect {
                    viewModel.apply {
                        // Item ids outside these five are ignored.
                        when (it.itemId) {
                            R.id.menu_home -> selectHome()
                            R.id.showCard -> selectOC()
                            R.id.myCard -> selectTop()
                            R.id.benefitFragment -> selectBenefit()
                            R.id.otherTabFragment -> selectMore()
                        }
                    }
                }
        }
    }
}
