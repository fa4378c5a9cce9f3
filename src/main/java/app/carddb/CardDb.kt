/*
 * Immutable card record compared by all nine fields; only color, name, number and brand may be
 * null.
 */
package app.carddb

import auth.entity.CardBrand2
import model.Color2
import renewal.MembershipRank

data class CardDb(
    val id: String,
    val color: Color2?,
    val name: String?,
    val number: String?,
    val brand: CardBrand2?,
    val isVisibleInvoice: Boolean,
    val authId: String,
    val cardRank: MembershipRank,
    val isVisible: Boolean
)
