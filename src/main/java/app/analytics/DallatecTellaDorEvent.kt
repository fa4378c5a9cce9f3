/*
 * Builds an event with name code 29 for a card menu tap that opens the seamless login screen,
 * carrying only the card id.
 */
package app.analytics

public class DallatecTellaDorEvent
public constructor(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int = 29

    override val params: Map<String, Any> =
        mapOf(
            Pair("card_id", cardId.value),
            Pair("open_screen", OpenScreenEntry(OpenScreen2.RAK_PAY_SEAMLESS_LOGIN).value),
            Pair("tap_point", TapPointParam(ScreenId.HOME_CARD_MENU_DALLATEC).value),
        )
}
