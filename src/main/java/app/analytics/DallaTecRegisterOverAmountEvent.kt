/*
 * Records display of RAKU_PAY_REGISTER_OVER_AMOUNT as event 37, passing the caller's payment date,
 * over amount and register amount as strings.
 */
package app.analytics

class DallaTecRegisterOverAmountEvent(
    cardId: CardIdEntry,
    paymentDate: PaymentDateEntry,
    overAmount: OverAmountEntry,
    registerAmount: DallatecRegisterAmountEntry,
) : TrackingEvent {
    override val params: Map<String, String> = mapOf(
        Pair("card_id", cardId.value),
        Pair("payment_date", paymentDate.value),
        Pair("over_amount", overAmount.amount),
        Pair("dallatec_register_amount", registerAmount.value),
        Pair("display_content", DisplayContentEntry(ScreenName.RAKU_PAY_REGISTER_OVER_AMOUNT).value)
    )
    override val name: Int = 37
}
