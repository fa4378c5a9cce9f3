/*
 * Shows one card's gift lineup as a list and routes taps and errors from it. The view model is
 * keyed by the card id from the navigation arguments. Its uiState drives both the binding and the
 * list, and its errorEvent feeds handleApiError. Error dialogs are registered in onCreate with
 * four tags, and handleApiError later opens dialogs by those same tags, so the two sets of strings
 * must stay equal. Tapping a row moves on to the exchange screen for that gift.
 */
package jp.branovo.cr.gift.lineup.ui

import app.databinding.ListScreenBinding2 as ListScreenBinding

import app.logging.Logger

import app.mirerex.nav.LineupClickListenerItem
import app.mirerex.nav.ActionMireRexLineupToMireRexExchange
import app.mirerex.nav.MireRexLineupFragmentArgs

import app.gift.lineup.GiftLineupViewModel

import dialog.setupErrorDialog
import dialog.showErrorDialog

import app.error2.ErrorEntity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs


import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.MireRexExchangeInfoFragmentFromType
import jp.branovo.cr.core.parcelable.MireRexLineupFragmentFromType

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import app.common2.AuthRepository as GuideNavigator
import app.errordialog.ErrorDialogTags
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setOnSingleClickListener

class MireRexLineupFragment : Fragment(R.layout.fragment_digital_gift_lineup) {

    val args by navArgs<MireRexLineupFragmentArgs>()

    val navigator: GuideNavigator by inject()

    /**
     * Resolved lazily on first access, so args must already be readable then; the card id is the
     * Koin parameter that builds the view model.
     */
    val viewModel: GiftLineupViewModel by viewModel { parametersOf(args.cardId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each dialog tag is paired with its button action: unauthorized logs out, require-update
        // calls navigator.openPlayStore, and maintenance or other errors pop this screen.
        setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = TAG_DIGITAL_GIFT_LINE_UP_ERROR_UNAUTHORIZED,
                requireUpdate = TAG_DIGITAL_GIFT_LINE_UP_ERROR_REQUIRE_UPDATE,
                maintenance = TAG_DIGITAL_GIFT_LINE_UP_ERROR_MAINTENANCE,
                other = TAG_DIGITAL_GIFT_LINE_UP_ERROR_OTHER,
            ),
            onUnauthorized = { viewModel.logout() },
            onRequireUpdate = { navigator.openPlayStore(this) },
            onMaintenance = { findNavController().popBackStack() },
            onOther = { findNavController().popBackStack() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(R.color.card_info_header)

        // A tapped item opens the exchange screen with this card's id, the item's gift id and the
        // lineup as the origin type.
        val adapter = LineupClickListenerItem { item ->
            findNavController().navigate(
                ActionMireRexLineupToMireRexExchange(args.cardId, item.giftId, MireRexExchangeInfoFragmentFromType.DIGITAL_GIFT_LINEUP)
            )
        }
        val binding = ListScreenBinding.bind(view).apply {
            view.setupWindowInsets(true, contentLayout)
            toolbarView.run {
                // Only the deposit-limit origin gets a back arrow at the start of the toolbar; any
                // other origin leaves the start slot as the layout set it.
                when (args.fromType) {
                    MireRexLineupFragmentFromType.FROM_DEPOSIT_LIMIT_DALLATEC -> {
                        requireContext().getDrawable(R.drawable.ic_guide_backarrow)?.let { setStartImg(it) }
                        setStartOnClick { findNavController().popBackStack() }
                    }

                    else -> Unit
                }
                // The end button pops back for every origin.
                setEndOnClick { findNavController().popBackStack() }
            }
            errorView.setRetryOnClick { viewModel.load() }
            termsOfService.setOnSingleClickListener {
                // The state is read at tap time, so while its model is still null the tap opens
                // nothing.
                viewModel.uiState.value.model?.let { navigator.openUrl(this@MireRexLineupFragment, it.tosUrl) }
            }
            recyclerView.adapter = adapter
        }

        val uiStateFlow = viewModel.uiState
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each start;
            // the view lifecycle scope ends it when the view is destroyed, so the binding is never
            // written after that.
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiStateFlow.collect { state ->
                    binding.uiState = state
                    adapter.submitList(state.items)
                }
            }
        }

        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorEvent.collect { error -> handleApiError(error) }
            }
        }
    }

    // Logs the error and dispatches it to the matching error handler
    fun handleApiError(error: ErrorEntity) {
        Logger.d(error)
        // Handlers are matched by position: the first three open dialogs with the tags below, the
        // fourth logs out at once without a dialog, the fifth and sixth are null, and the last
        // uses the other-error tag.
        error.handleApiError(
            { showErrorDialog(error, TAG_DIGITAL_GIFT_LINE_UP_ERROR_UNAUTHORIZED) },
            { showErrorDialog(error, TAG_DIGITAL_GIFT_LINE_UP_ERROR_REQUIRE_UPDATE) },
            { showErrorDialog(error, TAG_DIGITAL_GIFT_LINE_UP_ERROR_MAINTENANCE) },
            { viewModel.logout() },
            null,
            null,
            { showErrorDialog(error, TAG_DIGITAL_GIFT_LINE_UP_ERROR_OTHER) }
        )
    }

    /**
     * Used both when registering dialogs in onCreate and when showing them in handleApiError.
     */
    private companion object {
        const val TAG_DIGITAL_GIFT_LINE_UP_ERROR_UNAUTHORIZED = "TAG_DIGITAL_GIFT_LINE_UP_ERROR_UNAUTHORIZED"
        const val TAG_DIGITAL_GIFT_LINE_UP_ERROR_REQUIRE_UPDATE = "TAG_DIGITAL_GIFT_LINE_UP_ERROR_REQUIRE_UPDATE"
        const val TAG_DIGITAL_GIFT_LINE_UP_ERROR_MAINTENANCE = "TAG_DIGITAL_GIFT_LINE_UP_ERROR_MAINTENANCE"
        const val TAG_DIGITAL_GIFT_LINE_UP_ERROR_OTHER = "TAG_DIGITAL_GIFT_LINE_UP_ERROR_OTHER"
    }
}
