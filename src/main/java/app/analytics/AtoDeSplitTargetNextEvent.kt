/*
 * Tap event with name code 29 that sends the card ID, the change confirmation open screen and the
 * target selection next tap point.
 */
package app.analytics

/**
 * ATOつどスプリット_対象者選択次へタップ
 */
internal class AtoDeSplitTargetNextEvent(
    cardId: CardIdEntry
) : TrackingEvent {
    override val name: Int get() = 29
    override val params: Map<String, Any> = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.ATODE_SPLIT_CHANGE_CONFIRMATION).toPair(),
        TapPointParam(ScreenId.ATO_DE_SPLIT_TARGET_SELECTION_NEXT).toPair()
    )
}
