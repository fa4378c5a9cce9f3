/*
 * Masks fixed hiding areas on a camera frame when a card thickness capture is pending, then
 * reports the masked copy and its flags to the detection class. The constructor turns the ratio
 * corners from CardThicknessDetectionSetting into pixel polygons. Driver licenses get one polygon
 * and other card types get two. The first processFrame runs the brightness check and builds the
 * masked Mat. The second wraps the current resultMat, isDetected and isDetecting in a
 * DriverLicenseThicknessResult, so it reports whatever the first one left behind.
 */
package app.detection

import jp.co.elbelio.ekyc.camera.DetectionClass
import jp.co.elbelio.ekyc.camera.DetectionTarget
import jp.co.elbelio.ekyc.camera.detection.CardThicknessDetection
import jp.co.elbelio.ekyc.camera.setting.CardThicknessDetectionSetting
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.Point
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc

internal class CardThicknessTarget(
    private val detectionClass: DetectionClass,
) : DetectionTarget() {
    /**
     * This polygon is filled on every masking pass. For driver licenses it holds the license
     * hiding area, and for other card types it holds the general hiding area.
     */
    private val thicknessRegion: MatOfPoint

    /**
     * Stays null for driver licenses, so only thicknessRegion is masked for them. For other card
     * types it holds the security code hiding area.
     */
    internal var blueRegion: MatOfPoint? = null

    internal var isDetected: Boolean = false

    /**
     * Holds the masked copy of the last frame that passed with a pending capture. It is null until
     * that first happens and is never cleared afterward.
     */
    internal var resultMat: Mat? = null

    public override fun getDetectionClass(): DetectionClass = detectionClass

    public override fun processFrame(inputImg: Mat, timestamp: Long) {
        // If the frame fails the threshold check, the method returns before touching isDetected or
        // resultMat, so both keep their values from an earlier frame.
        isDetecting = isAboveThreshold(inputImg)
        if (!isDetecting) return
        // Detected here means the detection class has a capture pending, not that a card was found
        // in this frame.
        isDetected = (detectionClass as CardThicknessDetection).isCapturePending

        if (isDetected) {
            // Masking draws on a clone, so inputImg itself is left unmarked.
            val thicknessMat = inputImg.clone()
            
            // Covers the hiding areas on the copy with opaque black
            val color = Scalar(0.0, 0.0, 0.0, 255.0)
            Imgproc.fillConvexPoly(thicknessMat, thicknessRegion, color)

            blueRegion?.let { Imgproc.fillConvexPoly(thicknessMat, it, color) }

            resultMat = thicknessMat
        }
    }

    /**
     * resultMat can still be null here if no frame has yet passed with a pending capture.
     */
    public override fun processFrame(resultImg: Mat, text: String?) {
        val result = DriverLicenseThicknessResult(
            DetectionTarget.MaskingPairMat(resultImg, resultMat),
            isDetected,
            isDetecting
        )
        detectionClass.processFrame(result)
    }

    /**
     * The casts throw ClassCastException unless the detection class is a CardThicknessDetection
     * with a CardThicknessDetectionSetting. Each !! throws when a needed corner is missing.
     */
    init {
        val thicknessDetection = detectionClass as CardThicknessDetection
        val setting = thicknessDetection.setting as CardThicknessDetectionSetting
        setting.reducedSize
        // The brightness threshold from the setting becomes the similarity threshold of the base
        // target.
        setSimilarityThreshold(setting.brightnessThreshold)
        
        val imageQualityWidth = detectionClass.setting.imageQualityWidth
        val imageQualityHeight = detectionClass.setting.imageQualityHeight

        // Corner ratios of each hiding area are scaled to pixel coordinates
        if (thicknessDetection.cardType == DetectionClass.CardType.DRIVER_LICENSE) {
            // Corners are listed in order around the shape, top left, top right, bottom right,
            // bottom left, as fillConvexPoly expects. Each x ratio is multiplied by
            // imageQualityHeight and each y ratio by imageQualityWidth, so an x of 0.25 with a
            // height of 1000 gives 250.
            val contour = MatOfPoint(
                Point(
                    setting.licenseHidingAreaTopLeft!!.x * imageQualityHeight,
                    setting.licenseHidingAreaTopLeft!!.y * imageQualityWidth
                ),
                Point(
                    setting.licenseHidingAreaTopRight!!.x * imageQualityHeight,
                    setting.licenseHidingAreaTopRight!!.y * imageQualityWidth
                ),
                Point(
                    setting.licenseHidingAreaBottomRight!!.x * imageQualityHeight,
                    setting.licenseHidingAreaBottomRight!!.y * imageQualityWidth
                ),
                Point(
                    setting.licenseHidingAreaBottomLeft!!.x * imageQualityHeight,
                    setting.licenseHidingAreaBottomLeft!!.y * imageQualityWidth
                )
            )
            thicknessRegion = contour
        } else {
            val contour = MatOfPoint(
                Point(
                    setting.myNumberSecurityCodeHidingAreaTopLeft!!.x * imageQualityHeight,
                    setting.myNumberSecurityCodeHidingAreaTopLeft!!.y * imageQualityWidth
                ),
                Point(
                    setting.myNumberSecurityCodeHidingAreaTopRight!!.x * imageQualityHeight,
                    setting.myNumberSecurityCodeHidingAreaTopRight!!.y * imageQualityWidth
                ),
                Point(
                    setting.myNumberSecurityCodeHidingAreaBottomRight!!.x * imageQualityHeight,
                    setting.myNumberSecurityCodeHidingAreaBottomRight!!.y * imageQualityWidth
                ),
                Point(
                    setting.myNumberSecurityCodeHidingAreaBottomLeft!!.x * imageQualityHeight,
                    setting.myNumberSecurityCodeHidingAreaBottomLeft!!.y * imageQualityWidth
                )
            )
            blueRegion = contour

            val contour2 = MatOfPoint(
                Point(
                    setting.myNumberHidingAreaTopLeft!!.x * imageQualityHeight,
                    setting.myNumberHidingAreaTopLeft!!.y * imageQualityWidth
                ),
                Point(
                    setting.myNumberHidingAreaTopRight!!.x * imageQualityHeight,
                    setting.myNumberHidingAreaTopRight!!.y * imageQualityWidth
                ),
                Point(
                    setting.myNumberHidingAreaBottomRight!!.x * imageQualityHeight,
                    setting.myNumberHidingAreaBottomRight!!.y * imageQualityWidth
                ),
                Point(
                    setting.myNumberHidingAreaBottomLeft!!.x * imageQualityHeight,
                    setting.myNumberHidingAreaBottomLeft!!.y * imageQualityWidth
                )
            )
            thicknessRegion = contour2
        }
    }
}
