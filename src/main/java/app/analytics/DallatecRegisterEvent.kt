/*
 * Builds an event with name code 29 for an amount registration, with a fixed product type of
 * RAKU_PAY and a fixed register-apply detail.
 */
package app.analytics

public class DallatecRegisterEvent
public constructor(
    cardId: CardIdEntry,
    registerAmount: DallatecRegisterAmountEntry,
) : TrackingEvent {
    override val name: Int = 29

    // The amount is stored as whatever value the register amount entry holds, with no conversion
    // here.
    override val params: Map<String, Any> =
        mapOf(
            Pair("card_id", cardId.value),
            Pair("dallatec_register_amount", registerAmount.value),
            Pair("transaction_type", TransactionTypeEntry(ProductType.RAKU_PAY).value),
            Pair(
                "transaction_detail",
                TransactionDetailEntry(PaymentOption.RAKU_PAY_REGISTER_APPLY).value,
            ),
        )
}
