/*
 * Encodes each change to the view-state flags as a reusable function object, which the actions
 * pass to stateStore.update. Each instance is chosen by a numeric kind, and the companion gives
 * names to kinds 0 through 7. The mapping is fixed, so a kind that has no branch of its own, such
 * as 7, gets the else branch.
 */
package torrivo

// Each kind applies one fixed change to the view state's flags.
internal class TorriVoStateUpdate(private val kind: Int) : (TorriVoViewState) -> TorriVoViewState
{
    companion object
    {
        val loading = TorriVoStateUpdate(0)
        val loaded = TorriVoStateUpdate(1)
        val executing = TorriVoStateUpdate(2)
        val executed = TorriVoStateUpdate(3)
        val logoutStarted = TorriVoStateUpdate(4)
        val logoutDone = TorriVoStateUpdate(5)
        val infoLoading = TorriVoStateUpdate(6)
        val infoLoaded = TorriVoStateUpdate(7)
    }

    // Each branch returns a copy and leaves the input unchanged. Flags a branch does not name keep
    // their values. For example, loaded (kind 1) sets isLoading false and isExecuteSplitCompleted
    // true but leaves isVisibleError and isVisibleContent as they were.
    override fun invoke(state: TorriVoViewState): TorriVoViewState = when (this.kind) {
        0 -> state.copy(isLoading = true)
        1 -> state.copy(isLoading = false, isExecuteSplitCompleted = true)
        2 -> state.copy(isLoading = false)
        3 -> state.copy(isLoading = true, isVisibleError = false)
        4 -> state.copy(isLoading = false, isVisibleError = false)
        5 -> state.copy(isLoading = false, isVisibleError = true, isVisibleContent = false)
        6 -> state.copy(isLoading = true, isVisibleError = false, isVisibleContent = false)
        else -> state.copy(isLoading = false, isVisibleError = true)
    }
}
