/*
 * Detects the back of a driver's license in one of two modes. Automatic mode loads the back
 * template, searches inside a detecting area, and stores the original and masked images. Manual
 * mode captures only when capture() requests it and stores the original plus extra pattern images.
 * processFrame gates each DriverLicenseBackResult on state, brightness and focus, then appends
 * encoded images to detectionResults and notifies. Its finally block releases the frame's Mats and
 * clears the pending capture flag, except after a frame that is bright but undetected.
 */
package jp.co.elbelio.ekyc.camera.detection

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.TextView
import jp.co.elbelio.ekyc.camera.DetectionClass
import jp.co.elbelio.ekyc.camera.DetectionTarget
import jp.co.elbelio.ekyc.camera.EKYCCameraViewIf
import jp.co.elbelio.ekyc.camera.setting.CardBackDetectionSetting
import jp.co.elbelio.ekyc.camera.setting.CommonSetting
import jp.co.elbelio.ekyc.camera.target.DriverLicenseBack

class CardBackDetection(
        activity: Activity,
        cameraView: EKYCCameraViewIf,
        msgView: TextView,
        detectionSetting: CardBackDetectionSetting
) : DetectionClass() {

    private var frontCamera = false
    private var targetValid = false
    private var guideImg: Drawable? = null
    private var guideMsg: CommonSetting.GuideMsg? = null
    var isManualMode = false
        private set
    var isCapturePending = false
        private set

    /**
     * setting is assigned before applySettings because applySettings casts it to
     * CardBackDetectionSetting. Both steps run before initialize.
     */
    init {
        if (!detectionSetting.isUseManualCapture) {
            templateTypesToLoad.add(DetectionClass.TemplateKind.DRIVING_LICENSE_BACK)
        }
        setting = detectionSetting
        setGuideTextView(msgView)
        applySettings()
        initialize(activity, cameraView)
    }

    /**
     * Manual mode sets requiredDetectionCount to 1 and leaves detectingArea as it was. Automatic
     * mode builds the area from the setting's center and size.
     */
    override fun applySettings() {
        val cardBackSetting = setting as CardBackDetectionSetting
        cardBackSetting.isUseManualCapture
        if (cardBackSetting.isUseManualCapture) {
            requiredDetectionCount = 1
        } else {
            detectingArea = DetectionTarget.DetectingArea(
                    cardBackSetting.detectingAreaCenterX,
                    cardBackSetting.detectingAreaCenterY,
                    cardBackSetting.detectingAreaWidth,
                    cardBackSetting.detectingAreaHeight
            )
        }
        super.applySettings()
        guideImg = cardBackSetting.cardNotDetectedGuideImg
        guideMsg = if (cardBackSetting.isUseManualCapture) {
            cardBackSetting.cardBackManualModeGuideMsg
        } else {
            cardBackSetting.cardNotDetectedGuideMsg
        }
        isManualMode = cardBackSetting.isUseManualCapture
    }

    override fun processFrame(result: DetectionTarget.DetectionOptions) {
        // This cast sits outside the try, so a result of another type throws before the finally
        // block can release anything.
        result as DriverLicenseBack.DriverLicenseBackResult
        try {
            // Status check
            if (state != DetectionClass.DetectionState.DETECTING) {
                return
            }

            // Brightness check
            if (!result.brightness) {
                // In manual mode with a pending capture, a dark frame reports 210101. The finally
                // block then clears the pending flag, because brightness is false.
                showGuideMsg(insufficientBrightnessGuideMsg)
                // notify manual capture error
                if (isManualMode && isCapturePending) {
                    notifyError(210101)
                }
                return
            }

            // Out of focus check
            if (result.outOfFocus) {
                // The guide is redrawn here. Whether the pending flag survives depends on
                // isDetected, as the finally block decides.
                onDetectionStart()
                return
            }

            if (result.isDetected) {
                // Add the captured images to the list
                detectionResults.apply {
                    // Manual mode encodes the original and every pattern Mat but no mask.
                    // Automatic mode encodes the original and the masking Mat, which must be
                    // non-null because of the !! operator.
                    if (isManualMode) {
                        val bitmapList = ArrayList<ByteArray>()
                        val extraMats = result.patterns
                        if (extraMats != null) {
                            for (extraMat in extraMats) {
                                bitmapList.add(convertMatToByteArray(extraMat))
                            }
                        }
                        val orgBytes =
                                convertMatToByteArray(result.mat.originalMat)
                        add(CardBackDetectionResult(orgBytes, bitmapList, null))
                    } else {
                        val orgBytes =
                                convertMatToByteArray(result.mat.originalMat)
                        val mskBytes =
                                convertMatToByteArray(result.mat.maskingMat!!)
                        add(CardBackDetectionResult(orgBytes, null, mskBytes))
                    }
                }
                // notify detection result to app
                notifyDetected(detectionResults)
            } else {
                onDetectionStart()
            }
        } finally {
            // Worked cases: a bright frame with no detection keeps isCapturePending, so a later
            // frame can still answer the request. A dark frame or a detected frame clears the
            // flag.
            if (result.brightness && !result.isDetected) {
                // do nothing
            } else {
                // capture is done, reset the capture request
                isCapturePending = false
            }
            // Releasing happens after the byte arrays are built, and it also runs on every early
            // return inside the try.
            result.mat.release()
            result.patterns?.forEach { it.release() }
        }
    }

    /**
     * The pending flag is set only while the state is DETECTING. retryDetection is called in every
     * state.
     */
    fun capture(onDetectedListener: DetectionClass.OnDetectedListener) {
        setOnDetectedListener(onDetectedListener)
        if (state == DetectionClass.DetectionState.DETECTING) {
            isCapturePending = true
        }
        retryDetection()
    }

    data class CardBackDetectionResult(
            override val bitmap: ByteArray,
            val bitmapList: List<ByteArray>?,
            val maskedBitmap: ByteArray?
    ) : DetectionClass.DetectionResult(bitmap)

    override fun onDetectionStart() {
        setOverlayDrawable(guideImg)
        showGuideMsg(guideMsg)
    }

    /**
     * Every read of this property builds a new DriverLicenseBack. Manual mode passes a null area,
     * so the whole frame is used.
     */
    override val detectionTarget: DetectionTarget get() {
        return if (isManualMode) {
            DriverLicenseBack(this, null)
        } else {
            DriverLicenseBack(this, detectingArea)
        }
    }

    override val isTargetValid: Boolean get() {
        return targetValid
    }

    override val isFrontCamera: Boolean get() {
        return frontCamera
    }

    companion object
}
