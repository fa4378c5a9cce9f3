/*
 * A fun interface, so a lambda taking the CreditCard can stand for it.
 */
package information

import jp.branovo.cr.core.parcelable.CreditCard

/** Takes the card chosen in the card-select sheet (app.di2.DispatchLambda, kind 13). */
fun interface CardSelectedAction {
    operator fun invoke(card: CreditCard)
}
