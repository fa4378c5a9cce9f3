package app.gift.exchange

/**
 * 交換済みギフトアイテムのクリックリスナー
 */
internal fun interface ItemIdParam {
    /** Called with the giftDetailId of the tapped exchanged gift. */
    fun onItemClick(giftDetailId: String)
}
