/*
 * Builds a tracking event named 30 whose parameters are computed once at construction; only
 * card_id varies between instances.
 */
package app.analytics

class AppServiceDetailEvent(cardId: CardIdEntry) : TrackingEvent {
    /**
     * Differs from AppQuareVelSelectEvent only in open_screen, which names the service detail
     * screen.
     */
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair(
            "open_screen",
            OpenScreenEntry(OpenScreen2.APP_DE_SPLIT_REVO_SERVICE_DETAIL).screen
        ),
        Pair(
            "tap_point",
            TapPointParam(ScreenId.HOME_CARD_APP_DE_SPLIT_REVO_SELECT).value
        ),
        Pair("transaction_type", TransactionTypeEntry(ProductType.APP_DE_SPLIT_REVO).value)
    )
    /**
     * The same name, 30, is used by several events in this package, including the LanroTro and
     * DallaTec tap events, so the parameters tell them apart.
     */
    override val name: Int = 30
}
