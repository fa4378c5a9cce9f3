/*
 * Display event for the bank account setting screen: the card ID plus a fixed display-content
 * entry.
 */
package app.analytics

/**
 * PUPTOP:引き落とし口座設定を表示
 */
class BankAccountSettingRequest(cardId: CardIdEntry) : TrackingEvent {
    override val name = 37
    override val params = mapOf(
        cardId.toPair(),
        DisplayContentEntry(ScreenName.PUP_TOP_BANK_ACCOUNT_SETTING).toPair()
    )
}
