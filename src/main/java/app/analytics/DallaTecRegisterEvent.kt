/*
 * Tracking event that adds a RAKU_PAY transaction type and a REGISTER transaction detail to the
 * usual card id, open screen and tap point.
 */
package app.analytics

class DallaTecRegisterEvent(
    cardId: CardIdEntry,
) : TrackingEvent {
    /**
     * Name 30 is shared here only with BankAccountCreateConfirmEvent.
     */
    override val name: Int = 30
    override val params: Map<String, Any> = mapOf(
        Pair(
            "card_id",
            cardId.value,
        ),
        Pair(
            "open_screen",
            OpenScreenEntry(OpenScreen2.RAK_PAY_AGREEMENT).screen,
        ),
        Pair(
            "tap_point",
            TapPointParam(ScreenId.HOME_YOUR_NOTIFICATION).value,
        ),
        Pair(
            "transaction_type",
            TransactionTypeEntry(ProductType.RAKU_PAY).value,
        ),
        Pair(
            "transaction_detail",
            TransactionDetailEntry(PaymentOption.REGISTER).value,
        ),
    )
}
