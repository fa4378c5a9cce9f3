/*
 * Holds one card's brand, IDs, name, masked number and visibility; the empty companion lets
 * CardModel.Companion carry extensions.
 */
package card.model

import jp.branovo.cr.core.parcelable.NicosBrand

data class CardModel(
    val nicosBrand: NicosBrand,
    val cardId: String,
    val authId: String,
    val name: String,
    val maskedNumber: String,
    val isVisible: Boolean,
) {
    companion object
}
