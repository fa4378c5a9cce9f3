package jp.branovo.cr.pup.point.ui

import alerts.listenAlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import appbar.addAlphaChangedListener
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding3.PointTopBinding
import dialogs.bindErrorDialog
import dialogs.listenAltDialog
import app.errordialog.ErrorDialogTags
import app.error2.ErrorEntity
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.pup.R
import kotlinx.coroutines.pageEvents
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.common2.CardBrandLabels
import pointaction.PointActionViewModel
import pointaction.PupInfoActionViewModel
import app.pointtop.PointTopFragmentArgs
import pointtop.ViewPager2Adapter
import pointviewmodel.PointTopEffect
import pointtop.PointTopViewModel
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setupWindowInsets

/**
 * Shows the point top screen as a collapsing app bar over a two-tab pager, with screen errors and
 * measure events coming from the view model's effect stream.
 */
class PointTopFragment : Fragment(R.layout.fragment_point) {

    val args: PointTopFragmentArgs by navArgs()

    /**
     * The view model is built with this screen's navigation arguments, so it reads them when first
     * created.
     */
    val pointViewModel: PointTopViewModel by viewModel { parametersOf(args) }

    val pupInfoStore: PupInfoActionViewModel by inject()

    private val pointStore: PointActionViewModel by inject()

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Each error-screen action forwards the same error to the view model, except the PIN action,
     * which opens password input instead.
     */
    private fun bindScreen(error: ErrorEntity) {
        Logger.d(error)

        error.handleApiError(
            onUnauthorized = { pointViewModel.retry(error) },
            onRequireUpdate = { pointViewModel.retry(error) },
            onMaintenance = { pointViewModel.onSwitchAccount2(error) },
            onNetworkError = { pointViewModel.goInputPassword() },
            onServiceSuspended = { pointViewModel.onSwitchAccount(error) },
            onWithdrawal = { pointViewModel.onTerminate(error) }
        )
    }

    /**
     * The measure ID comes from the hosting activity's intent and may be null when the extra is
     * absent.
     */
    private fun collectMeasureEvents(cr: CardBrandLabels, cardAccountList: CID, cid: Int? = null) {
        val measureId =
            requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID")
        // Runs on the view lifecycle, so the emit is dropped with the view and only proceeds while
        // the view is at least started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            pointStore.emitModel(cr, cardAccountList, cid, measureId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result listeners are registered in onCreate so that dialog results are still delivered
        // after the view is recreated.
        listenAltDialog(
            "TAG_POINT_TOP_SEAMLESS_CONFIRM",
            onPositiveAction = { pointViewModel.onPinConfirmed(it) },
            onNegativeAction = { pointViewModel.resetDefaultSaveCard(quickPass = true) })

        listenAlertDialog("TAG_POINT_TOP_ERROR_FORBIDDEN") { pointViewModel.resetDefaultSaveCard() }

        // The seamless info result bundle is passed to the view model unchanged.
        setFragmentResultListener("TAG_POINT_TOP_INPUT_SEAMLESS_INFO") { _, bundle ->
            pointViewModel.onSwitchAccount2(bundle)
        }

        bindErrorDialog(
            error = ErrorDialogTags(
                unauthorized = "TAG_POINT_TOP_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_POINT_TOP_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_POINT_TOP_ERROR_MAINTENANCE",
                withdrawal = "TAG_POINT_TOP_ERROR_WITHDRAWAL",
                other = "TAG_POINT_TOP_ERROR_OTHER"
            ),
            onSwitchAccount2 = { pointViewModel.goInputPassword() },
            onSwitchAccount = { pointViewModel.onSwitchAccount(it) },
            onSwitchPin = {},
            onRetry = { pointViewModel.retry() }
        )
    }

    /**
     * Seamless loading restarts on every resume, including a return from a dialog or another
     * screen.
     */
    override fun onResume() {
        super.onResume()

        pointViewModel.startSeamlessLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()
        activity.setOffsetStatusBarColor(R.color.white_smoke)
        val binding = PointTopBinding.bind(view).apply {
            // Once alpha drops to 0.7 or below, the collapsed toolbar gets a solid scrim matching
            // the status bar colour.
            layoutAppbar.addAlphaChangedListener { alpha ->
                if (alpha <= 0.7) {
                    collapsingToolbar.setContentScrimResource(R.color.white_smoke)
                }
            }
        }

        binding.collapsingToolbar.setupWindowInsets(true, binding.pager)
        binding.endButton.setEndOnClick { pointViewModel.goEnd() }
        binding.retryButton.setRetryOnClick { pointViewModel.retry() }

        val adapter = ViewPager2Adapter(
            { pointViewModel.retry() },
            { binding.layoutAppbar.setExpanded(true) }
        )

        // The selection stream is collected with an empty handler.
        binding.pager.pageEvents().selections().collectLifecycle(viewLifecycleOwner) { }

        binding.pager.adapter = adapter
        // Smooth scroll is off and the tab configuration callback does nothing, so tab labels are
        // set below instead.
        TabLayoutMediator(binding.tabs, binding.pager, false) { _, _ -> }.attach()

        // The mediator is not auto-refreshed, so the two tabs are added by hand.
        binding.tabs.removeAllTabs()
        // The tabs are added in pager order, description first and support second.
        val tab1 = binding.tabs.newTab()
        tab1.text = getString(R.string.text_pup_description_id)
        binding.tabs.addTab(tab1)

        val tab2 = binding.tabs.newTab()
        tab2.text = getString(R.string.text_point_top_support_id)
        binding.tabs.addTab(tab2)

        // Each new state updates the layout binding and the pager pages together, so they stay in
        // step.
        pointViewModel.state.collectLifecycle(viewLifecycleOwner) { state ->
            binding.state = state
            adapter.submitState(state)
        }

        // SendMeasure passes its cid as the account argument and leaves the optional cid as null.
        viewLifecycleOwner.collectLifecycleAlt(pointViewModel.effect) { effect ->
            when (effect) {
                is PointTopEffect.ShowError -> bindScreen(effect.error)
                is PointTopEffect.SendMeasure -> collectMeasureEvents(effect.cr, effect.cid)
            }
        }
    }
}
