package jp.branovo.cr.gift.details.ui

import kotlinx.coroutines.launch

import actions.IndexedPairAction
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.error2.ErrorEntity
import bindings.DigitalGiftExchangedDetailFragmentBinding
import errorhandling.ErrorAppHandlerProvider
import fragmentext.addBackPressedCallback
import fragmentext.setUpErrorHandling
import giftdetail.DetailArgumentsProvider
import giftdetail.DetailErrorAction
import giftdetail.DetailEventCollector
import giftdetail.DetailEventLifecycleCollector
import giftdetail.DetailStateCollector
import giftdetail.DetailStateLifecycleCollector
import giftdetail.DetailViewModelOwnerProvider
import giftdetail.DetailViewModelProvider
import giftdetail.DigitalGiftExchangedDetailActionLambda
import giftdetail.DigitalGiftExchangedDetailClickLambda
import app.giftdetail.MireRexExchangedDetailFragmentArgs
import giftdetail.ErrorDialogAction
import giftdetail.ErrorFallbackAction
import giftdetail.ExchangeRepositoryInjector
import giftdetail.GiftRepositoryInjector
import mirerex.exchangedetail.ExchangedDetailViewModel
import jp.branovo.cr.R
import app.logging.Logger
import androidx.navigation.ActionOnlyNavDirections
import navigation.ArgsLazy
import util.findNavController
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOffsetStatusBarColor

/**
 * Detail of a digital gift that has already been exchanged; the back target and the toolbar start
 * button depend on which screen opened it.
 */
class MireRexExchangedDetailFragment : Fragment(R.layout.digital_gift_exchanged_detail_fragment) {
    /**
     * The repository delegates lock on first read, while the view model delegate below does not
     * and is meant for main thread use only.
     */
    private val giftRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED, GiftRepositoryInjector(this, null, null))
    private val viewModel: MireRexExchangedDetailFragmentArgs by ArgsLazy(MireRexExchangedDetailFragmentArgs::class, DetailArgumentsProvider(this))
    private val exchangeRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ExchangeRepositoryInjector(this, null, null))
    val detailViewModel: ExchangedDetailViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        DetailViewModelProvider(this, null, DetailViewModelOwnerProvider(this), null, DigitalGiftExchangedDetailActionLambda(this, 4))
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Four error kinds, each with its own dialog tag and handler, kept apart so one screen's
        // dialog does not stand in for another's.
        setUpErrorHandling(
            ErrorAppHandlerProvider(
                unAuthorizedTokenState = "TAG_DIGITAL_GIFT_EXCHANGE_DETAIL_ERROR_UNAUTHORIZED",
                requireUpdateTokenState = "TAG_DIGITAL_GIFT_EXCHANGE_DETAIL_ERROR_REQUIRE_UPDATE",
                maintenanceTokenState = "TAG_DIGITAL_GIFT_EXCHANGE_DETAIL_ERROR_MAINTENANCE",
                otherErrorTokenState = "TAG_DIGITAL_GIFT_EXCHANGE_DETAIL_ERROR_OTHER"
            ),
            onUnauthorized = DetailErrorAction(this, 0),
            onRequireUpdate = DetailErrorAction(this, 1),
            onMaintenance = DetailErrorAction(this, 2),
            onOther = DetailErrorAction(this, 3)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(R.color.white)
        val binding = DigitalGiftExchangedDetailFragmentBinding.bind(view)

        // Back press is taken over here, so leaving the screen goes through this callback rather
        // than the default back behaviour.
        requireActivity().onBackPressedDispatcher.addBackPressedCallback(this, DigitalGiftExchangedDetailClickLambda(this, 0))

        view.setupWindowInsets(true, binding.mireRexExchangeDetailContainer)
        // Only the gift history entry gets a close icon and a start action; the two point top
        // entries leave the toolbar start slot as it is.
        when (viewModel.fromType) {
            MireRexExchangedDetailFragmentFromType.GIFT_HISTORY -> {
                val drawable = requireContext().getDrawable(R.drawable.ic_close_gift)
                // getDrawable may return null, and then the default start image is kept; the click
                // action is still set.
                if (drawable != null)
                    binding.mireRexExchangeDetailToolbar.setStartImg(drawable)
                binding.mireRexExchangeDetailToolbar.setStartOnClick(DigitalGiftExchangedDetailActionLambda(this, 1))
            }
            MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_ITEM,
            MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_LIST -> Unit
        }
        binding.mireRexExchangeDetailToolbar.setEndOnClick(DigitalGiftExchangedDetailActionLambda(this, 2))
        binding.buttonUseGift.setOnClickListener { (DigitalGiftExchangedDetailClickLambda(this, 1))(it) }

        binding.mireRexExchangeDetailMaintenanceView.setRetryOnClick(DigitalGiftExchangedDetailActionLambda(this, 3))

        binding.giftCodeCopy.setOnClickListener { (DigitalGiftExchangedDetailClickLambda(this, 2))(it) }

        val giftViewModel = detailViewModel
        val uiState = giftViewModel.state
        val stateOwner = viewLifecycleOwner
        // State and events are collected in two separate coroutines on the view lifecycle scope,
        // so a long state update does not hold back one-shot events.
        stateOwner.lifecycleScope.launch(block = DetailStateLifecycleCollector(stateOwner, uiState, DetailStateCollector(binding, this, null), null))
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch(block = DetailEventLifecycleCollector(eventOwner, giftViewModel.eventFlow, DetailEventCollector(this, giftViewModel, null), null))
    }

    companion object {
        /**
         * Picks the navigation action from the entry point, so every enum value must have a branch
         * here; adding one without a branch will not compile.
         */
        @JvmStatic
        fun navigateToSource(fragment: MireRexExchangedDetailFragment) {
            val action = when (fragment.viewModel.fromType) {
                MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_LIST -> ActionOnlyNavDirections(2131296409)
                MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_ITEM -> ActionOnlyNavDirections(2131296407)
                MireRexExchangedDetailFragmentFromType.GIFT_HISTORY -> ActionOnlyNavDirections(2131296408)
            }
            // Navigates with the action chosen by entry type instead of popping, so each origin
            // returns to its own destination.
            fragment.findNavController().navigate(action)
        }

        @JvmStatic
        fun observeState(fragment: MireRexExchangedDetailFragment, error: ErrorEntity) {
            Logger.instance.d(error)
            error.handleApiError(
                ErrorDialogAction(fragment, error, 0),
                ErrorDialogAction(fragment, error, 1),
                IndexedPairAction(8, fragment, error),
                DigitalGiftExchangedDetailActionLambda(fragment, 0),
                null,
                null,
                ErrorFallbackAction(fragment, error)
            )
        }
    }
}
