/*
 * Converts card brands both ways between the two enums, constant by constant.
 */
package app.switchmap

import jp.branovo.cr.core.parcelable.CardBrand
import renewal.CardBrand2

/**
 * Maps a card's payment brand between the parcelable model that the screens pass around and the
 * entity that the repositories and the card views read (CardBrandSwitchMap is its table).
 */
object CardBrandMapper {
    /** The entity brand of a screen model's brand. */
    fun map(brand: CardBrand): CardBrand2 = when (brand) {
        // Example: VISA maps to CardBrand2.VISA and toCardBrand maps it back to VISA; UNKNOWN is
        // passed through, not rejected.
        CardBrand.VISA -> CardBrand2.VISA
        CardBrand.AMEX -> CardBrand2.AMEX
        CardBrand.JCB -> CardBrand2.JCB
        CardBrand.MASTER -> CardBrand2.MASTER
        CardBrand.UNKNOWN -> CardBrand2.UNKNOWN
    }

    /** The screen model's brand of an entity brand. */
    fun toCardBrand(brand: CardBrand2): CardBrand = when (brand) {
        // There is no else branch, so a new constant in either enum fails compilation here until
        // it is mapped.
        CardBrand2.VISA -> CardBrand.VISA
        CardBrand2.AMEX -> CardBrand.AMEX
        CardBrand2.JCB -> CardBrand.JCB
        CardBrand2.MASTER -> CardBrand.MASTER
        CardBrand2.UNKNOWN -> CardBrand.UNKNOWN
    }
}
