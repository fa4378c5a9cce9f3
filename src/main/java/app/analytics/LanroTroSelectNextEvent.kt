/*
 * Sends the card id with fixed open_screen and tap_point values. Its keys match
 * LanroTroAllNextEvent, and only those two constants differ between them.
 */
package app.analytics

// カードローン（選択返済）の確認画面へ進む
class LanroTroSelectNextEvent(
    cardId: CardIdEntry,
) : TrackingEvent {
    /**
     * Goes with LanroTroSelectConfirmApplyEvent, like the lump-sum pair does.
     */
    override val name: Int = 29
    override val params: Map<String, Any> = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(screen = OpenScreen2.ATODE_CARD_LOAN_SELECT_CONFIRMATION).value,
        "tap_point" to TapPointParam(tapPoint = ScreenId.ATO_DE_CARD_LOAN_SELECT_NEXT).value,
    )
}
