package lanrotro.confirm

import kotlin.jvm.internal.Lambda

// Shared view-state updates; kind selects which fields are changed.
internal class StateTransform(
    arity: Int,
    private val kind: Int,
) : Lambda<LanroTroConfirmViewState>(arity), (LanroTroConfirmViewState) -> LanroTroConfirmViewState {
    override operator fun invoke(it: LanroTroConfirmViewState): LanroTroConfirmViewState {
        // Each kind copies the state, changing only the listed flags and keeping the rest.
        return when (kind) {
            // Kind 0 marks a request as started.
            0 -> it.copy(isLoading = true)

            // Kind 1 ends the request and records that the card loan application has completed.
            1 -> it.copy(isLoading = false, isApplyLanroTroCompleted = true)

            2 -> it.copy(isLoading = false)

            // Kinds 3 and 6 start a request with isVisibleError cleared; kind 6 also clears
            // isVisibleContent.
            3 -> it.copy(isLoading = true, isVisibleError = false)

            4 -> it.copy(isLoading = false, isVisibleError = false)

            // Kind 5 ends the request, sets isVisibleError and clears isVisibleContent.
            5 -> it.copy(isLoading = false, isVisibleError = true, isVisibleContent = false)

            6 -> it.copy(isLoading = true, isVisibleError = false, isVisibleContent = false)

            else -> it.copy(isLoading = false, isVisibleError = true)
        }
    }

    /**
     * Shared instances; each name states which flags its kind sets, so keep names and kinds
     * paired.
     */
    companion object {
        @JvmField val REQUEST_START: StateTransform = StateTransform(1, 0)
        @JvmField val INPUT_LOADED: StateTransform = StateTransform(1, 1)
        @JvmField val REQUEST_END: StateTransform = StateTransform(1, 2)
        @JvmField val REQUEST_START_URL_OFF: StateTransform = StateTransform(1, 3)
        @JvmField val REQUEST_END_URL_OFF: StateTransform = StateTransform(1, 4)
        @JvmField val REQUEST_END_URL_ON_CARD_LOAN_OFF: StateTransform = StateTransform(1, 5)
        @JvmField val REQUEST_START_URL_OFF_CARD_LOAN_OFF: StateTransform = StateTransform(1, 6)
        @JvmField val REQUEST_END_URL_ON: StateTransform = StateTransform(1, 7)
    }
}
