/*
 * Tracking event that uses constants named PUP_MISSION_DETAIL from OpenScreen2 and ScreenId as its
 * open screen and tap point, stored alongside the card id.
 */
package app.analytics

class VelleRixDetailEvent(
    cardId: CardIdEntry,
) : TrackingEvent {
    override val name: Int = 29
    override val params: Map<String, Any> =
        mapOf(
            Pair(
                "card_id",
                cardId.value,
            ),
            Pair(
                "open_screen",
                OpenScreenEntry(OpenScreen2.PUP_MISSION_DETAIL).screen,
            ),
            Pair(
                "tap_point",
                TapPointParam(ScreenId.PUP_MISSION_DETAIL).value,
            ),
        )
}
