/*
 * Detects the edge of a card and takes a frame as soon as it is judged enabled, with no wait for
 * further detected frames; it also accepts an explicit capture request. capture registers the
 * listener, marks the request as pending while detecting, and restarts detection. processFrame
 * then either stores a two-image result and notifies, or reports error 210101 for an unflipped
 * frame during a pending request. The finally block of processFrame clears the pending flag.
 */
package jp.co.elbelio.ekyc.camera.detection

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.TextView
import app.detection.CardThicknessTarget
import jp.co.elbelio.ekyc.camera.DetectionClass
import jp.co.elbelio.ekyc.camera.DetectionTarget
import jp.co.elbelio.ekyc.camera.EKYCCameraViewIf
import jp.co.elbelio.ekyc.camera.setting.CardThicknessDetectionSetting
import jp.co.elbelio.ekyc.camera.setting.CommonSetting

class CardThicknessDetection(
    activity: Activity, cameraView: EKYCCameraViewIf, msgView: TextView,
    cardType: CardType,
    detectionSetting: CardThicknessDetectionSetting
) : DetectionClass() {

    /**
     * @property bitmap カードヨコの画像データ
     * @property maskedBitmap カードヨコの画像データ（マスキング）
     */
    data class CardThicknessDetectionResult(
        override val bitmap: ByteArray,
        val maskedBitmap: ByteArray
    ) : DetectionResult(bitmap)

    /**
     * Public and fixed at construction; applySettings reads it, so init assigns it before
     * applySettings runs.
     */
    val cardType: CardType
    /** カメラ1=前面/0=背面のいずれを使用するか */
    private var detectionEnabled = false
    private var cancelable = false

    // 外部設定値
    private var guideImg: Drawable? = null
    private var guideMsg: CommonSetting.GuideMsg? = null
    private var capturePending = false

    init {
        this.cardType = cardType
        cardType.toString()

        // setting must be set before applySettings, which casts it to
        // CardThicknessDetectionSetting.
        setting = detectionSetting
        setGuideTextView(msgView)
        applySettings()
        initialize(activity, cameraView)
    }

    companion object {}

    /** 設定の反映(DetectionSetting) */
    override fun applySettings() {
        super.applySettings()
        val setting = setting as CardThicknessDetectionSetting

        // Types other than DRIVER_LICENSE and MY_NUMBER leave guideImg and guideMsg unchanged,
        // which is null on the first call, so onDetectionStart then passes null to both calls.
        when (cardType) {
            CardType.DRIVER_LICENSE -> {
                guideImg = setting.drivingLicenseGuideImg
                guideMsg = setting.drivingLicenseGuideMsg
            }
            CardType.MY_NUMBER -> {
                guideImg = setting.myNumberGuideImg
                guideMsg = setting.myNumberGuideMsg
            }
            else -> {
                // 定義なし
            }
        }
    }

    /** 撮影リクエストが保留中か */
    val isCapturePending: Boolean
        get() = capturePending

    /** 撮影リクエストを行う(外部公開用) */
    fun capture(onDetectedListener: OnDetectedListener) {
        setOnDetectedListener(onDetectedListener)
        // The request is marked as pending only while detecting; retryDetection is called in
        // either case.
        if (state == DetectionState.DETECTING) {
            capturePending = true
        }
        retryDetection()
    }

    override val detectionTarget: DetectionTarget
        get() = CardThicknessTarget(this)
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
                // An unflipped frame shows the brightness message without ending detection.
                if (!result.isFlipped) {
                    showGuideMsg(insufficientBrightnessGuideMsg)
                    if(capturePending) notifyError(210101) // 撮影を求められたが未達の場合のみエラーに遷移する
                    return
                } else if (!result.isEnabled) {
                    onDetectionStart()
                    return
                } else {
                    // 検出完了時の動作
                    detectionResults.add(
                        CardThicknessDetectionResult(
                            convertMatToByteArray(result.mat.originalMat),
                            convertMatToByteArray(result.mat.maskingMat!!)
                        )
                    )
                    notifyDetected(detectionResults)
                }
            }
        } finally {
            // The pending flag survives only a frame that is flipped but not enabled. For example,
            // flipped=true with enabled=false keeps it; a later flipped=false frame raises the
            // error and then clears it; an enabled frame clears it after notifying. The flag is
            // also cleared outside DETECTING.
            if (!result.isFlipped || result.isEnabled) capturePending = false
            result.mat.release()
        }
    }

    override fun onDetectionStart() {
        setOverlayDrawable(guideImg)
        showGuideMsg(guideMsg) // 検出開始時に文言を更新する
    }
}
