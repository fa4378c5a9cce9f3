/*
 * Holds a point count, the gift items, and the tosUrl and tosName strings as one value.
 */
package app.lineup.gift

import jp.branovo.cr.gift.lineup.model.RenewalMireRexItemModel

data class RenewalMireRexModel(
    val point: Int,
    val giftItems: List<RenewalMireRexItemModel>,
    val tosUrl: String,
    val tosName: String
) {
    /**
     * The empty companion gives extension functions a receiver.
     */
    companion object
}
