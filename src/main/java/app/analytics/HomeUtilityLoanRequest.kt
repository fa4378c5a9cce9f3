/*
 * Event for the loan-app utility card; instead of a target screen, it records the card-loan
 * product type with the tap point.
 */
package app.analytics

/**
 * HOME:利用可能枠:ユーティリティ:ローン管理アプリカードクリック時
 */
class HomeUtilityLoanRequest(cardId: CardIdEntry) : TrackingEvent {
    override val name = 33
    override val params = mapOf(
        cardId.toPair(),
        TapPointParam(ScreenId.HOME_AVAILABLE_AMOUNT_UTILITY_LOAN_APP).toPair(),
        TransactionTypeEntry(ProductType.CARD_LOAN).toPair(),
    )
}
