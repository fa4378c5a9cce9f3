/*
 * Closed set of login and logout outcomes sent on the view model's events.
 */
package app.login4

sealed class LoginResult {

}
