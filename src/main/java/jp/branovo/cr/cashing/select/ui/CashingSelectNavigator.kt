package jp.branovo.cr.cashing.select.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.error2.ErrorEntity
import app.holders2.ActionGlobalNoLoginWeb
import app.holders2.NavActions
import app.links.BrandConfig
import dialog.showErrorDialog
import jp.branovo.cr.R
import request.EventBusPoster
import request.RequestHelper

/** The moves of CashingSelectFragment, bound in Koin (InformationKoinModule). */
interface CashingSelectNavigator {
    fun errorDialog(error: ErrorEntity, tag: String)

    fun networkErrorDialog()

    fun top()

    fun toMain()

    fun changeAmount()

    fun changeConfirm(directions: NavDirections)

    fun pinWebView(url: String)
}

/**
 * Navigates through the main NavController that MainActivity hands to [RequestHelper], as
 * ChangePaymentNavigatorImpl does; without one the request is dropped.
 */
class CashingSelectNavigatorImpl : CashingSelectNavigator {
    private fun navigate(directions: NavDirections) {
        RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
    }

    override fun errorDialog(error: ErrorEntity, tag: String) {
        RequestHelper.navController?.showErrorDialog(error, tag)
    }

    override fun networkErrorDialog() = navigate(NavActions.defaultAction())

    override fun top() = navigate(ActionOnlyNavDirections(R.id.action_cashingSelect_to_top))

    override fun toMain() = navigate(ActionOnlyNavDirections(R.id.action_cashingSelect_to_main))

    override fun changeAmount() = navigate(ActionOnlyNavDirections(R.id.action_cashingSelect_to_amountSelect))

    // The confirm screen (OblaLor) with the card and the amount, as CashingSelectToConfirmAction carries them.
    override fun changeConfirm(directions: NavDirections) = navigate(directions)

    // The terms page opens in the no-login web screen, under the app's brand, as the hub's pages do.
    override fun pinWebView(url: String) = navigate(ActionGlobalNoLoginWeb(url, BrandConfig.brand))
}
