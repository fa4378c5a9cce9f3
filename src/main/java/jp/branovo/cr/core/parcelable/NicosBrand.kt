/*
 * A Parcelable brand enum mapped one-to-one onto CardBrand2, where fromCode and toEntity invert
 * each other.
 */
package jp.branovo.cr.core.parcelable

import android.os.Parcelable
import androidx.annotation.Keep
import auth.entity.CardBrand2
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class NicosBrand : Parcelable {
    NICOS,
    MUFG,
    DC;

    companion object {
        /** The brand of a card entity's CardBrand2: the reverse of toEntity. */
        fun fromCode(brand: CardBrand2): NicosBrand = when (brand) {
            CardBrand2.NICOS -> NICOS
            CardBrand2.MUFG -> MUFG
            CardBrand2.DC -> DC
        }
    }

    /**
     * There is no else branch, so adding a constant here breaks compilation until it is given a
     * CardBrand2 mapping.
     */
    fun toEntity() = when (this) {
        NICOS -> CardBrand2.NICOS
        MUFG -> CardBrand2.MUFG
        DC -> CardBrand2.DC
    }
}
