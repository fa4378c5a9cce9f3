/*
 * Sealed root of the one-shot login events the view model emits on its shared flow.
 */
package app.privaza.state

sealed class LoginEvent
