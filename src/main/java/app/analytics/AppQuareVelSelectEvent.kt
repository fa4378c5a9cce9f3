/*
 * Builds a tracking event named 30 for the APP_DE_SPLIT_REVO select action; its four string
 * parameters are fixed at construction, with only card_id taken from the caller.
 */
package app.analytics

class AppQuareVelSelectEvent(cardId: CardIdEntry) : TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair("open_screen", OpenScreenEntry(OpenScreen2.APP_DE_SPLIT_REVO_SELECT).screen),
        Pair(
            "tap_point",
            TapPointParam(ScreenId.HOME_CARD_APP_DE_SPLIT_REVO_SELECT).value
        ),
        Pair("transaction_type", TransactionTypeEntry(ProductType.APP_DE_SPLIT_REVO).value)
    )
    override val name: Int = 30
}
