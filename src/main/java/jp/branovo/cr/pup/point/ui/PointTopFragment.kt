/*
 * Shows the point top screen, a collapsing app bar over a two-tab ViewPager2, driven by
 * PointTopViewModel's state and one-off effects. onCreate registers fragment-result listeners for
 * the seamless-confirm, forbidden, seamless-info and error dialogs so their answers reach the view
 * model, and onResume asks the view model to start seamless loading. onViewCreated binds the views
 * and builds the pager adapter with retry and expand callbacks. It then feeds each state into
 * PointTopViewUpdater and routes effects to error handling or measure events. The view model is
 * built from the navigation arguments, so those arguments must be readable when it is first used.
 */
package jp.branovo.cr.pup.point.ui

import jp.branovo.cr.views.dialog.setForbiddenErrorResultListener as listenAlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.view.addAlphaChangedListener
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding3.PointTopBinding
import dialog.setupErrorDialog as bindErrorDialog
import jp.branovo.cr.views.dialog.setSeamlessConfirmResultListener as listenAltDialog
import app.errordialog.ErrorDialogTags
import app.error2.ErrorEntity
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.R
import reactivecircus.flowbinding.viewpager2.pageSelections as pageEvents
import common.collectOnLifecycle as collectLifecycle
import jp.branovo.cr.core.utils.collectOnLifecycleState as collectLifecycleAlt
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.common2.CardBrandLabels
import app.pointtop.TellaDorSuspend
import app.common2.Analytics as PupInfoActionViewModel
import app.pointtop.PointTopFragmentArgs
import pointtop.ViewPager2Adapter
import app.pointtop.PointTopViewUpdater
import app.pointtop.PointTopClickHandler
import pointviewmodel.PointTopEffect
import pointtop.PointTopViewModel
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setupWindowInsets

class PointTopFragment : Fragment(R.layout.fragment_point_top) {

    /**
     * Read lazily from the fragment's arguments; the view model factory below reads it, so the
     * first use of pointViewModel needs those arguments to be set.
     */
    val args: PointTopFragmentArgs by navArgs()

    /**
     * Koin builds the view model with the card, brand and measure id taken from the navigation
     * arguments.
     */
    val pointViewModel: PointTopViewModel by viewModel { parametersOf(args.creditCard, args.cardBrand, args.measureId) }

    val pupInfoStore: PupInfoActionViewModel by inject()

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Logs the error from a ShowError effect, then sends each API error kind to a view model
     * action; unauthorized and require-update both retry with the same error.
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
     * The measure id comes from the hosting activity's intent, not from the navigation arguments.
     * The block runs only while the view lifecycle is at least started and is cancelled with the
     * view's lifecycle scope.
     */
    fun collectMeasureEvents(cr: CardBrandLabels, cardAccountList: CID, cid: Int? = null) {
        val measureId =
            requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID")
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            TellaDorSuspend(this@PointTopFragment, cr, cardAccountList, cid, measureId)()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listeners are registered in onCreate, before a view exists, so a dialog result delivered
        // after the fragment is recreated still reaches the view model.
        listenAltDialog(
            "TAG_POINT_TOP_SEAMLESS_CONFIRM",
            onConfirm = { pointViewModel.onPinConfirmed(it) },
            onCancel = { pointViewModel.resetDefaultSaveCard(quickPass = true) })

        // Unlike the seamless-confirm cancel above, this path passes no quickPass argument.
        listenAlertDialog("TAG_POINT_TOP_ERROR_FORBIDDEN") { pointViewModel.resetDefaultSaveCard() }

        // The whole result bundle is handed to the view model.
        setFragmentResultListener("TAG_POINT_TOP_INPUT_SEAMLESS_INFO") { _, bundle ->
            pointViewModel.onSwitchAccount2(bundle)
        }

        // Each tag names one error dialog and its result goes to the matching callback; withdrawal
        // results cause no action here.
        bindErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = "TAG_POINT_TOP_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_POINT_TOP_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_POINT_TOP_ERROR_MAINTENANCE",
                withdrawal = "TAG_POINT_TOP_ERROR_WITHDRAWAL",
                other = "TAG_POINT_TOP_ERROR_OTHER"
            ),
            onUnauthorized = { pointViewModel.goInputPassword() },
            onMaintenance = { pointViewModel.onSwitchAccount(it) },
            onWithdrawal = {},
            onOther = { pointViewModel.retry() }
        )
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so seamless loading starts again each time the user comes back to
        // this screen.
        pointViewModel.startSeamlessLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()
        activity.setOffsetStatusBarColor(R.color.white_smoke)
        val binding = PointTopBinding.bind(view).apply {
            // When the app bar's alpha drops to 0.7 or lower, for example 0.5 while collapsing,
            // the toolbar scrim is set to the same colour as the status bar.
            layoutAppbar.addAlphaChangedListener { alpha, _, _ ->
                if (alpha <= 0.7) {
                    collapsingToolbar.setContentScrimResource(R.color.white_smoke)
                }
            }
        }

        binding.collapsingToolbar.setupWindowInsets(true, binding.viewPagerPointTop)
        binding.toolbar.setEndOnClick { pointViewModel.goEnd() }
        binding.viewError.setRetryOnClick { pointViewModel.retry() }

        // The first lambda retries through the view model, and the second re-expands the app bar.
        val adapter = ViewPager2Adapter(
            { pointViewModel.retry() },
            { binding.layoutAppbar.setExpanded(true) },
            PointTopClickHandler(this)
        )

        // Page selections after the initial one are collected with an empty handler, so page
        // changes cause no action here.
        binding.viewPagerPointTop.pageEvents().skipInitialValue().collectLifecycle(viewLifecycleOwner) { }

        binding.viewPagerPointTop.adapter = adapter
        // The adapter must be set before attach, because TabLayoutMediator.attach throws when the
        // ViewPager2 has no adapter. The configure callback is empty, so the tabs get no titles
        // from here.
        TabLayoutMediator(binding.tabDetails, binding.viewPagerPointTop, false) { _, _ -> }.attach()

        // The mediator is not auto-refreshed, so the two tabs are added by hand.
        binding.tabDetails.removeAllTabs()
        // Order matters: the description tab takes position 0 and the support tab position 1.
        val tab1 = binding.tabDetails.newTab()
        tab1.text = getString(R.string.text_pup_description_id)
        binding.tabDetails.addTab(tab1)

        val tab2 = binding.tabDetails.newTab()
        tab2.text = getString(R.string.text_point_top_support_id)
        binding.tabDetails.addTab(tab2)

        // Each emitted state builds a new PointTopViewUpdater over the same binding and adapter,
        // so the updater keeps no state between emissions.
        pointViewModel.state.collectLifecycle(viewLifecycleOwner) { state ->
            PointTopViewUpdater(binding, this@PointTopFragment, adapter).update(state)
        }

        // Effects other than ShowError and SendMeasure are ignored. SendMeasure passes effect.cid
        // as cardAccountList and leaves the optional cid parameter at null.
        viewLifecycleOwner.collectLifecycleAlt(pointViewModel.effect) { effect ->
            when (effect) {
                is PointTopEffect.ShowError -> bindScreen(effect.error)
                is PointTopEffect.SendMeasure -> collectMeasureEvents(effect.cr, effect.cid)
                else -> Unit
            }
        }
    }
}
