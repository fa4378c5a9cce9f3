/*
 * Builds an event with name code 29 for a loan tap in the card menu that opens the loan method
 * selection top screen.
 */
package app.analytics

public class LoanMethodSelectionEvent3
public constructor(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int = 29

    override val params: Map<String, Any> =
        mapOf(
            Pair("card_id", cardId.value),
            Pair("open_screen", OpenScreenEntry(OpenScreen2.LOAN_METHOD_SELECTION_TOP).value),
            Pair("tap_point", TapPointParam(ScreenId.HOME_CARD_MENU_LOAN).value),
        )
}
