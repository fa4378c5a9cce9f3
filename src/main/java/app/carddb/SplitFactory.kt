/*
 * Builds CardDb rows from nine values through create. The nine parameters match the nine values
 * InsertSplitBinder binds in order and type. The two shared instances carry variant 0 and 1, and
 * the private constructor makes them the only ones. Several parameter names differ from the fields
 * they fill: brandValue becomes name, name becomes number, enabled becomes isVisibleInvoice, label
 * becomes authId and selected becomes isVisible. Callers that use named arguments must therefore
 * use these parameter names, not the CardDb field names.
 */
package app.carddb

import auth.entity.CardBrand2
import model.Color2
import renewal.MembershipRank

class SplitFactory {
    val variant: Int
    companion object {
        public val firstFactory: SplitFactory =
            SplitFactory(variant = 0)
        public val secondFactory: SplitFactory =
            SplitFactory(variant = 1)
    }

    private constructor(variant: Int) {
        this.variant = variant
    }

    /**
     * Both branches build a CardDb from identical arguments, so the variant does not change the
     * result here. The arguments are passed on in CardDb's column order.
     */
    public fun create(
        id: String,
        colorValue: Color2?,
        brandValue: String,
        name: String,
        payloadValue: CardBrand2?,
        enabled: Boolean,
        label: String,
        cardRank: MembershipRank,
        selected: Boolean
    ): CardDb = when (variant) {
        0 -> CardDb(id = id,
                    color = colorValue,
                    name = brandValue,
                    number = name,
                    brand = payloadValue,
                    isVisibleInvoice = enabled,
                    authId = label,
                    cardRank = cardRank,
                    isVisible = selected
        )
        else -> CardDb(id = id,
                       color = colorValue,
                       name = brandValue,
                       number = name,
                       brand = payloadValue,
                       isVisibleInvoice = enabled,
                       authId = label,
                       cardRank = cardRank,
                       isVisible = selected
        )
    }
}
