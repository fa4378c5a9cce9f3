/*
 * Matches RevoAllDallaTecTapEvent except for tap_point, which is ATO_DE_REVO_SELECT_DALLATEC; the
 * transaction values stay RAKU_PAY and REGISTER under name 30.
 */
package app.analytics

class RevoSelectDallaTecTapEvent(cardId: CardIdEntry) : TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair("tap_point", TapPointParam(ScreenId.ATO_DE_REVO_SELECT_DALLATEC).value),
        Pair("transaction_type", TransactionTypeEntry(ProductType.RAKU_PAY).value),
        Pair("transaction_detail", TransactionDetailEntry(PaymentOption.REGISTER).value),
    )
    override val name: Int = 30
}
