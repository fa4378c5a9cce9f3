package jp.branovo.cr.gift.lineup.ui

import giftbinding.ListScreenBinding

import app.logging.Logger

import app.mirerex.nav.LineupClickListenerItem
import app.mirerex.nav.ShowErrorDialogAction
import app.mirerex.nav.LineupFragmentAction
import app.mirerex.nav.ShowOtherErrorAction
import giftlineup.ButtonListener
import app.mirerex.nav.MireRexLineupFragmentArgs

import app.gift.lineup.GiftLineupViewModel

import dialog.setupErrorDialog

import app.error2.ErrorEntity

import clickactions.FragmentClickAction

import erroractions.ApiErrorAction

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs


import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.MireRexLineupFragmentFromType

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.gift.exchange.GiftLineupActionHandler
import app.navigation.GuideNavigator
import app.errordialog.ErrorDialogTags
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOffsetStatusBarColor

class MireRexLineupFragment : Fragment(R.layout.list_screen) {

    val args by navArgs<MireRexLineupFragmentArgs>()

    val navigator: GuideNavigator by inject()

    val service: GiftLineupActionHandler by inject()

    val viewModel: GiftLineupViewModel by viewModel(parameters = LineupFragmentAction(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the dialog result listeners exist again before a recreated
        // dialog can deliver its button result.
        setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = TAG_DIGITAL_GIFT_LINE_UP_ERROR_UNAUTHORIZED,
                requireUpdate = TAG_DIGITAL_GIFT_LINE_UP_ERROR_REQUIRE_UPDATE,
                maintenance = TAG_DIGITAL_GIFT_LINE_UP_ERROR_MAINTENANCE,
                other = TAG_DIGITAL_GIFT_LINE_UP_ERROR_OTHER,
            ),
            onUnauthorized = ButtonListener(this, 1),
            onRequireUpdate = ButtonListener(this, 2),
            onMaintenance = ButtonListener(this, 3),
            onOther = ButtonListener(this, 4),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(R.color.card_info_header)

        val adapter = LineupClickListenerItem(ButtonListener(this, 0))
        val binding = ListScreenBinding.bind(view).apply {
            view.setupWindowInsets(true, contentLayout)
            toolbarView.run {
                // Only the deposit limit entry gets a start back arrow and handler; every other
                // entry leaves the start slot unset.
                when (args.fromType) {
                    MireRexLineupFragmentFromType.FROM_DEPOSIT_LIMIT_DALLATEC -> {
                        requireContext().getDrawable(R.drawable.ic_guide_backarrow)?.let { setStartImg(it) }
                        setStartOnClick(LineupFragmentAction(this@MireRexLineupFragment, 1))
                    }

                    else -> Unit
                }
                // The end button is set whatever the entry type, unlike the start button above.
                setEndOnClick(LineupFragmentAction(this@MireRexLineupFragment, 2))
            }
            errorView.setRetryOnClick(LineupFragmentAction(this@MireRexLineupFragment, 3))
            termsOfService.setOnClickListener { (FragmentClickAction(this@MireRexLineupFragment, 26))(it) }
            recyclerView.adapter = adapter
        }

        val uiStateFlow = viewModel.uiState
        val stateOwner = viewLifecycleOwner
        // Collection runs only while the view is at least STARTED and stops when it drops below,
        // so no binding is touched after the view is destroyed.
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiStateFlow.collect { state ->
                    binding.uiState = state
                    // Each new state replaces the whole adapter list; an empty item list clears
                    // the screen.
                    adapter.submitList(state.items)
                }
            }
        }

        val eventOwner = viewLifecycleOwner
        // Errors are collected in a separate coroutine so a slow state update cannot hold back
        // error handling, and the reverse.
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorEvent.collect { error -> handleApiError(error) }
            }
        }
    }

    // Logs the error and dispatches it to the matching error handler
    fun handleApiError(error: ErrorEntity) {
        Logger.d(error)
        error.handleApiError(
            ShowErrorDialogAction(this, error, 0),
            ShowErrorDialogAction(this, error, 1),
            ApiErrorAction(9, this, error),
            LineupFragmentAction(this, 0),
            null,
            null,
            ShowOtherErrorAction(this, error)
        )
    }

    private companion object {
        const val TAG_DIGITAL_GIFT_LINE_UP_ERROR_UNAUTHORIZED = "TAG_DIGITAL_GIFT_LINE_UP_ERROR_UNAUTHORIZED"
        const val TAG_DIGITAL_GIFT_LINE_UP_ERROR_REQUIRE_UPDATE = "TAG_DIGITAL_GIFT_LINE_UP_ERROR_REQUIRE_UPDATE"
        const val TAG_DIGITAL_GIFT_LINE_UP_ERROR_MAINTENANCE = "TAG_DIGITAL_GIFT_LINE_UP_ERROR_MAINTENANCE"
        const val TAG_DIGITAL_GIFT_LINE_UP_ERROR_OTHER = "TAG_DIGITAL_GIFT_LINE_UP_ERROR_OTHER"
    }
}
