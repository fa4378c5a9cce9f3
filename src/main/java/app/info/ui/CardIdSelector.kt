/*
 * Enum constants act as functions that map a CreditCard to its cardId, usable as a joinToString
 * transform.
 */
package app.info.ui

import jp.branovo.cr.core.parcelable.CreditCard

enum class CardIdSelector : (CreditCard) -> String {
    CARD_ID {
        override fun invoke(param: CreditCard): String {
            return param.cardId
        }
    }, CARD_ID_ALT {
        override fun invoke(param: CreditCard): String {
            return param.cardId
        }
    }
}
