/*
 * Tap event with name code 29 that sends the card ID, the simulation open screen and the target
 * selection simulation tap point.
 */
package app.analytics

/**
 * ATOつどスプリット_シミュレーション
 */
internal class AtoDeSplitSimulationEvent(
    cardId: CardIdEntry
 ) : TrackingEvent {
    override val name: Int get() = 29
    override val params: Map<String, Any> = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.ATODE_SPLIT_SIMULATION).toPair(),
        TapPointParam(ScreenId.ATO_DE_SPLIT_TARGET_SELECTION_SIMULATION).toPair()
    )
}
