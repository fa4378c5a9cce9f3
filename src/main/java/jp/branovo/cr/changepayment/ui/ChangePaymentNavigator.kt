package jp.branovo.cr.changepayment.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.changepayment.ChangePaymentToBottomSheetDialogAction
import app.error2.ErrorEntity
import app.holders2.ActionGlobalNoLoginWeb
import app.holders2.NavActions
import app.links.BrandConfig
import dialog.showErrorDialog
import jp.branovo.cr.R
import request.EventBusPoster
import request.RequestHelper

/** The moves of ChangePaymentFragment, bound in Koin (changePaymentModule). */
interface ChangePaymentNavigator {
    fun errorDialog(error: ErrorEntity, tag: String)

    fun networkErrorDialog()

    fun top()

    fun toMain()

    fun detailBottomSheet(tagArgument: String)

    fun detailDefaultDialog()

    fun detailNotRevoFeeDialog()

    fun pinWebView(url: String)

    fun paymentCashing()
}

/**
 * Navigates through the main NavController that MainActivity hands to [RequestHelper], as
 * app.error.dialog.ErrorDialogNavigator does; without one the request is dropped.
 */
class ChangePaymentNavigatorImpl : ChangePaymentNavigator {
    private fun navigate(directions: NavDirections) {
        RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
    }

    override fun errorDialog(error: ErrorEntity, tag: String) {
        RequestHelper.navController?.showErrorDialog(error, tag)
    }

    override fun networkErrorDialog() = navigate(NavActions.defaultAction())

    override fun top() = navigate(ActionOnlyNavDirections(R.id.action_changePayment_to_top))

    override fun toMain() = navigate(ActionOnlyNavDirections(R.id.action_changePayment_to_main))

    // The bottom sheet sends its choice back under the key that ChangePaymentFragment listens on.
    override fun detailBottomSheet(tagArgument: String) =
        navigate(ChangePaymentToBottomSheetDialogAction(tag = tagArgument, tagBottomSheet = "TAG_CHANGEPAYMENT_BOTTOMSHEET"))

    override fun detailDefaultDialog() = navigate(ActionOnlyNavDirections(R.id.action_changePayment_to_detailDefaultDialog))

    override fun detailNotRevoFeeDialog() = navigate(ActionOnlyNavDirections(R.id.action_changePayment_to_detailNotRevoFeeDialog))

    // The service's page opens in the no-login web screen, under the app's brand.
    override fun pinWebView(url: String) = navigate(ActionGlobalNoLoginWeb(url, BrandConfig.brand))

    override fun paymentCashing() = navigate(ActionOnlyNavDirections(R.id.action_changePayment_to_paymentCashing))
}
