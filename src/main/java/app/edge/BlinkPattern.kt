package app.edge

/**
 * stateToTakeFrame must be below stateList.size, or the returned frame index runs past the matched
 * segments.
 */
data class BlinkPattern (
    val stateToTakeFrame: Int,  // offset from the first matched segment to the segment whose frame is returned
    val stateList: List<SuccessiveState>
)
