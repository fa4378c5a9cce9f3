package app.gift.lineup

import app.lineup.gift.RenewalMireRexModel

/**
 * Defaults start in loading with no model, matching the state before init's load finishes.
 */
data class MireRexLineupState(
    val model: RenewalMireRexModel? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false
) {

    /**
     * Computed once at construction; copy recomputes it because copy calls the constructor.
     */
    val isInteractive: Boolean = !isLoading && !isVisibleError

    /** The gifts that the lineup lists: none until the model is loaded. */
    val items get() = model?.giftItems.orEmpty()

}
