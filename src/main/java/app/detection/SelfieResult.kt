/*
 * Carries one selfie frame's outcome (image pair, detection and direction flags, brightness and
 * focus flags, face rectangle, blink result and time) into DetectionOptions, passing null for the
 * slots it leaves unused.
 */
package app.detection

import jp.co.elbelio.ekyc.camera.DetectionClass
import jp.co.elbelio.ekyc.camera.DetectionTarget

data class SelfieResult(
    override val mat: DetectionTarget.MaskingPairMat,
    val isDetected: Boolean,
    val isCorrectDirection: Boolean,
    val targetDirection: String,
    val brightness: Boolean,
    val outOfFocus: Boolean,
    val faceRectParams: IntArray,
    val blinkResult: DetectionClass.BlinkResult?,
    val processTime: Long
) : DetectionTarget.DetectionOptions(mat, null, null, isDetected, isCorrectDirection, null, null, targetDirection,
    brightness, outOfFocus, faceRectParams, blinkResult, processTime)
