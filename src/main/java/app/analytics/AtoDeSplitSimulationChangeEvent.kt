/*
 * Tap event with name code 29 that sends the card ID, the change confirmation open screen and the
 * simulation change tap point.
 */
package app.analytics

/**
 * ATOつどスプリット_シミュレーション変更
 */
internal class AtoDeSplitSimulationChangeEvent(
    cardId: CardIdEntry
) : TrackingEvent {
    override val name: Int get() = 29
    /**
     * Shares its open screen with AtoDeSplitTargetNextEvent, so only the tap point tells the two
     * apart.
     */
    override val params: Map<String, Any> = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.ATODE_SPLIT_CHANGE_CONFIRMATION).toPair(),
        TapPointParam(ScreenId.ATO_DE_SPLIT_SIMULATION_CHANGE).toPair()
    )
}
