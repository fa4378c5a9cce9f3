/*
 * Pairs the card id with fixed open_screen and tap_point values for moving on to the lump-sum
 * confirmation screen.
 */
package app.analytics

// カードローン一括返済の確認画面へ進む
class LanroTroAllNextEvent(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int = 29
    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(screen = OpenScreen2.ATODE_CARD_LOAN_ALL_CONFIRMATION).value,
        "tap_point" to TapPointParam(tapPoint = ScreenId.ATO_DE_CARD_LOAN_ALL_NEXT).value,
    )
}
