/*
 * Sealed base for the one-off effects that the view model emits on events.
 */
package app.cardinfo.usecase

sealed class PupTopEffect {
}
