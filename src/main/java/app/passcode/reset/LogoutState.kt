/*
 * Sealed root for one-shot logout results sent through eventFlow.
 */
package app.passcode.reset

sealed class LogoutState
