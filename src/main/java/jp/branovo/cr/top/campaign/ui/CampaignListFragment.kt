/*
 * Shows campaigns as tabbed pages in a ViewPager2, driven entirely by CampaignViewModel. onCreate
 * registers the dialog result listeners on the parent fragment. onResume reloads cards, and
 * onPause cancels the child coroutines of the view model's scope. onViewCreated starts
 * initialization, then, while STARTED, collects the whole state into the binding, the tab list
 * into the adapter and the current tab into the pager. It also feeds user page changes back to the
 * view model and passes error events to handleError, acknowledging each one afterwards.
 */
package jp.branovo.cr.top.campaign.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.error2.ErrorEntity
import app.databinding3.TabPagerBinding
import campaignlist.CampaignPagerAdapter
import app.cardlist.CampaignViewModel
import com.google.android.material.tabs.TabLayoutMediator
import jp.branovo.cr.views.dialog.setSeamlessConfirmResultListener
import dialog.setupErrorDialog
import app.errordialog.ErrorDialogTags
import jp.branovo.cr.R
import reactivecircus.flowbinding.viewpager2.pageSelections
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import jp.branovo.cr.views.dialog.setForbiddenErrorResultListener
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import kotlinx.coroutines.cancelChildren

/**
 * キャンペーン一覧画面のフラグメント
 */
class CampaignListFragment : Fragment(R.layout.fragment_campaign_list) {

    companion object {
        /**
         * The fallback tab used when the state's current tab index is past the adapter's page
         * count.
         */
        const val initialTabIndex: Int = 0
    }

    /**
     * ビューモデル
     */
    val viewModel: CampaignViewModel by viewModel()

    /**
     * Used only by handleError, which clears the session through it.
     */
    private val campaignRepository: CampaignRepository by inject()

    /**
     * Used only by handleError, which records maintenance errors through it.
     */
    private val campaignTracker: CampaignTracker by inject()

    /**
     * エラーの種類に応じた処理
     *
     * @param error ErrorEntity
     */
    private fun handleError(error: ErrorEntity) {
        Logger.d(error)
        // Handlers are positional. The first three and the last match the unauthorized,
        // require-update, maintenance and other tags given to setupErrorDialog in onCreate. The
        // fourth clears the session, and its position has a null tag there.
        error.handleApiError(
            { viewModel.onUnauthorized(error) },
            { viewModel.onRequireUpdate(error) },
            { campaignTracker.trackMaintenance(error) },
            { campaignRepository.clearSession() },
            null,
            null,
            { viewModel.onOtherError(error) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** 全てのリスナーは親フラグメントで保持しているため、上位フラグメントにリスナーの登録をする */
        requireParentFragment().setSeamlessConfirmResultListener(
            "TAG_CAMPAIGN_LIST_SEAMLESS_CONFIRM",
            { viewModel.startSeamlessActivation() },
            { viewModel.cancelSeamlessActivation() }
        )

        // The only response to the forbidden-error dialog is closing the activity.
        requireParentFragment().setForbiddenErrorResultListener("TAG_CAMPAIGN_LIST_ERROR_FORBIDDEN") {
            requireActivity().finish()
        }

        requireParentFragment().setFragmentResultListener("TAG_CAMPAIGN_LIST_SEAMLESS_INFO") { _, _ ->
            viewModel.startSeamlessActivation()
        }

        val onUnauthorizedCardFound = { viewModel.retry() }
        requireParentFragment().setFragmentResultListener("TAG_CAMPAIGN_LIST_UNAUTHORIZED_CARD_FOUND") { _, _ ->
            onUnauthorizedCardFound()
        }

        // Dialog outcomes: unauthorized and maintenance close the activity, require-update opens
        // the store, and any other error retries.
        requireParentFragment().setupErrorDialog(
            ErrorDialogTags(
                "TAG_CAMPAIGN_LIST_ERROR_UNAUTHORIZED",
                "TAG_CAMPAIGN_LIST_ERROR_REQUIRE_UPDATE",
                "TAG_CAMPAIGN_LIST_ERROR_MAINTENANCE",
                null,
                null,
                null,
                "TAG_CAMPAIGN_LIST_ERROR_OTHER"
            ),
            { requireActivity().finish() },
            { viewModel.openStore() },
            { requireActivity().finish() },
            null,
            null,
            null,
            { viewModel.retry() }
        )
    }

    /** ライフサイクルフェーズがPAUSEDに入っているときに呼び出される */
    override fun onPause() {
        super.onPause()
        // Cancelling only the children leaves the scope's job active, so the view model can start
        // new work after the next resume.
        viewModel.scope.coroutineContext.cancelChildren()
    }

    /**
     * ライフサイクルフェーズがRESUMEDに入っているときに呼び出される。
     */
    override fun onResume() {
        super.onResume()
        // 利用できないカードが含まれているかどうかを渡す
        viewModel.loadCards(
            isExecuteMaintenance = viewModel.viewState.value.cards.any { !it.isAvailable }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(R.color.marshal)

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs once per view creation in the view lifecycle scope, so it is cancelled if the
            // view is destroyed before it finishes.
            viewModel.initialize()
        }

        val binding = TabPagerBinding.bind(view)
        view.setupWindowInsets(true)

        val adapter = CampaignPagerAdapter(
            { campaign -> viewModel.onCampaignClick(campaign) },
            { campaign -> viewModel.onEntryClick(campaign) },
            { campaign -> viewModel.onDetailClick(campaign) }
        )

        binding.apply {
            viewPager.adapter = adapter
            // Each tab's tag is set to the position of its page.
            TabLayoutMediator(tabLayout, viewPager, false) { tab, position ->
                tab.tag = position
            }.attach()
            errorView.setRetryOnClick { viewModel.retry() }

            // ページ切替を購読する（初期値は除く）
            val pageSelections = viewPager.pageSelections().skipInitialValue()
            val pageOwner = viewLifecycleOwner
            pageOwner.lifecycleScope.launch {
                pageOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Reports each user page change to the view model, so the state's current tab
                    // follows the pager.
                    pageSelections.collectLatest { position ->
                        viewModel.updateCurrentTab(position)
                    }
                }
            }
        }

        viewModel.apply {
            val stateOwner = viewLifecycleOwner
            stateOwner.lifecycleScope.launch {
                stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewState.collectLatest { state ->
                        binding.viewState = state
                    }
                }
            }

            val tabs = viewState
                .map { it.tabs }
                .distinctUntilChanged { old, new -> old === new }
            val tabsOwner = viewLifecycleOwner
            tabsOwner.lifecycleScope.launch {
                tabsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    tabs.collectLatest { items ->
                        adapter.submitList(items)
                        // The tab strip is hidden while there are no tabs.
                        binding.tabLayout.isVisible = items.isNotEmpty()
                    }
                }
            }

            val currentTab = viewState
                .map { it.currentTab }
                .distinctUntilChanged { old, new -> old == new }
            val tabOwner = viewLifecycleOwner
            tabOwner.lifecycleScope.launch {
                tabOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    currentTab.collectLatest { index ->
                        if (index < adapter.itemCount) {
                            // false makes the pager jump without animation.
                            binding.viewPager.setCurrentItem(index, false)
                        } else {
                            updateCurrentTab(initialTabIndex)
                        }
                    }
                }
            }

            val eventOwner = viewLifecycleOwner
            eventOwner.lifecycleScope.launch {
                eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    eventFlow.collectLatest { error ->
                        handleError(error)
                        // Runs after handleError returns, once for each error event.
                        onErrorHandled()
                    }
                }
            }
        }
    }
}
