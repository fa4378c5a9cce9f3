/*
 * Shows one exchanged gift, whose data an ExchangedDetailViewModel loads for the giftDetailId in
 * the navigation arguments. The fromType argument decides the toolbar layout and, through
 * navigateToSource, which fixed navigation action every "leave" path uses: back press, toolbar
 * buttons, maintenance or other errors, and one handleApiError branch. Unauthorized and
 * require-update dialogs instead launch logout in the view model's scope. UI state and one-shot
 * events are collected in two coroutines that run only while the view is at least STARTED.
 * observeState turns an ErrorEntity into a tagged dialog or a navigation.
 */
package jp.branovo.cr.gift.details.ui

import kotlinx.coroutines.launch

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.error2.ErrorEntity
import app.databinding.ContentScreenBinding as DigitalGiftExchangedDetailFragmentBinding
import app.errordialog.ErrorDialogTags as ErrorAppHandlerProvider
import androidx.activity.addCallback
import dialog.setupErrorDialog as setUpErrorHandling
import dialog.showErrorDialog
import app.holders.FragmentArgumentsProvider as DetailArgumentsProvider
import app.giftdetail.GiftDetailEventCollectorCoroutine as DetailEventCollector
import app.giftdetail.GiftDetailFlowCollector
import giftdetail.DetailStateCollector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.giftdetail.FragmentProvider as DetailViewModelOwnerProvider
import app.giftdetail.FragmentViewModelLazy as DetailViewModelProvider
import android.content.ClipData
import android.content.ClipboardManager
import mirerex.exchangedetail.clickUseGift
import mirerex.exchangedetail.loadDetail
import mirerex.exchangedetail.logout
import org.koin.core.parameter.parametersOf
import app.giftdetail.MireRexExchangedDetailFragmentArgs
import cardbrand.inject.LazyInjection as ExchangeRepositoryInjector
import app.gift.ExchangeRepositoryInjector as GiftRepositoryInjector
import mirerex.exchangedetail.ExchangedDetailViewModel
import jp.branovo.cr.R
import app.logging.Logger
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavArgsLazy as ArgsLazy
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setOnSingleClickListener

