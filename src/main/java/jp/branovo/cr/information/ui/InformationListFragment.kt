/*
 * Shows information for credit cards and routes card selection, errors and screen events. Fragment
 * result listeners and error dialogs are registered in onCreate. The view then collects uiState
 * into renderInformationState, error events into handleApiError, and screen events into
 * handleScreenEvent, all tied to the view lifecycle. When cards arrive, onCreditCardsLoaded either
 * selects the single card or opens the card select sheet, whose answer returns through the
 * TAG_CARD_SELECT listener.
 */
package jp.branovo.cr.information.ui

import app.common2.Analytics
import app.info.ui.InfoActionCallback as InformationCallback
import app.info.ui.InformationActionCallback as InformationResultCallback
import app.info.ui.InformationErrorCallback2 as InformationErrorDialogAction
import app.info.ui.InformationActionCallback2 as InformationAction
import app.info.ui.OtherErrorCallback as InformationOtherErrorAction
import app.info.ui.InformationListAdapter
import app.info.ui.renderInformationState
import app.info.ui.InformationListFragmentArgs
import app.info.ui.InformationListFragmentDirections

import analytics.InformationModel as CardListSource

import app.cardinfo.viewmodel.ScreenEvent.CardSelect
import app.cardinfo.viewmodel.ScreenEvent
import app.info.ui.handleScreenEvent
import app.info.ui.lifecycleCollect
import app.cardinfo.viewmodel.DallaTecInformationViewModel

import app.databinding2.BaseListScreenBinding as InformationListScreenBinding

import app.error2.ErrorEntity


import app.di2.DispatchLambda as FragmentResultCallback

import navigation.AppNavigator
import androidx.navigation.fragment.findNavController

import app.errordialog.ErrorDialogTags

import app.logging.Logger

import jp.branovo.cr.views.dialog.setForbiddenErrorResultListener

import jp.branovo.cr.views.dialog.setSeamlessConfirmResultListener
import dialog.setupErrorDialog
import dialog.showErrorDialog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs


import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CreditCard

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.common2.AuthRepository as GuideNavigator
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.maintenanceLinksOrNull
import jp.branovo.cr.core.utils.setOffsetStatusBarColor

class InformationListFragment : Fragment(R.layout.fragment_information_list) {

    /**
     * The view model's Koin parameters come from InformationAction with selector 3, invoked and
     * cast to ParametersHolder; the cast fails when the view model is created if the result is any
     * other type.
     */
    val viewModel: DallaTecInformationViewModel by viewModel(parameters = { InformationAction(this, 3)() as ParametersHolder })

    val guideNavigator: GuideNavigator by inject()

    val analyticsTracker: Analytics by inject()

    val appNavigator: AppNavigator by inject()

    val args by navArgs<InformationListFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onCardSelected = InformationResultCallback(this, 0)
        // This key must equal the request key passed to the card select sheet in
        // onCreditCardsLoaded, which sets its result under that same tag.
        setFragmentResultListener("TAG_CARD_SELECT") { key, bundle -> FragmentResultCallback(onCardSelected, 13)(key, bundle) }
        // Two separate callbacks, with selectors 1 and 2, are handed to the seamless confirm
        // listener for this tag.
        setSeamlessConfirmResultListener(
            "TAG_INFORMATION_SEAMLESS_CONFIRM",
            InformationResultCallback(this, 1),
            InformationResultCallback(this, 2)
        )
        setForbiddenErrorResultListener("TAG_INFORMATION_ERROR_FORBIDDEN", InformationResultCallback(this, 3))
        // Results under this key go to a FragmentResultCallback built on the fragment itself with
        // selector 14, unlike the card listener above, which wraps onCardSelected.
        setFragmentResultListener("TAG_INFORMATION_INPUT_SEAMLESS_INFO") { key, bundle -> FragmentResultCallback(this, 14)(key, bundle) }

        // No unauthorized action is passed here, and answering a withdrawal dialog runs an empty
        // action.
        setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = "TAG_INFORMATION_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_INFORMATION_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_INFORMATION_ERROR_MAINTENANCE",
                withdrawal = "TAG_INFORMATION_ERROR_WITHDRAWAL",
                other = "TAG_INFORMATION_ERROR_OTHER",
            ),
            onRequireUpdate = InformationCallback(this, 1),
            onMaintenance = InformationCallback(this, 2),
            onWithdrawal = {},
            onOther = InformationCallback(this, 3),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().setOffsetStatusBarColor(R.color.card_info_header)

        // The adapter gets the cards from the navigation arguments at creation; later state
        // reaches it only through renderInformationState.
        val adapter = InformationListAdapter(args.creditCards.toList(), InformationCallback(this, 0))

        val binding = InformationListScreenBinding.bind(view).apply {
            view.setupWindowInsets(true, recyclerView)
            errorView.setRetryOnClick(InformationAction(this@InformationListFragment, 1))
            toolbarView.setEndOnClick { InformationAction(this@InformationListFragment, 2)() }
            recyclerView.adapter = adapter
        }

        // asStateFlow exposes the view model's mutable state as read-only, so this screen cannot
        // write to it.
        val uiStateFlow = viewModel.uiState.asStateFlow()
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiStateFlow.collect { state ->
                    renderInformationState(state, binding, adapter)
                }
            }
        }

        // Every event on this flow is treated as an API error and passed to handleApiError.
        val eventFlow = viewModel.events.asSharedFlow()
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect { error -> handleApiError(error) }
            }
        }
        // The card's events (the row's destination) go to InformationEventHandler.
        eventOwner.lifecycleScope.launch { lifecycleCollect(eventOwner, viewModel.eventFlow) { handleScreenEvent(it as ScreenEvent) } }
    }

    // Logs the error and dispatches it to the matching error handler
    fun handleApiError(error: ErrorEntity) {
        Logger.d(error)
        // Handlers are matched by position. The first two show dialogs, and the third passes the
        // maintenance links or null. The fourth runs InformationAction with selector 0 without a
        // dialog, and the fifth passes the error's authentication id. The sixth is null, and the
        // last passes browserLink and numberOfBackScreen.
        error.handleApiError(
            { showErrorDialog(error, "TAG_INFORMATION_ERROR_UNAUTHORIZED") },
            { showErrorDialog(error, "TAG_INFORMATION_ERROR_REQUIRE_UPDATE") },
            { InformationErrorDialogAction(this, error, 0)(error.maintenanceLinksOrNull()) },
            InformationAction(this, 0),
            { InformationErrorDialogAction(this, error, 1)(error.errorAuthenticationId) },
            null,
            { InformationOtherErrorAction(this, error)(error.browserLink, error.numberOfBackScreen) }
        )
    }

    // One card is selected directly; several cards open the card select dialog
    fun onCreditCardsLoaded(creditCards: List<CreditCard>, source: CardListSource) {
        // For example, one card goes straight to CardSelect with no sheet, two cards start
        // onCardSelectRequested and open the sheet listing both, and an empty list does nothing.
        when (creditCards.size) {
            0 -> Unit
            1 -> viewModel.onAction(CardSelect(creditCards.first()))
            else -> {
                // This is launched, not awaited, so navigation does not wait for
                // onCardSelectRequested; the view lifecycle owner must exist here, or the call
                // throws.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.onCardSelectRequested(creditCards, source)
                }
                // The sheet lists this array copy, with each row starting unselected.
                val navDirections = InformationListFragmentDirections.actionInformationListToCardSelect(
                    "TAG_CARD_SELECT",
                    creditCards.toTypedArray()
                )
                findNavController().navigate(navDirections)
            }
        }
    }

    companion object
}
