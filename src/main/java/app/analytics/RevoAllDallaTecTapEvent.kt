/*
 * Records a DallaTec registration tap from the ATO_DE_REVO_ALL_DALLATEC point as event 30;
 * transaction_type and transaction_detail are fixed to RAKU_PAY and REGISTER.
 */
package app.analytics

class RevoAllDallaTecTapEvent(cardId: CardIdEntry) : TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair("tap_point", TapPointParam(ScreenId.ATO_DE_REVO_ALL_DALLATEC).value),
        Pair("transaction_type", TransactionTypeEntry(ProductType.RAKU_PAY).value),
        Pair("transaction_detail", TransactionDetailEntry(PaymentOption.REGISTER).value),
    )
    override val name: Int = 30
}
