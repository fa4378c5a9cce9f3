package app.sdk.core

/**
 * Regular-finish status holding the matched CompletionStatus state.
 */
data class RegularFinish(val state: CompletionStatus): NoLoginNavigator() {
    override val category: ProcessResultCode = ProcessResultCode.RegularFinish
}
