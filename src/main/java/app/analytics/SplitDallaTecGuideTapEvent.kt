/*
 * Third event in the RAKU_PAY REGISTER tap set, told apart only by tap_point
 * ATO_DE_SPLIT_DALLATEC_GUIDE; its name is 30 like the other two.
 */
package app.analytics

class SplitDallaTecGuideTapEvent(cardId: CardIdEntry) : TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair("tap_point", TapPointParam(ScreenId.ATO_DE_SPLIT_DALLATEC_GUIDE).value),
        Pair("transaction_type", TransactionTypeEntry(ProductType.RAKU_PAY).value),
        Pair("transaction_detail", TransactionDetailEntry(PaymentOption.REGISTER).value),
    )
    override val name: Int = 30
}
