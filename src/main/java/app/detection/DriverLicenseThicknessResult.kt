/*
 * Carries the masked frame pair and two flags from CardThicknessTarget into the detection options
 * type, with value equality over all three fields.
 */
package app.detection

import jp.co.elbelio.ekyc.camera.DetectionTarget

internal class DriverLicenseThicknessResult(
    override val mat: DetectionTarget.MaskingPairMat,
    private val isDetected: Boolean,
    private val brightness: Boolean,
) : DetectionTarget.DetectionOptions(mat) {
    /**
     * Enabled only when a capture was pending for the frame.
     */
    public override val isEnabled: Boolean get() = isDetected

    /**
     * isFlipped reports the brightness flag, which CardThicknessTarget fills with its isDetecting
     * threshold result.
     */
    public override val isFlipped: Boolean get() = brightness

    public override fun toString(): String {
        return "DriverLicenseThicknessResult(" +
            "mat=" + mat + ", " +
            "isDetected=" + isDetected + ", " +
            "brightness=" + brightness + ")"
    }

    /**
     * Combines the fields with the usual multiply-by-31 scheme, over the same fields that equals
     * compares.
     */
    public override fun hashCode(): Int {
        var result = mat.hashCode()
        result = 31 * result + isDetected.hashCode()
        result = 31 * result + brightness.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DriverLicenseThicknessResult) return false
        
        if (mat != other.mat) return false
        if (isDetected != other.isDetected) return false
        if (brightness != other.brightness) return false
        
        return true
    }

}
