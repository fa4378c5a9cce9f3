/*
 * Sealed root of the one-off events the confirm view model emits.
 */
package brironix.confirm.viewmodel

sealed class BriroNixConfirmEvent
