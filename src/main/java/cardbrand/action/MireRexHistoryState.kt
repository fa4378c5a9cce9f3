/*
 * Immutable screen state that the load and logout functions copy; the derived flags are computed
 * once, when each instance is built.
 */
package cardbrand.action

import renewal.mirerex.model.RenewalMireRexHistoryModel

data class MireRexHistoryState(
    val model: RenewalMireRexHistoryModel? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false,
    val isSeamlessLoading: Boolean = false,
    val isEmpty: Boolean = false,
) {
    /**
     * 読み込み完了かつエラーなし、かつ空でない状態の判定です
     */
    val isInitial = !isLoading && !isVisibleError && !isEmpty

    /** The exchanged gifts that the history list shows. */
    val items = model?.gifts.orEmpty()
}
