/*
 * Singleton event that logout emits once its use case call succeeds.
 */
package mirerex.exchangedetail

object Initial : ExchangedDetailEvent()
