package app.analytics

class ChangePaymentTopEvent4(
    cardId: CardIdEntry,
) : TrackingEvent {
    /**
     * Shares its tap_point with ChangePaymentTellaDorEvent3; open_screen alone tells which
     * screen the tap opened.
     */
    override val name: Int = 29
    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "tap_point" to TapPointParam(
            tapPoint =
                ScreenId
                    .HOME_CARD_FRONT_PAYMENT_CHANGE_UNCONFIRMED,
        )
            .value,
        "open_screen" to OpenScreenEntry(screen = OpenScreen2.CHANGE_PAYMENT_TOP).value,
    )
}
