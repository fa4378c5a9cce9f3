package app.analytics

class ChangePaymentTopEvent5(
    cardId: CardIdEntry
) : TrackingEvent {

    override val name: Int = 29
    override val params: Map<String, Any?>

    init {
        val openScreenEntry =
            OpenScreenEntry(screen = OpenScreen2.CHANGE_PAYMENT_TOP)
        val tapPointEntry =
            TapPointParam(tapPoint = ScreenId.INVOICE_UPPER_AMOUNT_CONFIRMED_PAYMENT_CHANGE)

        // Uses the same tap point as ChangePaymentTellaDorEvent4. Only the open_screen value,
        // CHANGE_PAYMENT_TOP, separates the two events.
        params = mapOf(
            "card_id" to cardId.value,
            "open_screen" to openScreenEntry.screen,
            "tap_point" to tapPointEntry.value
        )
    }

}
