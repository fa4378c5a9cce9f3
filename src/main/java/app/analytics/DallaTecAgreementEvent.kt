/*
 * Builds a name-30 event for the agreement screen reached from the PUPTOP_MUN tap point. It tags
 * the transaction with a product type and a REGISTER detail. Each entry wraps one constant, and
 * only its screen or value is copied into the params map.
 */
package app.analytics

class DallaTecAgreementEvent(
    cardId: CardIdEntry
) : TrackingEvent {

    override val name: Int = 30
    override val params: Map<String, Any?>

    init {
        val openScreenEntry =
            OpenScreenEntry(screen = OpenScreen2.RAK_PAY_AGREEMENT)
        val tapPointEntry =
            TapPointParam(tapPoint = ScreenId.PUPTOP_MUN)
        val transactionTypeEntry =
            TransactionTypeEntry(type = ProductType.RAKU_PAY)
        // transaction_detail is the one value here chosen by payment option rather than by screen
        // or product.
        val transactionDetailEntry =
            TransactionDetailEntry(detail = PaymentOption.REGISTER)

        // This event differs from DallaTecAmountChangeEvent only in open_screen and
        // transaction_detail, which here is REGISTER instead of CHANGE_PAYMENT_AMOUNT.
        params = mapOf(
            "card_id" to cardId.value,
            "open_screen" to openScreenEntry.screen,
            "tap_point" to tapPointEntry.value,
            "transaction_type" to transactionTypeEntry.value,
            "transaction_detail" to transactionDetailEntry.value
        )
    }

}
