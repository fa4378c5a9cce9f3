/*
 * Immutable state of the point-top screen, replaced whole on each update.
 */
package pointtop

import lorvano.PointTopModel

data class PointTopViewState(
    val pointTopModel: PointTopModel? = null,
    val isSeamlessLoading: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false
) {
    /**
     * True only with a model present and neither the loading nor the error flag set.
     */
    val isReady = !isLoading && !isError && pointTopModel != null
    companion object {
        // 読み込み中の状態
        fun loading(): PointTopViewState = PointTopViewState(isLoading = true)
    }
}