class MireRexExchangedDetailFragment : Fragment(R.layout.fragment_digital_gift_exchanged_detail) {
    private val giftRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED, GiftRepositoryInjector(this, null, null))
    /**
     * Holds the navigation arguments despite the name; fromType and giftDetailId are read from it.
     */
    private val viewModel: MireRexExchangedDetailFragmentArgs by ArgsLazy(MireRexExchangedDetailFragmentArgs::class, DetailArgumentsProvider(this))
    val exchangeRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ExchangeRepositoryInjector(this, null, null))
    /**
     * Koin builds the view model with giftDetailId as its parameter, so the args are parsed before
     * the view model exists.
     */
    val detailViewModel: ExchangedDetailViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        DetailViewModelProvider(this, null, DetailViewModelOwnerProvider(this), null) { parametersOf(viewModel.giftDetailId) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These tag strings match the ones observeState passes to showErrorDialog. Logout is
        // launched in viewModelScope rather than the view's lifecycle scope.
        setUpErrorHandling(
            ErrorAppHandlerProvider(
                unauthorized = "TAG_DIGITAL_GIFT_EXCHANGE_DETAIL_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_DIGITAL_GIFT_EXCHANGE_DETAIL_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_DIGITAL_GIFT_EXCHANGE_DETAIL_ERROR_MAINTENANCE",
                other = "TAG_DIGITAL_GIFT_EXCHANGE_DETAIL_ERROR_OTHER"
            ),
            onUnauthorized = { detailViewModel.viewModelScope.launch { detailViewModel.logout() } },
            onRequireUpdate = { detailViewModel.viewModelScope.launch { detailViewModel.logout() } },
            onMaintenance = { navigateToSource(this) },
            onOther = { navigateToSource(this) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(R.color.white)
        val binding = DigitalGiftExchangedDetailFragmentBinding.bind(view)

        // Tied to this fragment's lifecycle, the callback replaces the default back-stack pop with
        // the fromType-specific action.
        requireActivity().onBackPressedDispatcher.addCallback(this) { navigateToSource(this@MireRexExchangedDetailFragment) }

        view.setupWindowInsets(true, binding.rootLayout)
        // The when covers all three sources. Only GIFT_HISTORY gets a close icon and a start
        // action; the point-top sources leave the toolbar start untouched.
        when (viewModel.fromType) {
            MireRexExchangedDetailFragmentFromType.GIFT_HISTORY -> {
                // If getDrawable returns null, the icon is skipped but the start click is still
                // registered.
                val drawable = requireContext().getDrawable(R.drawable.ic_close_gift)
                if (drawable != null)
                    binding.toolbarView.setStartImg(drawable)
                binding.toolbarView.setStartOnClick { navigateToSource(this) }
            }
            MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_ITEM,
            MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_LIST -> Unit
        }
        binding.toolbarView.setEndOnClick { navigateToSource(this) }
        // Does nothing until a model has loaded, because state.value.model is null before then.
        binding.actionButton.setOnSingleClickListener { detailViewModel.state.value.model?.let { detailViewModel.clickUseGift(it.giftValue) } }

        // Retry reloads using the same giftDetailId from the arguments.
        binding.errorView.setRetryOnClick { detailViewModel.viewModelScope.launch { detailViewModel.loadDetail(viewModel.giftDetailId) } }

        // Copies giftValue as plain text with a null label. If the clipboard service is
        // unavailable, the safe call makes this a no-op.
        binding.secondaryButton.setOnSingleClickListener { detailViewModel.state.value.model?.let { requireContext().getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(null, it.giftValue)) } }

        val giftViewModel = detailViewModel
        val uiState = giftViewModel.state
        val stateOwner = viewLifecycleOwner
        // repeatOnLifecycle cancels collection when the view drops below STARTED and relaunches it
        // on each return to STARTED.
        stateOwner.lifecycleScope.launch { stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { uiState.collect(DetailStateCollector(binding)) } }
        val eventOwner = viewLifecycleOwner
        // Events get their own coroutine so a suspended state collector cannot hold them up.
        eventOwner.lifecycleScope.launch { eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { giftViewModel.eventFlow.collect(GiftDetailFlowCollector(DetailEventCollector(this@MireRexExchangedDetailFragment, giftViewModel, null))) } }
    }

    companion object {
        @JvmStatic
        fun navigateToSource(fragment: MireRexExchangedDetailFragment) {
            val action = when (fragment.viewModel.fromType) {
                MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_LIST -> ActionOnlyNavDirections(2131296409)
                MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_ITEM -> ActionOnlyNavDirections(2131296407)
                MireRexExchangedDetailFragmentFromType.GIFT_HISTORY -> ActionOnlyNavDirections(2131296408)
            }
            fragment.findNavController().navigate(action)
        }

        @JvmStatic
        fun observeState(fragment: MireRexExchangedDetailFragment, error: ErrorEntity) {
            Logger.d(error)
            error.handleApiError(
                { fragment.showErrorDialog(error, "TAG_DIGITAL_GIFT_EXCHANGE_DETAIL_ERROR_UNAUTHORIZED") },
                { fragment.showErrorDialog(error, "TAG_DIGITAL_GIFT_EXCHANGE_DETAIL_ERROR_REQUIRE_UPDATE") },
                { fragment.showErrorDialog(error, "TAG_DIGITAL_GIFT_EXCHANGE_DETAIL_ERROR_MAINTENANCE") },
                { navigateToSource(fragment) },
                null,
                null,
                { fragment.showErrorDialog(error, "TAG_DIGITAL_GIFT_EXCHANGE_DETAIL_ERROR_OTHER") }
            )
        }
    }
}
