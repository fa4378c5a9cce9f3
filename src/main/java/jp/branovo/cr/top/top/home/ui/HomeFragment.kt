package jp.branovo.cr.top.top.home.ui

import D0.NavigationResultCallback
import F.AppBarStateCallback
import F.ResultListenerAdapter
import app.benefit.CardPointData
import app.home.flow.FilteringFlow
import app.home.flow.ParentFragmentGetter
import app.home.flow.HomeActionHandler
import G9.HomeBindingCollector
import app.home.flow.HomeEventCollector
import app.home.flow.HomeFragmentCallbacks
import app.home.flow.HomeFragmentClickHandler
import app.home.flow.HomeResultListener
import G9.HomeStartupJob
import app.home.flow.HomeStateRenderer
import G9.HomeStaticAction
import G9.HomeUiStateCollector
import app.common2.Analytics
import app.home.flow.AnalyticsProvider
import app.home.flow.CardTopViewModelProvider
import app.home.flow.LayoutListener
import app.home.flow.LifecycleCollectMappedBlock
import app.home.flow.LifecycleCollectOnceBlock
import app.home.flow.LifecycleFlowCollectBlock
import app.home.flow.MappingFlow
import G9.NavigatorInjector
import G9.NotificationCollector
import G9.OpenBrowserBlock
import G9.PaymentNavigatorInjector
import G9.PointClickListener
import G9.ProductClickHandler
import G9.ProductListRenderer
import app.home.flow.SelectionFlowHandler
import app.home.flow.CampaignViewModelProvider
import G9.ShowErrorDialogAction
import G9.ShowErrorScreenAction
import G9.ShowOtherErrorAction
import app.home.flow.StateFlowLifecycleCollectorA
import app.home.flow.StateFlowLifecycleCollectorB
import app.home.flow.StateFlowLifecycleCollectorC
import app.home.flow.StateFlowLifecycleCollectorD
import app.home.flow.TransformingFlow
import app.home.flow.ViewPagerPreDrawListener
import G9.WindowInsetsHandler
import H9.CardsAdapter
import I9.ProductListViewAdapter
import app.error2.ErrorEntity
import app.logging.Logger
import app.vallerel.HomeViewModel
import Mb.CardColor
import N9.CardPageTransformer
import app.inject.FragmentResultHandler
import R6.ObserverAdapter
import jp.branovo.cr.views.dialog.setForbiddenErrorResultListener
import jp.branovo.cr.views.dialog.setSeamlessConfirmResultListener
import dialog.setupErrorDialog
import app.errordialog.ErrorDialogTags
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.doOnDetach
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.snackbar.NotificationQueue
import app.snackbar.TorriVoSnackbar
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import app.view.dpToPx
import java.util.concurrent.atomic.AtomicReference
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.core.utils.ReloadBroadCastReceiver
import jp.branovo.cr.core.utils.SiteCd
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.transition.model.PaymentChangeType
import app.transition.model.PointRateStatus
import app.databinding3.HomeLayoutBinding
import app.view.addAlphaChangedListener
import navigation.AppNavigator
import app.common2.PaymentNavigator
import app.common2.SiteCode
import app.common2.registerReloadReceiver
import app.common2.unregisterReloadReceiver
import reactivecircus.flowbinding.viewpager2.pageSelections
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setOnSingleClickListener
import app.numeric.formatAmount

/**
 * HomeFragment - ホーム画面
 */
class HomeFragment : Fragment(2131492965) {

    // -----------------------------------------------------------------------------------------------------------
    // ViewModel & Dependencies
    // -----------------------------------------------------------------------------------------------------------

