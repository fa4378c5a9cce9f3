/*
 * RegisterEffect variant that carries a single CreditCard for observers.
 */
package app.cardlist

import jp.branovo.cr.core.parcelable.CreditCard

data class UnauthorizedCard(
 val creditCard: CreditCard
): RegisterEffect()
