/*
 * Runs the home screen as a fragment hosted inside a parent fragment. onCreate registers dialog
 * and menu result listeners on the parent and a reload receiver, and onDestroy unregisters that
 * receiver. onViewCreated binds the card pager and the content list, then launches coroutines tied
 * to the view lifecycle. Each coroutine collects one projection of the view model's uiState, its
 * events, or the local notification queue, and hands it to a render helper. setupPointCard
 * restyles the point card from the current card colour and point data. handleError, openBrowser
 * and changePayment dispatch errors and navigation based on the card the view model reports as
 * current.
 */
package jp.branovo.cr.top.top.home.ui

import app.benefit.CardPointData
import app.cardaction.args.NotificationDestination
import app.home.flow.FilteringFlow
import app.home.flow.ParentFragmentGetter
import app.home.flow.HomeActionHandler
import app.home.flow.HomeEventCollector
import app.home.flow.HomeFragmentCallbacks
import app.home.flow.HomeResultListener
import app.home.flow.HomeFragmentRefresh
import app.home.flow.HomeFragmentSelection
import app.home.flow.renderCardState
import app.home.flow.renderNotification
import app.home.flow.buildContentItems
import app.home.flow.ViewLifecycleHandler
import app.errordialog.ActionSink
import app.common2.Analytics
import app.home.flow.AnalyticsProvider
import app.home.flow.CardTopViewModelProvider
import app.home.flow.LayoutListener
import app.home.flow.LifecycleCollectMappedBlock
import app.home.flow.LifecycleCollectOnceBlock
import app.home.flow.LifecycleFlowCollectBlock
import app.home.flow.MappingFlow
import app.home.flow.PointClickListener
import app.home.flow.HomeFragmentSink
import app.home.flow.TellaDorLauncher
import app.home.flow.SelectionFlowHandler
import app.home.flow.CampaignViewModelProvider
import app.home.flow.ErrorDialogAction
import app.home.flow.HomeErrorHandler
import app.home.flow.OtherErrorHandler
import app.home.flow.StateFlowLifecycleCollectorA
import app.home.flow.StateFlowLifecycleCollectorB
import app.home.flow.StateFlowLifecycleCollectorC
import app.home.flow.StateFlowLifecycleCollectorD
import app.home.flow.TransformingFlow
import app.home.flow.ViewPagerPreDrawListener
import app.card.ui.CardItemViewHolder
import home.ui.adapter.HomeClickListeners
import app.vallerel.HomeCardViewState
import app.vallerel.HomeUtilityViewState
import app.vallerel.HomeViewState
import app.benefit.CardModel
import app.error2.ErrorEntity
import app.logging.Logger
import app.vallerel.HomeViewModel
import model.Color2
import app.home.flow.CardPageTransformer
import app.home.flow.WindowInsetsHandler
import app.inject.FragmentResultHandler
import passcode.ObserverWrapper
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
import androidx.core.view.doOnAttach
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.android.get
import app.notification.UiEvent
import app.home.flow.HomeFragmentAction
import jp.branovo.cr.core.utils.maintenanceLinksOrNull
import jp.branovo.cr.views.bottommenu.BottomMenuResult
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.transition.model.TransitionType
import app.transition.model.RenleLixStatus
import app.databinding3.HomeLayoutBinding
import app.view.addAlphaChangedListener
import navigation.AppNavigator
import app.ui.navigation.ExternalLinkNavigator
import app.common2.ParcelableBase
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
    /**
     * Both view models use LazyThreadSafetyMode.NONE, so they are built on first access without
     * locking, and that first access must happen on the main thread.
     */
    val sharedViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        CampaignViewModelProvider(this, null, ParentFragmentGetter(this), null, null)
    )

    /**
     * These dependencies are resolved from Koin only when first read. The synchronized lazy
     * guarantees a single lookup even if two threads read them at once.
     */
    val navigator: AppNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppNavigator>() }
    val analytics: Analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED, AnalyticsProvider(this, null, null))
    val paymentNavigator: ExternalLinkNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ExternalLinkNavigator>()
    }
    /**
     * onViewCreated casts this queue's notificationState to MutableStateFlow. That cast throws
     * ClassCastException if the queue ever exposes another flow type.
     */
    val listenerHolder = NotificationQueue()

    val pendingCallback = AtomicReference<(() -> Unit)?>(null)

    internal var snackbar: TorriVoSnackbar? = null

    /** The colour of the card shown last (renderCardState sets it). */
    val currentCardColor = AtomicReference<Color2?>(null)

    /**
     * Assigned in onCreate and unregistered in onDestroy, so the receiver lives for the fragment
     * instance rather than for its view.
     */
    var reloadReceiver: ReloadBroadCastReceiver? = null

    // -----------------------------------------------------------------------------------------------------------
    // Lifecycle Methods
    // -----------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every listener below is registered on the parent fragment, so this code throws
        // IllegalStateException if the fragment is attached directly to an activity. A later
        // registration for the same request key replaces the earlier one, so a recreated
        // HomeFragment takes over these keys.
        super.onCreate(savedInstanceState)
        // Register result listeners and receivers
        requireParentFragment().setFragmentResultListener(
            "TAG_CARD_MENU_OTHER",
            { _, bundle -> bundle.getParcelable<BottomMenuResult>("BUNDLE_KEY_BOTTOM_MENU_CLICK")?.let(HomeActionHandler(this, 3)) }
        )
        // The seamless confirm dialog takes two separate handlers, numbered 4 and 5. Each is
        // dispatched by whichever result the dialog delivers.
        requireParentFragment().setSeamlessConfirmResultListener(
            "TAG_TOP_SEAMLESS_CONFIRM",
            HomeActionHandler(this, 4),
            HomeActionHandler(this, 5)
        )
        requireParentFragment().setForbiddenErrorResultListener("TAG_TOP_ERROR_FORBIDDEN", HomeActionHandler(this, 6))
        // This result handler is wrapped in FragmentResultHandler with 0 before it reaches action
        // 7.
        requireParentFragment().setFragmentResultListener(
            "TAG_TOP_UNAUTHORIZED_CARD_FOUND",
            FragmentResultHandler(0, HomeActionHandler(this, 7))
        )
        requireParentFragment().setFragmentResultListener("TAG_DETAILS_TAB", HomeResultListener(this, 2))
        requireParentFragment().setFragmentResultListener("TAG_TOP_INPUT_SEAMLESS_INFO", HomeResultListener(this, 3))
        // One error dialog setup covers six tags. Point inquiry results are deliberately swallowed
        // by an empty ActionSink.
        requireParentFragment().setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = "TAG_TOP_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_TOP_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_TOP_ERROR_MAINTENANCE",
                pointInquiry = "TAG_TOP_POINT_INQUIRY",
                withdrawal = "TAG_TOP_ERROR_WITHDRAWAL",
                other = "TAG_TOP_ERROR_OTHER"
            ),
            onUnauthorized = HomeFragmentCallbacks(this, 10),
            onRequireUpdate = HomeFragmentCallbacks(this, 11),
            onMaintenance = HomeFragmentCallbacks(this, 7),
            onPointInquiry = ActionSink {},
            onWithdrawal = HomeFragmentCallbacks(this, 8),
            onOther = HomeFragmentCallbacks(this, 9)
        )
        requireParentFragment().setFragmentResultListener("TAG_ANNOUNCEMENT_DIALOG", HomeResultListener(this, 1))
        // The handler numbered 1 receives reload broadcasts for as long as the receiver stays
        // registered.
        reloadReceiver = registerReloadReceiver(HomeActionHandler(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        reloadReceiver?.let { unregisterReloadReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        // The view model is refreshed with false on every resume, including the first. Then
        // HomeFragmentAction 0 runs synchronously.
        viewModel.refresh(false)
        HomeFragmentAction(this, 0)()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling the auto refresher's scope on stop keeps periodic work from running while the
        // screen is hidden. onResume calls refresh again when the user returns.
        viewModel.autoRefresher.scope.cancel()
    }

    // -----------------------------------------------------------------------------------------------------------
    // UI Setup
    // -----------------------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initial UI configurations
        requireActivity().setOffsetStatusBarColor(2131099679)

        // Launched in the view lifecycle scope, so this refresh coroutine is cancelled when the
        // view is destroyed, not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch(block = HomeFragmentRefresh(this, null) as suspend CoroutineScope.() -> Unit)

        // Initialize Adapters
        val cardsAdapter = CardItemViewHolder(HomeFragmentCallbacks(this, 0))

        // The list's seven click callbacks are numbered dispatchers on this fragment. The same
        // instance is also handed to buildContentItems, which fills it.
        val otherAdd = HomeClickListeners(
            HomeFragmentCallbacks(this, 5),
            HomeFragmentSink(this),
            HomeFragmentCallbacks(this, 6),
            HomeFragmentCallbacks(this, 1),
            HomeFragmentCallbacks(this, 3),
            HomeFragmentCallbacks(this, 2),
            HomeFragmentCallbacks(this, 4)
        )

        // The fragment constructor is given the layout id, so the view is already inflated and
        // only needs binding here.
        val homeBinding = HomeLayoutBinding.bind(view)

        // The toolbar copies the app bar's alpha on each change, fading in and out together with
        // it.
        homeBinding.appBarLayout.addAlphaChangedListener { alpha, _, _ -> homeBinding.toolbarView.alpha = alpha }

        // Setup ViewPager2
        homeBinding.viewPager.apply {
            // One page kept on each side so that the neighbouring cards stay laid out while the page
            // transformer offsets them into view; the transformer leaves the pages further out
            // beyond the screen's sides.
            offscreenPageLimit = 1

            // The transformer gets two dimension offsets. It positions the neighbouring pages kept
            // alive by offscreenPageLimit.
            setPageTransformer(
                CardPageTransformer(
                    resources.getDimensionPixelOffset(2131165802),
                    resources.getDimensionPixelOffset(2131165803)
                )
            )

            val listener = ViewPagerPreDrawListener(this)
            // Adding the pre-draw listener before the pager attaches means it runs from the very
            // first frame.
            viewTreeObserver.addOnPreDrawListener(listener)
            // The listener is removed once the pager is detached after having been attached
            doOnAttach { doOnDetach { viewTreeObserver.removeOnPreDrawListener(listener) } }

            // skipInitialValue drops the current page that FlowBinding emits on subscription. Only
            // real page changes after setup reach the selection handler.
            val pageSelections = pageSelections().skipInitialValue()
            val pageOwner = viewLifecycleOwner
            pageOwner.lifecycleScope.launch {
                // The selection handler receives cardsAdapter so it can look up the card on the
                // newly selected page.
                LifecycleCollectOnceBlock(
                    pageOwner,
                    pageSelections,
                    HomeFragmentSelection(this@HomeFragment, cardsAdapter, null) as suspend (Any?) -> Unit
                ).invoke()
            }

            // The adapter is set after the transformer and page listener, so those are in place
            // when the pager lays out its first pages.
            adapter = cardsAdapter
        }

        homeBinding.recyclerView.adapter = otherAdd

        // Only on API 35 and above, because SDK_INT > 34 excludes 34. The global layout listener
        // is then added to the toolbar.
        if (Build.VERSION.SDK_INT > 34) {
            homeBinding.toolbarView.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(homeBinding, 0))
        }

        // Window insets on the root view are handled with access to the whole binding.
        ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsHandler(homeBinding))

        // Collect ViewModel UI State while the view is started
        val homeViewModel = viewModel
        // Each of the first three collectors watches its own projection of uiState, made distinct.
        // For example, a change only to utility data re-runs buildContentItems but not
        // renderCardState.
        val cardsFlow = TransformingFlow(homeViewModel.uiState).distinctUntilChanged()
        val cardsOwner = viewLifecycleOwner
        cardsOwner.lifecycleScope.launch {
            StateFlowLifecycleCollectorA(cardsOwner, cardsFlow) { state ->
                renderCardState(state as HomeCardViewState, this@HomeFragment, homeBinding, cardsAdapter)
            }()
        }

        val uiState = homeViewModel.uiState
        val headerFlow = MappingFlow(uiState).distinctUntilChanged()
        val headerOwner = viewLifecycleOwner
        headerOwner.lifecycleScope.launch {
            StateFlowLifecycleCollectorB(
                headerOwner,
                headerFlow,
                SelectionFlowHandler(null, this@HomeFragment, homeBinding) as suspend (Any?) -> Unit
            )()
        }

        val productsFlow = FilteringFlow(uiState).distinctUntilChanged()
        val productsOwner = viewLifecycleOwner
        productsOwner.lifecycleScope.launch {
            StateFlowLifecycleCollectorC(productsOwner, productsFlow) { state ->
                buildContentItems(state as HomeUtilityViewState, homeBinding, otherAdd)
            }()
        }

        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            // The notification renderer takes the whole uiState with no projection. A StateFlow
            // already skips equal values, so it runs on every distinct state.
            StateFlowLifecycleCollectorD(stateOwner, uiState) { state ->
                renderNotification(state, homeBinding, this@HomeFragment)
            }()
        }

        // Collect one-shot events from the ViewModel
        val eventsOwner = viewLifecycleOwner
        // Events are collected in their own coroutine, so a slow render of state does not block
        // event handling.
        eventsOwner.lifecycleScope.launch {
            LifecycleCollectMappedBlock(
                eventsOwner,
                homeViewModel.events,
                HomeEventCollector(this@HomeFragment, homeViewModel) as suspend (Any?) -> Unit
            ).invoke()
        }

        // asStateFlow gives a read-only view. filterNotNull skips the null that the queue holds
        // when it is empty.
        val notifications = (listenerHolder.notificationState as MutableStateFlow<UiEvent?>).asStateFlow().filterNotNull()
        val notificationsOwner = viewLifecycleOwner
        notificationsOwner.lifecycleScope.launch {
            LifecycleFlowCollectBlock(
                notificationsOwner,
                notifications,
                ViewLifecycleHandler(null, this@HomeFragment, homeBinding) as suspend (Any?) -> Unit
            ).invoke()
        }

        // Observe navigation results stored in the current back stack entry
        val campaignTabListener = HomeResultListener(this, 0)
        // If there is no current back stack entry, the result key is never observed. The LiveData
        // observer is bound to the view, so it is removed when the view is destroyed.
        for (key in listOf("TAG_CAMPAIGN_TAB")) {
            val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
            if (savedStateHandle != null) {
                val liveData = savedStateHandle.getLiveData<Any>(key)
                val resultOwner = viewLifecycleOwner
                liveData.observe(
                    resultOwner,
                    ObserverWrapper { value -> campaignTabListener(value, key) }
                )
            }
        }
    }

    // -----------------------------------------------------------------------------------------------------------
    // Point Card
    // -----------------------------------------------------------------------------------------------------------

    fun HomeLayoutBinding.setupPointCard(
        pointData: CardPointData?,
        cardColor: Color2,
        isLoading: Boolean = false,
        showBorder: Boolean,
        isError: Boolean = false,
        notice: String? = null,
        showRate: Boolean = false,
        showBorderForPoint: Boolean = false
    ) {
        // The shimmer appears only while loading with no data at all. Loading with earlier point
        // data shows the cached values instead.
        val isShimmer = isLoading && pointData == null
        val point = pointData?.pointInfo
        val isRateNotEntered = point?.renleLixStatus == RenleLixStatus.NOT_ENTERED
        val pointCard = layoutPointCard
        val context = pointCard.root.context

        // Overlap of the point card with the pager, smaller when the notice is shown together with the rate
        val overlapDp = if (notice != null && showRate) -24 else -45
        // The dp value is scaled by screen density. For example, at density 3.0 the default -45
        // becomes -135 px, and -24 becomes -72 px when the notice and rate both show.
        val overlapPx = (overlapDp * context.resources.displayMetrics.density).toInt()
        val constraintSet = ConstraintSet()
        val layout = contentLayout
        // The constraints are cloned from the live layout, and only the one connection is changed
        // before applying. Repeated calls therefore just overwrite that margin.
        constraintSet.clone(layout)
        constraintSet.connect(2131297304, ConstraintSet.TOP, 2131298128, ConstraintSet.BOTTOM, overlapPx)
        constraintSet.applyTo(layout)

        pointCard.groupShimmerPoint.isVisible = isShimmer
        pointCard.groupPointCache.isVisible = !isShimmer

        val border = pointCard.viewPointBorder
        // The background is reset, then mutated before setStroke. This keeps the stroke change
        // from leaking into other views that share the same drawable state.
        border.setBackgroundResource(2131230915)
        val drawable = border.background as GradientDrawable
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

        // RenderEffect exists only from API 31, so older devices fall back to RenderScript
        // blurring.
        val algorithm: BlurAlgorithm = if (Build.VERSION.SDK_INT < 31) RenderScriptBlur(context) else RenderEffectBlur()
        // The blur view draws the pager's content behind it, blurred with radius 12.
        pointCard.blurView.setupWith(viewPager, algorithm).setBlurRadius(12f)

        // A fallback string resource is shown when there is no point name, including while point
        // data is still absent.
        pointCard.textPointName.text = point?.name ?: context.getString(2131953228)

        val balance = point?.point
        // A present balance is formatted with formatAmount. A null balance, such as when pointInfo
        // is missing, shows a fallback string.
        val pointText = if (balance != null) balance.formatAmount() else context.getString(2131952083)
        val textPoint = pointCard.textPoint
        textPoint.text = pointText
        // The size is set on every call, in sp because setTextSize takes a float. This undoes any
        // size left by an earlier binding of the same view.
        textPoint.textSize = 20f

        pointCard.textPointRateLabel.text =
            if (isRateNotEntered) getString(2131953230) else getString(2131953231)
        // The unit stays visible during the shimmer, even though no balance exists yet, as well as
        // whenever a balance is present.
        pointCard.textPointUnit.isVisible = isShimmer || point?.point != null
        // This is visible only when a balance exists and canAccessPointTop is true.
        pointCard.iconArrowPoint.isVisible = point?.point != null && point.canAccessPointTop

        val rate = point?.maxPointRate
        // The rate text is compared with a string resource. When they match, the rate is drawn at
        // 12 instead of 20, and the rate unit is hidden.
        val isRateText = rate == getString(2131953176)
        val rateView = pointCard.textPointRate
        rateView.textSize = if (!isRateText) 20f else 12f
        rateView.isVisible = !isRateNotEntered
        rateView.text = rate
        pointCard.textPointRateUnit.isVisible = !isRateText && !isRateNotEntered

        val detailButton = pointCard.buttonPointDetail
        // The detail button also stays visible while loading, before pointInfo arrives.
        detailButton.isVisible = pointData?.pointInfo != null || isLoading
        detailButton.setOnSingleClickListener(HomeActionHandler(this@HomeFragment, 8))

        val pointButton = pointCard.buttonPoint
        pointButton.isVisible = !isShimmer
        pointButton.setOnSingleClickListener(PointClickListener(point, this@HomeFragment, 0))

        val rateButton = pointCard.buttonPointRate
        // If point is null, the status comparison is null != NOT_APPLICABLE, which is true. So
        // with showRate set and no point info, the rate button still shows.
        rateButton.isVisible =
            showRate && (point?.maxPointRate != null || point?.renleLixStatus != RenleLixStatus.NOT_APPLICABLE)
        rateButton.setOnSingleClickListener(PointClickListener(point, this@HomeFragment, 1))

        // The point layout and the error layout are mutually exclusive.
        pointCard.layoutPoint.isVisible = !isError
        pointCard.layoutError.isVisible = isError

        // With showBorderForPoint, any point info shows the border. Otherwise the border also
        // needs showBorder and a non-null point name.
        border.isVisible = if (showBorderForPoint) {
            point != null
        } else {
            showBorder && pointData?.pointInfo?.name != null
        }
    }

    // -----------------------------------------------------------------------------------------------------------
    // Event Handlers
    // -----------------------------------------------------------------------------------------------------------

    fun handleError(error: ErrorEntity) {
        // The error is logged first, then exactly one handler runs according to the classification
        // in handleApiError.
        Logger.d(error)
        error.handleApiError(
            onUnauthorized = ErrorDialogAction(this, error, 1),
            onRequireUpdate = ErrorDialogAction(this, error, 0),
            onMaintenance = { error.maintenanceLinksOrNull()?.let { HomeErrorHandler(this, error, 0)(it) } },
            onServiceSuspended = HomeFragmentAction(this, 2),
            onWithdrawal = { HomeErrorHandler(this, error, 1)(error.errorAuthenticationId) },
            onOther = { OtherErrorHandler(this, error)(error.browserLink, null) }
        )
    }

    /**
     * The measure id comes from the activity's intent extra and may be null. Without a current
     * card, nothing is launched.
     */
    fun openBrowser(siteCode: ParcelableBase, cid: CID, title: String? = null) {
        val measureId = requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID")
        val card = viewModel.uiState.value.cardViewState.findCurrentCard()
        if (card != null) {
            val creditCard = card.toCreditCard
            // launchWhenResumed holds the launch until the view lifecycle is resumed, so a call
            // made while the screen is in the background runs on return.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                TellaDorLauncher(this@HomeFragment, creditCard, siteCode, cid, null, measureId, title)()
            }
        }
    }

    /** Shows the campaign tab of the top screen. */
    fun selectCampaignTab() {
        // Selects the notification destination on the shared view model rather than navigating
        // directly.
        sharedViewModel.selectTab(NotificationDestination.notification)
    }

    /**
     * An explicit changeType takes priority. Otherwise the type comes from the current card's
     * change-payment transition info, and with neither nothing happens.
     */
    fun changePayment(cid: CID? = null, changeType: TransitionType? = null) {
        val type = changeType
            ?: viewModel.uiState.value.cardViewState.findCurrentCard()?.service?.changePayment?.transitionInfo?.transitionType
        if (type != null) {
            // Ordinal 0 navigates in the app. Ordinal 2 opens the change-payment site but only
            // when a cid is given. All other ordinals do nothing.
            when (type.ordinal) {
                0 -> {
                    val homeViewModel = viewModel
                    val stateFlow = homeViewModel.state
                    val card = stateFlow.value.cardViewState.findCurrentCard()
                    if (card != null) {
                        val creditCard = card.toCreditCard
                        val brand = stateFlow.value.cardViewState.findCurrentCard()?.nicosBrand
                        // In-app navigation needs both a current card and a brand. A card without
                        // a brand silently skips navigation.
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
                    // This uses openBrowser, so it still requires a current card and waits for the
                    // resumed state.
                    openBrowser(SiteCd.Browser.ChangePayment, cid)
                }
            }
        }
    }

    companion object
}
