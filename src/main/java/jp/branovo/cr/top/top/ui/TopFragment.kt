/*
 * Hosts the top screen, a bottom navigation view wired to a CampaignViewModel. onCreate registers
 * device-token handling and a reload receiver, which onDestroy unregisters. onResume reloads
 * campaigns only when a session-expired event is waiting in the view model's queue. onViewCreated
 * starts three coroutines tied to the view lifecycle. They pass the tab state, the UI state and
 * the menu selections to ChildFragmentSwitcher, LoginMenuUpdater and MenuItemClickHandler.
 */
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
import app.cardaction.args.MenuItemClickHandler
import app.common2.DeviceTokenContinuation
import app.common2.Analytics
import app.common2.SessionExpiredEvent
import app.common2.registerReloadReceiver
import app.common2.unregisterReloadReceiver
import app.cardaction.args.UiCallback
import jp.branovo.cr.core.utils.ReloadBroadCastReceiver
import app.databinding3.LoginNavBinding
import campaign.view.CampaignViewModel
import jp.branovo.cr.top.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import jp.branovo.cr.core.utils.setupWindowInsets

/**
 * トップ画面
 * */
class TopFragment : Fragment(R.layout.fragment_top) {

    /** 画面の ViewModel。 */
    internal val viewModel: CampaignViewModel by viewModel()

    /** 画面イベントの送信先。 */
    internal val tracker: Analytics by inject()

    /** DI 注入用。 */
    private val dependency: FragmentProvider by inject()

    /** The reload receiver registered in onCreate. */
    private var reloadReceiver: ReloadBroadCastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is given as a lambda, so the lazily injected FragmentProvider is resolved
        // only when the lambda is called.
        DeviceTokenContinuation.register(this) { dependency }
        // The app's reload broadcasts are queued for the next resume (UiCallback 0); the receiver
        // is kept so that onDestroy can unregister it.
        reloadReceiver = registerReloadReceiver { UiCallback(this, 0)(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        reloadReceiver?.let { unregisterReloadReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        // remove both checks for the event and consumes it. Two resumes with one queued event
        // therefore reload only once.
        viewModel.eventQueue.takeIf {
            it.remove(SessionExpiredEvent.instance)
        }?.run {
            // The load runs in viewModelScope, so it is not cancelled if the fragment pauses
            // before it finishes.
            viewModel.viewModelScope.launch {
                viewModel.loadCampaigns()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view already holds the fragment_top layout, so it is bound rather than inflated. The
        // !! throws if that layout has no data binding.
        val binding = DataBindingUtil.bind<LoginNavBinding>(view)!!

        // Insets are set up by hand only below API level R.
        if (VERSION.SDK_INT < VERSION_CODES.R) {
            view.setupWindowInsets(true, binding.navigationView)
        }

        // A null tint list keeps each menu icon's own colours instead of the default tint.
        binding.navigationView.itemIconTintList = null

        val viewModel = viewModel
        // Each collector runs in the view lifecycle scope, so it stops when the view is destroyed
        // and starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tabState.collect {
                ChildFragmentSwitcher(it, this@TopFragment, binding)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                LoginMenuUpdater(it, binding, this@TopFragment)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Consecutive selections with the same item id are dropped. For example, ids A, A, B
            // reach the handler as A, B.
            binding.navigationView.itemSelectedFlow()
                .distinctUntilChanged { old, new -> old.itemId == new.itemId }
                .collect {
                    // The item id picks the tab (unknown ids fall back to home).
                    MenuItemClickHandler(it)
                }
        }
    }
}
