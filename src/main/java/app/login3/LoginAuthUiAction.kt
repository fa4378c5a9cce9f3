/*
 * Handles one login-screen event per instance: backend is fixed at construction and picks the
 * branch, and kind carries that event's argument. The argument is a View for the click branches
 * and a YearMonth for the picker result. Navigation goes through the shared nav controller and is
 * skipped when none is set.
 */
package app.login3

import request.EventBusPoster
import request.RequestHelper
import android.view.View
import androidx.lifecycle.viewModelScope
import app.holders2.DatePickerDirection
import app.holders2.DefaultsHolder
import app.links.BrandConfig
import app.links.NicosLinks
import app.login4.LoginCoroutine
import jp.branovo.cr.authentication.login.ui.LoginAuthFragment
import jp.branovo.cr.core.utils.hideKeyboard
import jp.branovo.cr.views.datepicker.YearMonth
import kotlinx.coroutines.launch

class LoginAuthUiAction(
    val actionHandler: LoginAuthFragment, val backend: Int
) : (Any?) -> Unit {
    // 0: open year-month picker, 1: login, 2: open brand page, else: year-month selected
    override fun invoke(
        kind: Any?
    ) {
        when (backend) {
            0 -> {
                // The cast throws if kind is not a View.
                kind as View
                val loginViewModel = actionHandler.viewModel
                // The picker opens on the currently selected year and month, read from the latest
                // uiState value.
                val yearMonth = loginViewModel.uiState.value.yearMonthUiState.yearMonth
                val direction = DatePickerDirection("TAG_LOGIN_AUTH_DATE_PICKER", yearMonth)
                RequestHelper.navController?.let { EventBusPoster.navigate(it, direction) }
            }

            1 -> {
                kind as View
                actionHandler.hideKeyboard()
                val loginViewModel = actionHandler.viewModel
                // LoginCoroutine runs in viewModelScope, so it is tied to the view model's
                // lifetime rather than the fragment view's.
                loginViewModel.viewModelScope.launch(block = LoginCoroutine(loginViewModel))
            }

            2 -> {
                kind as View
                actionHandler.hideKeyboard()
                // The brand-page direction is given both the configured brand and the URL looked
                // up for it.
                val brand = BrandConfig.brand
                val url = NicosLinks.brandUrl(brand)
                val direction = DefaultsHolder.actions.toBrandPage(url, brand)
                RequestHelper.navController?.let { EventBusPoster.navigate(it, direction) }
            }

            else -> {
                // Any backend value other than 0, 1 or 2 lands here, so kind must be a YearMonth.
                val month = kind as YearMonth
                actionHandler.hideKeyboard()
                actionHandler.viewModel.updateYearMonth(month)
            }
        }
    }
}