    val viewModel: HomeViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        CardTopViewModelProvider(this, null, ParentFragmentGetter(this), null, null)
    )
    val sharedViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        CampaignViewModelProvider(this, null, HomeFragmentCallbacks(this, 4), null, null)
    )

    val navigator: AppNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED, NavigatorInjector(this, null, null))
    val analytics: Analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED, AnalyticsProvider(this, null, null))
    val paymentNavigator: PaymentNavigator by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        PaymentNavigatorInjector(this, null, null)
    )
    val listenerHolder = NotificationQueue()

    /**
     * Holds at most one deferred action; being atomic, it can be swapped or cleared in a single
     * step.
     */
    val pendingCallback = AtomicReference<(() -> Unit)?>(null)

    internal var snackbar: TorriVoSnackbar? = null

    var reloadReceiver: ReloadBroadCastReceiver? = null

    // -----------------------------------------------------------------------------------------------------------
    // Lifecycle Methods
    // -----------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each listener is registered on the parent fragment, so the dialogs and screens that
        // answer with these tags must post their results to the parent's fragment manager.
        super.onCreate(savedInstanceState)
        // Register result listeners and receivers
        requireParentFragment().setFragmentResultListener(
            "TAG_CARD_MENU_OTHER",
            ResultListenerAdapter(4, HomeActionHandler(this, 3), null)
        )
        requireParentFragment().setSeamlessConfirmResultListener(
            "TAG_TOP_SEAMLESS_CONFIRM",
            HomeActionHandler(this, 4),
            HomeActionHandler(this, 5)
        )
        requireParentFragment().setForbiddenErrorResultListener("TAG_TOP_ERROR_FORBIDDEN", HomeActionHandler(this, 6))
        requireParentFragment().setFragmentResultListener(
            "TAG_TOP_UNAUTHORIZED_CARD_FOUND",
            FragmentResultHandler(0, HomeActionHandler(this, 7))
        )
        requireParentFragment().setFragmentResultListener("TAG_DETAILS_TAB", HomeResultListener(this, 2))
        requireParentFragment().setFragmentResultListener("TAG_TOP_INPUT_SEAMLESS_INFO", HomeResultListener(this, 3))
        requireParentFragment().setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = "TAG_TOP_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_TOP_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_TOP_ERROR_MAINTENANCE",
                pointInquiry = "TAG_TOP_POINT_INQUIRY",
                withdrawal = "TAG_TOP_ERROR_WITHDRAWAL",
                other = "TAG_TOP_ERROR_OTHER"
            ),
            onUnauthorized = HomeFragmentClickHandler(this, 10),
            onRequireUpdate = HomeFragmentClickHandler(this, 11),
            onMaintenance = HomeFragmentClickHandler(this, 7),
            onPointInquiry = HomeStaticAction(0),
            onWithdrawal = HomeFragmentClickHandler(this, 8),
            onOther = HomeFragmentClickHandler(this, 9)
        )
        requireParentFragment().setFragmentResultListener("TAG_ANNOUNCEMENT_DIALOG", HomeResultListener(this, 1))
        // The receiver is kept so onDestroy can unregister it; register and unregister are tied to
        // onCreate and onDestroy, not to the view lifecycle.
        reloadReceiver = registerReloadReceiver(HomeActionHandler(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        reloadReceiver?.let { unregisterReloadReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        // Passes false on each resume; onStop cancels the auto refresher scope, so refreshing
        // again here is what restarts updates after the screen comes back.
        viewModel.refresh(false)
    }

    override fun onStop() {
        super.onStop()
        // The auto refresher scope is cancelled whenever the fragment stops, so no background
        // refresh runs while the screen is not visible.
        viewModel.autoRefresher.scope.cancel()
    }

    // -----------------------------------------------------------------------------------------------------------
    // UI Setup
    // -----------------------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initial UI configurations
        requireActivity().setOffsetStatusBarColor(2131099679)

        // Launched in the view lifecycle scope, so it is cancelled when the view is destroyed,
        // even though the fragment itself lives on.
        viewLifecycleOwner.lifecycleScope.launch(block = HomeStartupJob(this, null))

        // Initialize Adapters
        val cardsAdapter = CardsAdapter(HomeFragmentClickHandler(this, 0))

        val otherAdd = ProductListViewAdapter(
            HomeFragmentClickHandler(this, 5),
            ProductClickHandler(this),
            HomeFragmentClickHandler(this, 6),
            HomeFragmentClickHandler(this, 1),
            HomeFragmentClickHandler(this, 3),
            HomeFragmentClickHandler(this, 2),
            HomeFragmentClickHandler(this, 4)
        )

        val homeBinding = HomeLayoutBinding.bind(view)

        homeBinding.layoutAppbar.addAlphaChangedListener(AppBarStateCallback(5, homeBinding, this))

        // Setup ViewPager2
        homeBinding.viewPager.apply {
            // Two pages kept on each side so that neighbouring cards stay laid out while the page
            // transformer offsets them into view.
            offscreenPageLimit = 2

            setPageTransformer(
                CardPageTransformer(
                    resources.getDimensionPixelOffset(2131165802),
                    resources.getDimensionPixelOffset(2131165803)
                )
            )

            val listener = ViewPagerPreDrawListener(this)
            viewTreeObserver.addOnPreDrawListener(listener)
            // The listener is removed once the pager is detached, or right away if it is not attached
            doOnDetach { viewTreeObserver.removeOnPreDrawListener(listener) }

            // skipInitialValue drops the page index that pageSelections emits on subscription, so
            // the handler only sees selections the user or code makes after setup.
            val pageSelections = pageSelections().skipInitialValue()
            val pageOwner = viewLifecycleOwner
            pageOwner.lifecycleScope.launch(
                block = LifecycleCollectOnceBlock(
                    pageOwner,
                    pageSelections,
                    SelectionFlowHandler(this@HomeFragment, cardsAdapter, null),
                    null
                )
            )

            // The adapter is set after the selection collector is launched and the transformer is
            // installed, so the first layout already uses the page transformer.
            adapter = cardsAdapter
        }

        homeBinding.recyclerView.adapter = otherAdd

        // The global layout listener is added only above API 34.
        if (Build.VERSION.SDK_INT > 34) {
            homeBinding.toolbarView.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(homeBinding, 0))
        }

        ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsHandler(homeBinding, 0))

        // Collect ViewModel UI State while the view is started
        val homeViewModel = viewModel
        // Each collector maps the UI state to one slice and applies distinctUntilChanged, so a
        // part of the screen only redraws when its own slice changes.
        val cardsFlow = MappingFlow(homeViewModel.uiState).distinctUntilChanged()
        val cardsOwner = viewLifecycleOwner
        cardsOwner.lifecycleScope.launch(
            block = StateFlowLifecycleCollectorA(
                cardsOwner,
                cardsFlow,
                HomeStateRenderer(this, homeBinding, cardsAdapter, null),
                null
            )
        )

        val uiState = homeViewModel.uiState
        val headerFlow = FilteringFlow(uiState).distinctUntilChanged()
        val headerOwner = viewLifecycleOwner
        headerOwner.lifecycleScope.launch(
            block = StateFlowLifecycleCollectorB(
                headerOwner,
                headerFlow,
                HomeBindingCollector(null, this, homeBinding),
                null
            )
        )

        val productsFlow = TransformingFlow(uiState).distinctUntilChanged()
        val productsOwner = viewLifecycleOwner
        productsOwner.lifecycleScope.launch(
            block = StateFlowLifecycleCollectorC(
                productsOwner,
                productsFlow,
                ProductListRenderer(homeBinding, otherAdd, null),
                null
            )
        )

        // This collector receives the full state without deduplication, so it runs on every state
        // emission.
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch(
            block = StateFlowLifecycleCollectorD(
                stateOwner,
                uiState,
                HomeUiStateCollector(null, this, homeBinding),
                null
            )
        )

        // Collect one-shot events from the ViewModel
        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycleScope.launch(
            block = LifecycleCollectMappedBlock(
                eventsOwner,
                homeViewModel.events,
                HomeEventCollector(this, homeViewModel, null),
                null
            )
        )

        // filterNotNull skips the empty state of the queue, so the collector only sees actual
        // notifications.
        val notifications = listenerHolder.state.asStateFlow().filterNotNull()
        val notificationsOwner = viewLifecycleOwner
        notificationsOwner.lifecycleScope.launch(
            block = LifecycleFlowCollectBlock(
                notificationsOwner,
                notifications,
                NotificationCollector(null, this, homeBinding),
                null
            )
        )

        // Observe navigation results stored in the current back stack entry
        val campaignTabListener = HomeResultListener(this, 0)
        for (key in listOf("TAG_CAMPAIGN_TAB")) {
            // The saved state handle is looked up on the current entry at view creation; if there
            // is no entry, no result is observed for this key.
            val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
            if (savedStateHandle != null) {
                val liveData = savedStateHandle.getLiveData<Any?>(key)
                val resultOwner = viewLifecycleOwner
                liveData.observe(
                    resultOwner,
                    ObserverAdapter(NavigationResultCallback(this, key, campaignTabListener, 8), 2)
                )
            }
        }
    }

    // -----------------------------------------------------------------------------------------------------------
    // Point Card
    // -----------------------------------------------------------------------------------------------------------

    fun HomeLayoutBinding.setupPointCard(
        pointData: CardPointData?,
        cardColor: CardColor,
        isLoading: Boolean = false,
        showBorder: Boolean,
        isError: Boolean = false,
        notice: String? = null,
        showRate: Boolean = false,
        showBorderForPoint: Boolean = false
    ) {
        // The shimmer is shown only while loading and no point data has arrived yet; once data
        // exists, a reload keeps the cached values on screen instead.
        val isShimmer = isLoading && pointData == null
        val point = pointData?.point
        val isRateNotEntered = point?.rateStatus == PointRateStatus.NOT_ENTERED
        val pointCard = layoutPointCard
        val context = pointCard.root.context

        // Overlap of the point card with the pager, smaller when the notice is shown together with the rate
        val overlapDp = if (notice != null && showRate) -24 else -45
        // The float result is truncated toward zero by toInt, so at density 2.625 the -45dp
        // overlap becomes -118px.
        val overlapPx = (overlapDp * context.resources.displayMetrics.density).toInt()
        val constraintSet = ConstraintSet()
        val layout = layoutContent
        // The set is cloned from the current layout so that only this one connection changes and
        // every other constraint is kept.
        constraintSet.clone(layout)
        constraintSet.connect(2131297304, ConstraintSet.TOP, 2131298128, ConstraintSet.BOTTOM, overlapPx)
        constraintSet.applyTo(layout)

        pointCard.groupShimmerPoint.isVisible = isShimmer
        pointCard.groupPointCache.isVisible = !isShimmer

        val border = pointCard.viewPointBorder
        border.setBackgroundResource(2131230915)
        val drawable = border.background as GradientDrawable
        // mutate gives this view its own drawable state, so the stroke set below does not change
        // other views that load the same background resource.
        drawable.mutate()
        val strokeWidth = dpToPx(context, 1)
        // Border color per card color
        val strokeColorRes = when (cardColor.ordinal) {
            0 -> 2131099720
            1 -> 2131099711
            2 -> 2131099714
            3 -> 2131099732
            4 -> 2131099707
            5 -> 2131099727
            6 -> 2131099701
            7 -> 2131099717
            8 -> 2131099698
            9 -> 2131099730
            10 -> 2131099724
            11 -> 2131099704
            else -> throw NoWhenBranchMatchedException()
        }
        drawable.setStroke(strokeWidth, context.getColor(strokeColorRes))

        // Icon tint per card color
        val tintColorRes = when (cardColor.ordinal) {
            0 -> 2131099810
            1 -> 2131099807
            2 -> 2131099808
            3 -> 2131099814
            4 -> 2131099806
            5 -> 2131099812
            6 -> 2131099804
            7 -> 2131099809
            8 -> 2131099803
            9 -> 2131099813
            10 -> 2131099811
            11 -> 2131099805
            else -> throw NoWhenBranchMatchedException()
        }
        val tintColor = context.getColor(tintColorRes)
        pointCard.imagePointTint.setColorFilter(tintColor)
        pointCard.imageRateTint.setColorFilter(tintColor)

        // RenderEffectBlur is used from API 31 on, and RenderScriptBlur below it.
        val algorithm: BlurAlgorithm = if (Build.VERSION.SDK_INT < 31) RenderScriptBlur(context) else RenderEffectBlur()
        pointCard.blurView.setupWith(viewPager, algorithm).setBlurRadius(12f)

        pointCard.textPointName.text = point?.name ?: context.getString(2131953228)

        val balance = point?.balance
        val pointText = if (balance != null) balance.formatAmount() else context.getString(2131952083)
        val textPoint = pointCard.textPoint
        textPoint.text = pointText
        textPoint.textSize = 20f

        pointCard.textPointRateLabel.text =
            if (isRateNotEntered) getString(2131953230) else getString(2131953231)
        // The unit stays visible during the shimmer so the placeholder keeps the same layout as a
        // loaded balance.
        pointCard.textPointUnit.isVisible = isShimmer || point?.balance != null
        pointCard.iconArrowPoint.isVisible = point?.balance != null && point.isExpandable

        val rate = point?.rate
        // When the rate equals this fixed string it is shown as a smaller 12sp label, and its unit
        // is hidden.
        val isRateText = rate == getString(2131953176)
        val rateView = pointCard.textPointRate
        rateView.textSize = if (!isRateText) 20f else 12f
        rateView.isVisible = !isRateNotEntered
        rateView.text = rate
        pointCard.textPointRateUnit.isVisible = !isRateText && !isRateNotEntered

        val detailButton = pointCard.buttonPointDetail
        // The detail button is also shown while loading, so it does not pop in once the detail
        // arrives.
        detailButton.isVisible = pointData?.detail != null || isLoading
        detailButton.setOnSingleClickListener(HomeActionHandler(this@HomeFragment, 8))

        val pointButton = pointCard.buttonPoint
        pointButton.isVisible = !isShimmer
        pointButton.setOnSingleClickListener(PointClickListener(point, this@HomeFragment, 0))

        val rateButton = pointCard.buttonPointRate
        // The rate button needs showRate, and then either a rate value or any rate status other
        // than NOT_APPLICABLE. With no point at all the status is null, which passes this check.
        rateButton.isVisible =
            showRate && (point?.rate != null || point?.rateStatus != PointRateStatus.NOT_APPLICABLE)
        rateButton.setOnSingleClickListener(PointClickListener(point, this@HomeFragment, 1))

        pointCard.layoutPoint.isVisible = !isError
        pointCard.layoutError.isVisible = isError

        // With showBorderForPoint the border follows only whether a point exists; otherwise it
        // needs showBorder and a point name.
        border.isVisible = if (showBorderForPoint) {
            point != null
        } else {
            showBorder && pointData?.point?.name != null
        }
    }

    // -----------------------------------------------------------------------------------------------------------
    // Event Handlers
    // -----------------------------------------------------------------------------------------------------------

    fun handleError(error: ErrorEntity) {
        Logger.d(error)
        // Each API error kind is sent to exactly one handler; maintenance and withdrawal open an
        // error screen, while unauthorized and update-required show a dialog.
        error.handleApiError(
            onUnauthorized = ShowErrorDialogAction(this, error, 0),
            onRequireUpdate = ShowErrorDialogAction(this, error, 1),
            onMaintenance = ShowErrorScreenAction(this, error, 0),
            onServiceSuspended = HomeFragmentCallbacks(this, 2),
            onWithdrawal = ShowErrorScreenAction(this, error, 1),
            onOther = ShowOtherErrorAction(this, error)
        )
    }

    fun openBrowser(siteCode: SiteCode, cid: CID, title: String? = null) {
        val measureId = requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID")
        // Nothing opens when there is no current card.
        val card = viewModel.uiState.value.cardViewState.findCurrentCard()
        if (card != null) {
            val creditCard = card.toCreditCard
            // The block runs only once the view lifecycle is resumed, so a call made while paused
            // waits until the screen returns.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed(
                OpenBrowserBlock(this, creditCard, siteCode, cid, null, measureId, title, null)
            )
        }
    }

    fun changePayment(cid: CID? = null, changeType: PaymentChangeType? = null) {
        // An explicit change type takes priority; otherwise the one from the current card's
        // payment info is used.
        val type = changeType
            ?: viewModel.uiState.value.cardViewState.findCurrentCard()?.service?.info?.payment?.changeType
        if (type != null) {
            // Ordinal 0 goes to the in-app change screen, and ordinal 2 opens the browser only
            // when a CID is given; any other ordinal does nothing.
            when (type.ordinal) {
                0 -> {
                    val homeViewModel = viewModel
                    val stateFlow = homeViewModel.state
                    val card = stateFlow.value.cardViewState.findCurrentCard()
                    if (card != null) {
                        val creditCard = card.toCreditCard
                        val brand = stateFlow.value.cardViewState.findCurrentCard()?.nicosBrand
                        // Navigation needs both a current card and its brand; if either is
                        // missing, the call returns without any feedback.
                        if (brand != null) {
                            val accountId = stateFlow.value.cardViewState.accountId
                            homeViewModel.navigator.goChangePayment(
                                creditCard,
                                brand,
                                accountId,
                                ChangePaymentFromType.OTHER
                            )
                        }
                    }
                }

                2 -> if (cid != null) {
                    openBrowser(SiteCd.Browser.ChangePayment, cid)
                }
            }
        }
    }

    companion object
}
