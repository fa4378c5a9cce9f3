/*
 * Sealed root of the one-shot events the exchange view model emits.
 */
package mirerex.exchange

sealed class MireRexAction
