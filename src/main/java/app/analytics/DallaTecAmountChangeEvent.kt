package app.analytics

class DallaTecAmountChangeEvent(
    cardId: CardIdEntry
) : TrackingEvent {

    override val name: Int = 30
    override val params: Map<String, Any?>

    init {
        val openScreenEntry =
            OpenScreenEntry(screen = OpenScreen2.RAK_PAY_AMOUNT_CHANGE)
        val tapPointEntry =
            TapPointParam(tapPoint = ScreenId.PUPTOP_MUN)
        val transactionTypeEntry =
            TransactionTypeEntry(type = ProductType.RAKU_PAY)
        val transactionDetailEntry =
            TransactionDetailEntry(detail = PaymentOption.CHANGE_PAYMENT_AMOUNT)

        // This event shares name 30, the tap point and the transaction type with
        // DallaTecAgreementEvent. Only open_screen and transaction_detail separate the two.
        params = mapOf(
            "card_id" to cardId.value,
            "open_screen" to openScreenEntry.screen,
            "tap_point" to tapPointEntry.value,
            "transaction_type" to transactionTypeEntry.value,
            "transaction_detail" to transactionDetailEntry.value
        )
    }

}
