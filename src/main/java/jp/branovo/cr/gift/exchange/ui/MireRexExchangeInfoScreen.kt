package jp.branovo.cr.gift.exchange.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.common2.AuthRepository
import app.error2.Unavailable
import app.holders2.ActionGlobalErrorDialog
import app.links.BrandConfig
import dialog.showErrorDialog
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.MireRexExchangeInfoFragmentFromType
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mirerex.exchange.Close
import mirerex.exchange.MireRexAction
import mirerex.exchange.MireRexExchangeInfoViewModel
import mirerex.exchange.NavigateBack
import mirerex.exchange.OpenMaintenancePage
import mirerex.exchange.OpenStoreApp
import mirerex.exchange.Reset
import mirerex.exchange.ToExchangeConfirm
import mirerex.exchange.nav.ActionMireRexExchangeInfoToMireRexExchangeConfirm
import mirerex.exchange.nav.MireRexExchangeInfoFragmentArgs
import navigation.AppNavigator
import org.koin.android.ext.android.get

/**
 * Opens pages outside the app for the exchange info screen (ExternalLinkNavigator in Koin).
 */
typealias UrlOpener = AuthRepository

/**
 * The session service that the exchange info screen holds; the screen calls nothing of it.
 */
interface SessionManager

/**
 * Collects the latest value while [owner] is at least started; a new value cancels the work of
 * the previous one.
 */
internal fun <T> Flow<T>.collectLatestIn(owner: LifecycleOwner, action: suspend (T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectLatest(action)
        }
    }
}

private const val TAG_UNAUTHORIZED = "TAG_DIGITAL_GIFT_EXCHANGE_INFO_ERROR_UNAUTHORIZED"
private const val TAG_REQUIRE_UPDATE = "TAG_DIGITAL_GIFT_EXCHANGE_INFO_ERROR_REQUIRE_UPDATE"
private const val TAG_MAINTENANCE = "TAG_DIGITAL_GIFT_EXCHANGE_INFO_ERROR_MAINTENANCE"
private const val TAG_OTHER = "TAG_DIGITAL_GIFT_EXCHANGE_INFO_ERROR_OTHER"

/** The error dialogs of the state's error, under the tags that onCreate listens to. */
internal fun MireRexExchangeInfoFragment.showUnauthorizedDialog() = showStateError(TAG_UNAUTHORIZED)

internal fun MireRexExchangeInfoFragment.showRequireUpdateDialog() = showStateError(TAG_REQUIRE_UPDATE)

internal fun MireRexExchangeInfoFragment.showMaintenanceDialog() = showStateError(TAG_MAINTENANCE)

private fun MireRexExchangeInfoFragment.showStateError(tag: String) {
    exchangeViewModel.uiState.value.error?.let { showErrorDialog(it, tag) }
}

/** The other errors' dialog, with the error's browser link. */
internal fun MireRexExchangeInfoFragment.showErrorDialog(errorCode: String?, errorMessage: String) {
    val type = ErrorDialogType.Other(TAG_OTHER, ErrorDialogData(message = errorMessage, browserLink = errorCode))
    findNavController().navigate(ActionGlobalErrorDialog(type))
}

/**
 * Runs one event of the exchange info view model on its screen. The load and logout failures
 * come with the state's error, which the screen shows, so they need nothing here.
 */
internal fun MireRexAction.handle(fragment: MireRexExchangeInfoFragment, viewModel: MireRexExchangeInfoViewModel) {
    val args = MireRexExchangeInfoFragmentArgs.fromBundle(fragment.requireArguments())
    when (this) {
        NavigateBack -> fragment.findNavController().navigateUp()
        // From the point top the screen only pops; from elsewhere it goes on to the gift history.
        Close -> if (args.fromType == MireRexExchangeInfoFragmentFromType.POINT_TOP) {
            fragment.findNavController().navigateUp()
        } else {
            fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_mireRexExchangeInfo_to_giftHistory))
        }
        is ToExchangeConfirm -> {
            val detailFromType = when (args.fromType) {
                MireRexExchangeInfoFragmentFromType.POINT_TOP -> MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_ITEM
                else -> MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_LIST
            }
            fragment.findNavController().navigate(
                ActionMireRexExchangeInfoToMireRexExchangeConfirm(cardId, giftId, exchangeInfo, detailFromType)
            )
        }
        OpenStoreApp -> fragment.get<UrlOpener>().openPlayStore(fragment)
        OpenMaintenancePage -> (viewModel.uiState.value.error as? Unavailable)?.maintenanceLinks?.let { links ->
            val url = when (BrandConfig.brand) {
                NicosBrand.NICOS -> links.nicos
                NicosBrand.MUFG -> links.mufg
                NicosBrand.DC -> links.dc
            }
            fragment.get<UrlOpener>().openUrl(fragment, url)
        }
        Reset -> fragment.get<AppNavigator>().toLogin(fragment)
        else -> {}
    }
}
