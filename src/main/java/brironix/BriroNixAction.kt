/*
 * Closed set of one-shot events the loan screen view model emits.
 */
package brironix

sealed class BriroNixAction
