package app.common2

import jp.branovo.cr.core.parcelable.NicosBrand

/**
 * カードブランド表示テキスト
 */
sealed class CardBrandLabels : ParcelableBase() {

    /** MUFG */
    abstract fun getMufg(): String

    /** DC */
    abstract fun getDc(): String

    /** NICOS */
    abstract fun getNicos(): String

    fun fromCardBrand(nicosBrand: NicosBrand): String {
        // The when is exhaustive over NicosBrand, so adding a brand will not compile until a
        // branch and a label getter exist for it.
        return when (nicosBrand) {
            NicosBrand.MUFG -> getMufg()
            NicosBrand.DC -> getDc()
            NicosBrand.NICOS -> getNicos()
        }
    }

}
