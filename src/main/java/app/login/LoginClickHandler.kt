package app.login

import request.RequestHelper
import cardbrand.BrandSettings
import cardbrand.QrUrlBuilder
import directions.CommonDirections
import jp.branovo.cr.login.login.ui.LoginFragment
import jp.branovo.cr.views.datepicker.YearMonth

/**
 * Multi-purpose click handler for login screen UI elements.
 *
 * Branches:
 * - branch 0: Add new card button click
 * - branch 1: Open date picker for year/month selection
 * - branch 2: Execute login operation
 * - branch 3: Open card registration page
 * - otherwise: Year/month selected in the picker
 *
 * @property fragment - The login fragment instance
 * @property branch - Click handler type (0=AddCard, 1=DatePicker, 2=Login, 3=CardRegistration, 4=YearMonthSelected)
 */
class LoginClickHandler(private val fragment: LoginFragment, private val branch: Int) : (Any?) -> Unit {

    /**
     * The argument is used only by the else branch, where it must be a YearMonth; other branches
     * ignore it.
     */
    override fun invoke(any: Any?) {
        when (branch) {
            0 -> {
                // Clearing focus first fires the field blur validation before leaving the screen.
                fragment.clearInputFocus()

                // Build the brand specific URL for adding a card
                val brand = BrandSettings.brand
                val url = QrUrlBuilder.brandUrl(brand)

                // A null navController makes the navigation a silent no-op.
                RequestHelper.navController?.navigate(CommonDirections.addCardAction(url, brand))
            }

            1 -> {
                // Get current year/month from ViewModel state
                val yearMonth = fragment.viewModel.uiState.value.yearMonthUiState.yearMonth

                // The tag is how the picker result is matched back to this screen; the current
                // value seeds the picker.
                RequestHelper.navController?.navigate(CommonDirections.yearMonth("TAG_LOGIN_DATE_PICKER", yearMonth))
            }

            2 -> {
                fragment.clearInputFocus()
                // Focus is cleared first so both fields are validated before the login request
                // starts.
                fragment.viewModel.addLogin()
            }

            3 -> {
                fragment.clearInputFocus()
                RequestHelper.navController?.navigate(CommonDirections.cardRegistrationAction(BrandSettings.brand))
            }

            else -> {
                // Branch 4: Year/month selection callback
                val yearMonth = any as YearMonth
                // A non-YearMonth argument throws here, before any focus or state change happens.
                fragment.clearInputFocus()
                fragment.viewModel.onYearMonthSelected(yearMonth)
            }
        }
    }
}
