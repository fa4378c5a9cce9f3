/*
 * Shows a credit card's monthly statement pages in a pager with month tabs, driving all of it from
 * the state flow of a view model built from the navigation arguments. onCreate wires dialog and
 * fragment results back into view model calls, mostly through the fragment three levels up. It
 * also registers a reload receiver that onDestroy unregisters. onViewCreated binds the views and
 * starts one collector per slice of state, each alive only while STARTED, plus one for one-off
 * events such as errors and card switches. onStop cancels the view model's running work, and
 * onResume restarts it either from a pending event or, when no card is shown, by loading cards.
 */
package jp.branovo.cr.top.details.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.error2.ErrorEntity
import app.view.addAlphaChangedListener
import com.google.android.material.tabs.TabLayoutMediator
import core.CardAction
import core.CardManager
import app.common2.ConnectionLostEvent
import app.common2.RefreshEvent
import app.common2.SessionExpiredEvent
import app.common2.registerReloadReceiver
import app.common2.unregisterReloadReceiver
import databinding.ActivityLayoutBinding
import app.cards.DetailsFragmentArgs
import details.DetailsPagerAdapter
import details.DetailsParentViewModel
import app.cards.DetailsRouter
import app.cards.DetailsActionLambda
import app.cards.TAB_COMPARATOR
import app.cards.TabRenderer
import details.DialogFactory
import app.errordialog.ErrorDialogTags
import jp.branovo.cr.views.dialog.setForbiddenErrorResultListener
import jp.branovo.cr.views.dialog.setSeamlessConfirmResultListener
import dialog.setupErrorDialog
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.utils.ReloadBroadCastReceiver
import reactivecircus.flowbinding.viewpager2.pageSelections
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodel.DetailsEvent
import app.carddetails.DetailsViewModel
import app.carddetails.PagerItemViewState
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setOnSingleClickListener
import kotlinx.coroutines.cancelChildren

class DetailsFragment : Fragment(R.layout.activity_layout) {
    val args: DetailsFragmentArgs by navArgs()

    /**
     * Koin receives the navigation arguments as a parameter, so the view model is built from this
     * screen's arguments.
     */
    val viewModel: DetailsViewModel by viewModel(parameters = { parametersOf(args) })

    /**
     * Scoped to the host fragment three levels up, so every fragment under that host shares this
     * one instance. requireParentFragment throws if fewer than three ancestors exist, so this
     * fragment must sit that deep.
     */
    private val parentViewModel: DetailsParentViewModel by viewModel(ownerProducer = { hostFragment() })

    private val cardManager: CardManager by inject()

    private val dialogFactory: DialogFactory by inject()

    private val detailsRouter: DetailsRouter by inject()

    /**
     * Set in onCreate and unregistered in onDestroy; null only before onCreate.
     */
    private var reloadBroadCastReceiver: ReloadBroadCastReceiver? = null

    /**
     * Set in onViewCreated; the !! uses below rely on the view having been created first.
     */
    var binding: ActivityLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These listeners go on the host fragment, so results posted under these tags by dialogs
        // shown from the host reach this view model.
        hostFragment().setSeamlessConfirmResultListener(
            "TAG_DETAILS_SEAMLESS_CONFIRM",
            { viewModel.onSeamlessConfirmed() },
            { viewModel.onSeamlessCanceled() }
        )

        hostFragment().setForbiddenErrorResultListener("TAG_DETAILS_ERROR_FORBIDDEN") {
            viewModel.loadCards()
        }

        hostFragment().setFragmentResultListener("TAG_DETAILS_SEAMLESS_INFO") { _, _ ->
            viewModel.onSeamlessInfoClosed()
        }

        val fragment = hostFragment()
        val onUnauthorizedCardFound = { viewModel.onUnauthorizedCardFound() }
        fragment.setFragmentResultListener("TAG_DETAILS_UNAUTHORIZED_CARD_FOUND") { _, _ ->
            onUnauthorizedCardFound()
        }

        val onChangeCard = { parentViewModel.onChangeCard() }
        // Registered on this fragment rather than the host, so the change-card result must be
        // posted in this fragment's own manager.
        setFragmentResultListener("TAG_DETAILS_CHANGE_CARD") { _, _ ->
            onChangeCard()
        }

        // Unauthorized, update-required and maintenance dialogs each close the activity; any other
        // error dialog retries the card load.
        hostFragment().setupErrorDialog(
            ErrorDialogTags(
                "TAG_DETAILS_ERROR_UNAUTHORIZED",
                "TAG_DETAILS_ERROR_REQUIRE_UPDATE",
                "TAG_DETAILS_ERROR_MAINTENANCE",
                other = "TAG_DETAILS_ERROR_OTHER"
            ),
            { requireActivity().finish() },
            { requireActivity().finish() },
            { requireActivity().finish() },
            onOther = { viewModel.loadCards() }
        )

        // Any reload broadcast received while the fragment exists reloads the cards.
        reloadBroadCastReceiver = registerReloadReceiver {
            viewModel.loadCards()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        reloadBroadCastReceiver?.let {
            unregisterReloadReceiver(it)
        }
    }

