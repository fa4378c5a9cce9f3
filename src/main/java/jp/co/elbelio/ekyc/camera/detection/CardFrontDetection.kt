/*
 * Detects the front of a card: it loads matching templates, picks the guide text and overlay image
 * for the card type from its setting, and checks each camera frame for the card. The init block
 * fixes the setup order: templates, setting, guide view, applySettings, then initialize.
 * processFrame acts only while the state is DETECTING. It shows guidance for rejected frames,
 * waits until enough detected time has built up, then stores a result holding four images and
 * notifies. The frame buffers are released after every call.
 */
package jp.co.elbelio.ekyc.camera.detection

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.TextView
import app.detection.CardFrontTarget
import app.detection.FrameDetector
import jp.co.elbelio.ekyc.camera.DetectionClass
import jp.co.elbelio.ekyc.camera.DetectionTarget
import jp.co.elbelio.ekyc.camera.EKYCCameraViewIf
import jp.co.elbelio.ekyc.camera.setting.CardFrontDetectionSetting
import jp.co.elbelio.ekyc.camera.setting.CommonSetting
import jp.co.elbelio.ekyc.camera.setting.DriverLicenseDetectionSetting
import jp.co.elbelio.ekyc.camera.setting.MyNumberDetectionSetting

class CardFrontDetection(
    activity: Activity, cameraView: EKYCCameraViewIf, msgView: TextView,
    type: CardType,
    detectionSetting: CardFrontDetectionSetting
) : DetectionClass() {

    /**
     * @property bitmap カードオモテの画像データ
     * @property photo 証明写真の画像データ
     * @property maskedBitmap カードオモテの画像データ（マスキング）
     * @property maskedPhoto 証明写真の画像データ（マスキング）
     */
    data class CardFrontDetectionResult(
        override val bitmap: ByteArray,
        val photo: ByteArray,
        val maskedBitmap: ByteArray,
        val maskedPhoto: ByteArray
    ) : DetectionResult(bitmap)

    /** カードの種別 */
    private var cardType = type
    /** カメラ1=前面/0=背面のいずれを使用するか */
    private var detectionEnabled = false
    private var cancelable = false

    /**
     * 未検出時のガイド文字
     */
    private var notDetectedGuideMsg: CommonSetting.GuideMsg? = null
    /**
     * 未検出時のガイド画像
     */
    private var notDetectedGuideImg: Drawable? = null

    init {
        cardType.toString()

        // Driver licences load only the face template; MY_NUMBER loads its own template first and
        // the face template after it.
        if (cardType == CardType.MY_NUMBER) templateTypesToLoad.add(TemplateKind.MY_NUMBER_TEMPLATE)
        templateTypesToLoad.add(TemplateKind.FACE)

        // setting must be assigned before applySettings, which reads and casts it; initialize
        // comes last so that the camera starts with the area and guides already applied.
        setting = detectionSetting
        setGuideTextView(msgView)
        applySettings()
        initialize(activity, cameraView)
    }

    companion object {}

    /** 設定の反映(DetectionSetting) */
    override fun applySettings() {
        super.applySettings()

        // The area is rebuilt from the setting on every call, so detectionTarget, which reads it,
        // always sees the latest values.
        detectingArea = (
            DetectionTarget.DetectingArea(
                setting.detectingAreaCenterX,
                setting.detectingAreaCenterY,
                setting.detectingAreaWidth,
                setting.detectingAreaHeight
            )
        )
        // Any type other than DRIVER_LICENSE takes the MY_NUMBER branch, so the setting must then
        // be a MyNumberDetectionSetting, or the cast throws ClassCastException.
        if (cardType == CardType.DRIVER_LICENSE) {
            val setting = setting as DriverLicenseDetectionSetting
            notDetectedGuideMsg = setting.drivingLicenseNotDetectedGuideMsg
            notDetectedGuideImg = setting.drivingLicenseNotDetectedGuideImg
        } else {
            val setting = setting as MyNumberDetectionSetting
            notDetectedGuideMsg = setting.myNumberNotDetectedGuideMsg
            notDetectedGuideImg = setting.myNumberNotDetectedGuideImg
        }
    }

    /**
     * The getter builds a new target on every read from the current detectingArea: CardFrontTarget
     * for driver licences and FrameDetector for every other type.
     */
    override val detectionTarget: DetectionTarget
        get() = if (cardType == CardType.DRIVER_LICENSE)
            CardFrontTarget(this, detectingArea)
        else
            FrameDetector(this, detectingArea)
    override val isTargetValid: Boolean
        get() = cancelable
    override val isFrontCamera: Boolean
        get() = detectionEnabled

    /**
     * 画像処理
     *
     * カードを照合する
     */
    override fun processFrame(result: DetectionTarget.DetectionOptions) {
        try {
            if (state == DetectionState.DETECTING) {
                // The checks run in order. An unflipped frame only shows the brightness message, a
                // cropped or not-enabled frame resets the guide, and only a frame that passes all
                // three can count toward detection.
                if (!result.isFlipped) {
                    showGuideMsg(insufficientBrightnessGuideMsg)
                    return
                } else if (result.isCropped) {
                    onDetectionStart()
                    return
                } else if (!result.isEnabled) {
                    onDetectionStart()
                    return
                } else {
                    // 連続検出待機
                    updateMinDetectionTime(result.duration)
                    // Returns early until enough detected time has built up, so a single good
                    // frame does not finish detection.
                    if (needMoreDetectedFrames(result.duration)) {
                        return
                    }

                    // 検出完了時の動作
                    if (!result.flagC!!) return
                    // The face-photo images from secondaryMat are converted with the extra true
                    // flag; secondaryMat and both maskingMats must be non-null, or !! throws.
                    detectionResults.add(
                        CardFrontDetectionResult(
                            convertMatToByteArray(result.mat.originalMat),
                            convertMatToByteArray(result.secondaryMat!!.originalMat, true),
                            convertMatToByteArray(result.mat.maskingMat!!),
                            convertMatToByteArray(result.secondaryMat!!.maskingMat!!, true))
                    )
                    notifyDetected(detectionResults)
                }
            }
        } finally {
            // Runs on every exit path, including frames outside DETECTING and frames that threw,
            // so retry tracking and the release of both Mats are never skipped.
            updateRetryState(result.isEnabled, result.duration)
            result.mat.release()
            result.secondaryMat?.release()
        }
    }

    override fun onDetectionStart() {
        setOverlayDrawable(notDetectedGuideImg)
        showGuideMsg(notDetectedGuideMsg) // 検出開始時に文言を更新する
    }
}
