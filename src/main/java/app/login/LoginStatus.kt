/*
 * A plain six-value enum with no data; all routing happens in the code that switches over it.
 */
package app.login

/**
 * The login state that the splash screen routes by (splashNavigationCoroutine): each value has
 * one destination.
 */
enum class LoginStatus {
    LOGIN_REQUIRED,
    CIS_APP_LOGIN_REQUIRED,
    FORCE_LOGOUT,
    LOGGED_IN,
    CIS_APP_LOGGED_IN,
    APP_UPDATE_CHECK,
}