    override fun onResume() {
        super.onResume()

        val pendingEvents = viewModel.loadingTracker
        val state = viewModel.state
        // Because && stops at the first remove that succeeds, at most one of the three events is
        // taken per resume, and any other stays queued for a later one.
        if (!pendingEvents.remove(SessionExpiredEvent.instance) &&
            !pendingEvents.remove(ConnectionLostEvent.instance) &&
            !pendingEvents.remove(RefreshEvent.instance)
        ) {
            // No event was pending, so cards load only if none is shown yet, and a plain return to
            // this screen keeps the current data.
            if (state.asStateFlow().value.cardViewState.creditCard == null) {
                viewModel.loadCards()
            }
            return
        }

        // An event was pending, so every month page is reset to loading with its error hidden.
        // Then the page under the pager is selected again with true.
        val currentItem = binding!!.viewPager.currentItem
        state.update { current ->
            current.copy(
                pagerItemViewStateList = current.pagerItemViewStateList.map {
                    PagerItemViewState(yearMonth = it.yearMonth, isLoading = true, isVisibleError = false)
                }
            )
        }
        viewModel.selectPagerItem(currentItem, true)
    }

    override fun onStop() {
        super.onStop()

        // Cancels the view model's running jobs but keeps its scope usable, so later launches
        // still run; onResume decides what to load again.
        viewModel.scope.coroutineContext.cancelChildren()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(2131100365)

        binding = ActivityLayoutBinding.bind(view)

        view.setupWindowInsets(true)

        val detailsPagerAdapter = DetailsPagerAdapter(
            onItemClickCallback = {
                detailsRouter.navigateToDetails(hostFragment())
            },
            onClickPaymentAmountHelpListener = {
                dialogFactory.showPaymentAmountHelp(hostFragment())
            },
            onClickSettings = {
                viewModel.onClickSettings()
            },
            onClickHelpListener = {
                dialogFactory.showSplitPaymentHelp(hostFragment())
            },
            onScrollTabListener = {
                binding?.let {
                    // Moves the tab strip onto the pager's current page with zero offset, keeping
                    // tabs and pages aligned after a scroll.
                    it.tabLayout.setScrollPosition(it.viewPager.currentItem, 0f, false)
                }
            },
            onClickChangePayment = { viewModel.onClickChangePayment() },
            onClickAppDeQuareVel = { viewModel.onClickAppDeQuareVel() }
        )

        with(binding!!) {
            // The toolbar fades in as the app bar fades out: an app bar alpha of 0.3 gives a
            // toolbar alpha of 0.7.
            layoutAppbar.addAlphaChangedListener { alpha, _, _ ->
                toolbar.alpha = 1 - alpha
                viewModel.onAppBarAlphaChanged(alpha)
            }

            viewPager.apply {
                // The page selection flow would first emit the current page on collection.
                // Skipping it means only real page changes reach the view model, also after each
                // restart.
                val pageSelections = pageSelections().skipInitialValue()
                viewLifecycleOwner.let { owner ->
                    owner.lifecycleScope.launch {
                        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                            pageSelections.collect { position ->
                                viewModel.onPageSelected(position)
                            }
                        }
                    }
                }

                adapter = detailsPagerAdapter

                // With autoRefresh false and an empty configure block, the mediator links tab and
                // pager selection and fills the tabs on attach, but it does not rebuild them when
                // the adapter changes.
                TabLayoutMediator(tabLayout, this, false) { _, _ -> }.attach()
            }

            // These are the same view model calls as the pager adapter's callbacks, so the bottom
            // buttons and the in-page controls act alike.
            buttonChangePayment.setOnSingleClickListener {
                viewModel.onClickChangePayment()
            }

            buttonAppDeQuareVel.setOnSingleClickListener {
                viewModel.onClickAppDeQuareVel()
            }

            toolbar.setEndOnClick {
                requireActivity().finish()
            }

            // The card's name opens the card select sheet (its result: TAG_DETAILS_CHANGE_CARD).
            titleText.setOnSingleClickListener { DetailsActionLambda(this@DetailsFragment, 1)() }

            errorView.setRetryOnClick {
                viewModel.loadCards()
            }

            // Every card state emission is pushed into the data binding variable, without a
            // distinct check.
            val cardStateFlow = viewModel.state.asStateFlow().map { it.cardViewState }
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        cardStateFlow.collect {
                            this@DetailsFragment.binding?.cardState = it
                        }
                    }
                }
            }

            // The month tabs are redrawn when the card's months change (collected before the pages,
            // since a redraw clears the pager's list).
            val tabFlow = viewModel.state.asStateFlow()
                .map { it.tabViewState }
                .distinctUntilChanged(TAB_COMPARATOR)
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        tabFlow.collect {
                            TabRenderer(it, this@DetailsFragment, detailsPagerAdapter).render()
                        }
                    }
                }
            }

            // Each changed list is submitted, so a month's loaded invoice reaches its page.
            val pagerItemsFlow = viewModel.state.asStateFlow()
                .map { it.pagerItemViewStateList }
                .distinctUntilChanged()
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        pagerItemsFlow.collect {
                            detailsPagerAdapter.submitList(it)
                        }
                    }
                }
            }

            // A new card, compared by equality of creditCard, rebinds every page and reselects the
            // current one with false. The first value after each STARTED does this too, since a
            // new collection starts the comparison afresh.
            val currentCardFlow = viewModel.state.asStateFlow()
                .map { it.cardViewState }
                .distinctUntilChanged { old, new -> old.creditCard == new.creditCard }
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        currentCardFlow.collect {
                            detailsPagerAdapter.notifyDataSetChanged()
                            viewModel.selectPagerItem(viewPager.currentItem, false)
                        }
                    }
                }
            }

            // The button slides in or out only when the flag actually changes.
            val changePaymentVisibleFlow = viewModel.state.asStateFlow()
                .map { it.isVisibleChangePaymentButton }
                .distinctUntilChanged()
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        changePaymentVisibleFlow.collect { isVisible ->
                            if (isVisible) showView(buttonChangePayment) else hideView(buttonChangePayment)
                        }
                    }
                }
            }

            val appDeSplitVisibleFlow = viewModel.state.asStateFlow()
                .map { it.isVisibleAppDeQuareVelButton }
                .distinctUntilChanged()
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        appDeSplitVisibleFlow.collect { isVisible ->
                            if (isVisible) showView(buttonAppDeQuareVel) else hideView(buttonAppDeQuareVel)
                        }
                    }
                }
            }

            // Collects the whole state, so the error view is set on every emission, not only when
            // the flag changes.
            val stateFlow = viewModel.state.asStateFlow()
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        stateFlow.collect {
                            errorView.visibility = if (it.isVisibleCardError) View.VISIBLE else View.GONE
                        }
                    }
                }
            }

            // One-off events: errors go to the dialog helpers, and card switches go to the card
            // manager.
            val eventFlow = viewModel.events.asSharedFlow()
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        eventFlow.collect { event ->
                            when (event) {
                                is DetailsEvent.ShowError -> handleApiError(event.error)
                                is DetailsEvent.SwitchCard -> switchCard(event.cid, event.action)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the error, then shows the dialog for its kind from the host fragment; the fourth
     * handler reloads cards instead of showing a dialog. The dialogs' results come back through
     * the listeners set in onCreate.
     */
    private fun handleApiError(error: ErrorEntity) {
        Logger.d(error)
        error.handleApiError(
            { dialogFactory.showUnauthorizedDialog(hostFragment(), error) },
            { dialogFactory.showMaintenanceDialog(hostFragment(), error) },
            { dialogFactory.showRequireUpdateDialog(hostFragment(), error) },
            { viewModel.loadCards() },
            onOther = { dialogFactory.showErrorDialog(hostFragment(), error) }
        )
    }

    /**
     * Does nothing while no card is shown. The switch runs in the view's lifecycle scope, so it is
     * cancelled if the view is destroyed first.
     */
    private fun switchCard(cid: CID, action: CardAction) {
        val currentCard: CreditCard? = viewModel.state.asStateFlow().value.cardViewState.creditCard
        if (currentCard != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                cardManager.switchCard(currentCard, action, cid)
            }
        }
    }

    /**
     * Slides the view up from twice its height below while fading it in; for example, a 48 px
     * button starts at translationY 96.
     */
    private fun showView(view: View) {
        view.visibility = View.VISIBLE
        view.translationY = (view.height * 2).toFloat()
        view.alpha = 0f
        // Cancelling a running hide can still fire its end listener, which sets GONE.
        view.animate().cancel()
        view.animate().translationY(0f).alpha(1f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Set again at the end, so the view stays shown even if a cancelled hide has just
                // set it GONE.
                view.visibility = View.VISIBLE
            }
        })
    }

    private fun hideView(view: View) {
        // A view that is already GONE is left alone; otherwise it starts from its resting spot and
        // slides down while fading out, becoming GONE at the end.
        if (view.visibility != View.GONE) {
            view.translationY = 0f
            view.alpha = 1f
            view.animate().cancel()
            view.animate().translationY((view.height * 2).toFloat()).alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.GONE
                    }
                })
        }
    }

    // 3階層上の親Fragment
    fun hostFragment(): Fragment =
        requireParentFragment().requireParentFragment().requireParentFragment()

    companion object {
        /** The pager's first page, where it starts (nothing sets another current item). */
        const val INITIAL_PAGE = 0

        /** The analytics that the fragment's event helpers log through: its view model's. */
        fun getStatus(fragment: DetailsFragment) = fragment.viewModel.analytics

        /** The fragment's slide-in and slide-out of a bottom button, for its visibility helpers. */
        fun showView(fragment: DetailsFragment, view: View) = fragment.showView(view)

        // Like showView, this forwards to the instance helper, and a view that is already GONE is
        // not animated.
        fun hideView(fragment: DetailsFragment, view: View) = fragment.hideView(view)
    }
}
