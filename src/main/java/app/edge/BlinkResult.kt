/*
 * Holds a match flag and, optionally, returned detection options, defaulting to null.
 */
package app.edge

import jp.co.elbelio.ekyc.camera.DetectionTarget

data class BlinkResult (
    val isMatched: Boolean,
    val result: DetectionTarget.DetectionOptions? = null
)
