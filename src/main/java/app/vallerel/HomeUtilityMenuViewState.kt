/*
 * Display state for the menu section: an optional menu and a loading flag.
 */
package app.vallerel

import app.benefit.MenuModel

data class HomeUtilityMenuViewState(
    val menu: MenuModel? = null,
    val isLoading: Boolean = false
) {
    companion object
}
