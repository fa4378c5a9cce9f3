/*
 * Reports a tap on the home card menu point that opens the RAK_PAY agreement screen, with RAKU_PAY
 * as the transaction type.
 */
package app.analytics

class CardDallaTecAgreementEvent(cardId: CardIdEntry) : TrackingEvent {

    /**
     * The name 30 is also used by CardDallaTecChangeEvent, so only transaction_detail and
     * open_screen tell the two apart.
     */
    override val name = 30
    override val params = mapOf(
        "card_id" to cardId.value,
        "open_screen" to OpenScreenEntry(OpenScreen2.RAK_PAY_AGREEMENT).screen,
        "tap_point" to TapPointParam(ScreenId.HOME_CARD_MENU_DALLATEC).value,
        "transaction_type" to TransactionTypeEntry(ProductType.RAKU_PAY).value,
        "transaction_detail" to TransactionDetailEntry(PaymentOption.REGISTER).value
    )
}
