package app.detection

import jp.co.elbelio.ekyc.camera.DetectionClass
import jp.co.elbelio.ekyc.camera.DetectionTarget

/**
 * Result for one selfie frame, carrying detection, direction, brightness, focus, face rectangle,
 * blink state and processing time alongside the mask.
 */
data class SelfieResult(
    override val mat: DetectionTarget.MaskResult,
    override val isDetected: Boolean,
    override val isCorrectDirection: Boolean,
    override val targetDirection: String,
    override val brightness: Boolean,
    override val outOfFocus: Boolean,
    override val faceRectParams: IntArray,
    override val blinkResult: DetectionClass.BlinkResult?,
    override val processTime: Long
) : DetectionTarget.TargetResult(mat)
