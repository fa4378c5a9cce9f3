/*
 * Builds an event with name code 29 that records a card with its before and after amounts and a
 * fixed tap point.
 */
package app.analytics

public class DallatecChangeAppEvent
public constructor(
    cardId: CardIdEntry,
    beforeAmount: DallatecBeforeAmountEntry,
    afterAmount: DallatecAfterAmountEntry,
) : TrackingEvent {
    override val name: Int = 29

    // Unlike most events here, it has no open_screen key, only a tap_point.
    override val params: Map<String, Any> =
        mapOf(
            Pair("card_id", cardId.value),
            Pair("dallatec_before_amount", beforeAmount.value),
            Pair("dallatec_after_amount", afterAmount.value),
            Pair("tap_point", TapPointParam(ScreenId.DALLATEC_CHANGE_APP).value),
        )
}
