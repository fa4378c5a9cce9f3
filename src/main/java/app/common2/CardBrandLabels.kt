/*
 * A parcelable base that holds a display string for each card brand and maps a brand to its label.
 */
package app.common2

import jp.branovo.cr.core.parcelable.NicosBrand

/**
 * カードブランド表示テキスト
 */
abstract class CardBrandLabels : ParcelableBase() {

    /** MUFG */
    abstract val mufg: String

    /** DC */
    abstract val dc: String

    /** NICOS */
    abstract val nicos: String

    /**
     * The when has no else branch, so every NicosBrand value needs its own label here.
     */
    fun fromCardBrand(nicosBrand: NicosBrand): String {
        return when (nicosBrand) {
            NicosBrand.MUFG -> mufg
            NicosBrand.DC -> dc
            NicosBrand.NICOS -> nicos
        }
    }

}
