package app.edge

import jp.co.elbelio.ekyc.camera.DetectionTarget

/**
 * Groups a run of same-state frames with its time span and latest frame.
 */
data class Segment (
    val successiveState: SuccessiveState,
    var timeRange: LongRange,
    var lastFrame: DetectionTarget.DetectionOptions
)
