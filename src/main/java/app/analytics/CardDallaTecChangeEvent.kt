/*
 * Reports a tap on the home card menu point that opens the amount-change screen, marked as a
 * payment amount change.
 */
package app.analytics

class CardDallaTecChangeEvent(cardId: CardIdEntry) : TrackingEvent {

    override val name = 30
    /**
     * Keys and types match CardDallaTecAgreementEvent, so readers of these params can handle both
     * events the same way.
     */
    override val params = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.RAK_PAY_AMOUNT_CHANGE).screen,
        "tap_point" to TapPointParam(ScreenId.HOME_CARD_MENU_DALLATEC).value,
        "transaction_type" to TransactionTypeEntry(ProductType.RAKU_PAY).value,
        "transaction_detail" to TransactionDetailEntry(PaymentOption.CHANGE_PAYMENT_AMOUNT).value
    )
}
