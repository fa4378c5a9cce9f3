/*
 * Records a tap on the ATODE_SPLIT payment change entry. Unlike the ATODE_REVO change events, it
 * sends no transaction_detail key.
 */
package app.analytics

class AtodeSplitTapEvent(cardId: CardIdEntry) : TrackingEvent {
    override val name: Int
        get() = 30

    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "tap_point" to TapPointParam(ScreenId.PAYMENT_CHANGE_ATO_DE_SPLIT).value,
        "transaction_type" to TransactionTypeEntry(ProductType.ATODE_SPLIT).value
    )
}
