/*
 * Runs a front-camera detection session that, frame by frame, either shows a guide image and
 * message or accepts the frame and reports full, photo and face images, each unmasked and masked.
 * The init block assigns the IDSelfieDetectionSetting and calls applySettings before initialize.
 * applySettings copies the card-type-specific guides and the rhombus, plane-model and ROI
 * parameters. processFrame handles frames from the IdSelfieTarget returned by detectionTarget,
 * using a BlinkTracker that startDetection clears to decide when a frame is accepted. An accepted
 * frame's masking Mat is kept for plane detection, and stopDetection turns the first kept entry
 * into a one-character code returned with the TimestampTracker instance.
 */
package jp.co.elbelio.ekyc.camera.detection

import org.opencv.core.Point
import org.opencv.core.Rect

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.TextView
import app.detection.IdSelfieTarget
import app.detection2.ImageQualityClassifier
import app.detection2.PlaneModelParams
import app.edge.AlignedRect
import app.edge.BlinkTracker
import app.edge.ROIParams
import jp.co.elbelio.ekyc.camera.DetectionClass
import jp.co.elbelio.ekyc.camera.DetectionTarget
import jp.co.elbelio.ekyc.camera.EKYCCameraViewIf
import jp.co.elbelio.ekyc.camera.setting.CommonSetting
import jp.co.elbelio.ekyc.camera.setting.IDSelfieDetectionSetting
import jp.co.elbelio.ekyc.common.TimestampTracker

/**
 * 運転免許証やマイナンバーカードの証明写真を対象にしたID自撮り撮影画像の検出を行う
 *
 * @constructor
 * 検出処理本体のコンストラクタ
 *
 * @property cardType 検出対象のカード種別
 * @suppress
 */
internal class IDSelfieDetection(activity: Activity, cameraView: EKYCCameraViewIf, msgView: TextView, type: DetectionClass.CardType, detectionSetting: IDSelfieDetectionSetting) : DetectionClass() {

    /** 対象外画像の場合に表示する画像 */
    private var notDetectedGuideImg: Drawable? = null

    /** 顔未検出の場合に表示する画像 */
    private var faceNotDetectedGuideImg: Drawable? = null

    /** 正しい方向を向いていない場合に表示する画像 */
    private var incorrectDirectionGuideImg: Drawable? = null

    /** 対象外画像の場合に表示する文言 */
    private var notDetectedGuideMsg: CommonSetting.GuideMsg? = null

    /** 顔未検出の場合に表示する文言 */
    private var faceNotDetectedGuideMsg: CommonSetting.GuideMsg? = null

    /** 正しい方向を向いていない場合に表示する文言 */
    private var incorrectDirectionGuideMsg: CommonSetting.GuideMsg? = null

    /** セルフィー検出結果判定 閾値設定 */
    internal lateinit var thresholdSetting: SelfieDetection.ThresholdSetting

    /** 顔認証開始時の定位枠 */
    internal lateinit var frontRangeRhombus: AlignedRect

    /** 平面検出パラメータ */
    private lateinit var planeModelParams: PlaneModelParams

    /** ROIパラメータ */
    private lateinit var roiPrams: ROIParams

    /**
     * Both overrides are constants, so this detection always uses the front camera and always
     * treats its target as valid.
     */
    override val isFrontCamera = true
    override val isTargetValid = true

    /**
     * In applySettings, DRIVER_LICENSE selects the driving-licence setting fields, and any other
     * card type gets the My Number ones.
     */
    val cardType = type

    /**
     * Accumulates per-frame results across a session, and its items and totalWeight feed the
     * accept test in processFrame; the four constructor arguments are passed through exactly as
     * given.
     */
    private val frameTracker = BlinkTracker(
        0.475,
        4600.0,
        4000.0,
        40,
    )

    /**
     * Order matters here: setting must be assigned before applySettings casts it, and
     * applySettings fills the guide fields before initialize is called.
     */
    init {
        type.toString()

        // 検出対象とするtemplateを追加
        templateTypesToLoad += TemplateKind.FACE
        direction = Direction.FRONT

        // 設定項目の更新
        setting = detectionSetting

        // ガイドメッセージ/画像の設定
        setGuideTextView(msgView)

        // 設定の反映と初期化
        applySettings()
        initialize(activity, cameraView)
    }

    /**
     * 結果格納クラス
     */
    internal data class IDSelfieDetectionResult(
        override val bitmap: ByteArray,
        val photo: ByteArray, // マスクされていない顔写真領域画像
        val face: ByteArray, // マスクされていない顔部分画像
        val maskedBitmap: ByteArray,
        val maskedPhoto: ByteArray,
        val maskedFace: ByteArray,
    ) : DetectionResult(bitmap) {

        /**
         * Generated data-class hashing would use array identity, so this combines contentHashCode
         * of all six arrays with the usual 31 multiplier, making equal contents hash alike.
         */
        override fun hashCode(): Int {
            var result = bitmap.contentHashCode()
            result = 31 * result + photo.contentHashCode()
            result = 31 * result + face.contentHashCode()
            result = 31 * result + maskedBitmap.contentHashCode()
            result = 31 * result + maskedPhoto.contentHashCode()
            result = 31 * result + maskedFace.contentHashCode()
            return result
        }
    }

    /** 検出終了時の戻り値 */
    internal data class IDSelfieDetectionReturn(
        override val timestampTracker: TimestampTracker?,
        val planeDetectionResultCode: String,
    ) : jp.co.elbelio.ekyc.camera.DetectionClass.DetectionReturn(timestampTracker)

    /**
     * 実際に各フレームの処理を行う
     */
    override fun processFrame(result: DetectionTarget.DetectionOptions) {
        // 検出成功時はマスク画像を平面検出用に保持するため解放しない
        var releaseMat = true
        /**
         * Frames arriving in any state other than DETECTING do nothing except release their Mats
         * in finally; inside, the checks run in a fixed order: isFlipped false shows the
         * not-detected guide, isCropped true calls onDetectionStart, isEnabled true runs the
         * accept test, and otherwise the card and face flags pick a guide.
         */
        try {
            if (state == DetectionState.DETECTING) {
                when (result.isFlipped) {
                    false -> {
                        showNotDetectedGuide()
                    }

                    else -> when (result.isCropped) {
                        true -> {
                            onDetectionStart()
                        }

                        else -> when (result.isEnabled) {
                            true -> {
                                // A frame is accepted only when addResult returns true, the
                                // tracker is non-empty and totalWeight / items.size exceeds
                                // timeWindow; the short-circuit puts the isEmpty check before the
                                // division, and for example totalWeight 9000 over 2 items averages
                                // 4500, which passes only if timeWindow is below 4500.
                                if (!frameTracker.addResult(result) || frameTracker.items.isEmpty() || (frameTracker.totalWeight / frameTracker.items.size) <= frameTracker.timeWindow) {
                                    showFaceNotDetectedGuide()
                                } else {
                                    // Setting releaseMat to false keeps mat alive for
                                    // addPlaneDetectionParams, and the held plane image is
                                    // released later in detectPlaneCode.
                                    releaseMat = false
                                    addPlaneDetectionParams(result.mat.maskingMat!!, result.indices!!)
                                    // Each accepted frame appends one result: the full frame at
                                    // native size, then the photo and face regions downscaled
                                    // (true is passed positionally for the face), then the same
                                    // three taken from the masking Mats, and the whole accumulated
                                    // list goes to notifyDetected.
                                    detectionResults += IDSelfieDetectionResult(
                                            convertMatToByteArray(result.mat.originalMat),
                                            convertMatToByteArray(result.secondaryMat!!.originalMat, needDownscale = true),
                                            convertMatToByteArray(result.tertiaryMat!!.originalMat, true),
                                            convertMatToByteArray(result.mat.maskingMat!!),
                                            convertMatToByteArray(result.secondaryMat!!.maskingMat!!, true),
                                            convertMatToByteArray(result.tertiaryMat!!.maskingMat!!, true),
                                        )
                                    notifyDetected(detectionResults)
                                }
                            }

                            else -> when {
                                // flagB (card detected) and flagC (face detected) are dereferenced with !!, so
                                // the target must set them whenever isEnabled is false.
                                !result.flagB!! -> {
                                    onDetectionStart()
                                }

                                // This branch is reached only when the card flag is true; a face
                                // flag with a non-null kind shows the direction guide, while a
                                // face without a kind, or no face at all, falls through to the
                                // face-not-detected guide.
                                result.flagC!! && result.kind != null -> {
                                    showIncorrectDirectionGuide()
                                }

                                else -> {
                                    showFaceNotDetectedGuide()
                                }
                            }
                        }
                    }
                }
            }
        } finally {
            // On success only the main Mat is kept, while secondary and tertiary Mats are always
            // released, because their contents were already converted to ByteArrays above.
            if (releaseMat) {
                result.mat.release()
            }
            result.tertiaryMat?.release()
            result.secondaryMat?.release()
        }
    }

    override fun stopDetection(): IDSelfieDetectionReturn {
        // The plane code is computed from the held parameters before super.stopDetection() runs,
        // and the Char is returned as a one-character string alongside the shared TimestampTracker
        // instance.
        val planeCheckResult = detectPlaneCode(planeModelParams, roiPrams)
        super.stopDetection()
        return IDSelfieDetectionReturn(
            TimestampTracker.getInstance(),
            planeCheckResult.toString(),
        )
    }

    /**
     * 顔未検出の場合に表示する画像と文言を設定して表示する
     */
    private fun showFaceNotDetectedGuide() {
        setOverlayDrawable(faceNotDetectedGuideImg)
        showGuideMsg(faceNotDetectedGuideMsg)
    }

    /**
     * 対象外画像の場合に表示する画像と文言を設定して表示する
     */
    private fun showNotDetectedGuide() {
        setOverlayDrawable(notDetectedGuideImg)
        // The message shown here is insufficientBrightnessGuideMsg, not notDetectedGuideMsg,
        // although the image is the not-detected one.
        showGuideMsg(insufficientBrightnessGuideMsg)
    }

    /**
     * 正しい方向を向いていない場合に表示する画像と文言を設定して表示する
     */
    private fun showIncorrectDirectionGuide() {
        setOverlayDrawable(incorrectDirectionGuideImg)
        showGuideMsg(incorrectDirectionGuideMsg)
    }

    /**
     * 共有ライブラリからの設定を更新する
     *
     */
    override fun applySettings() {
        // The base settings are applied first, and the cast cannot fail from init because the
        // constructor only accepts an IDSelfieDetectionSetting.
        super.applySettings()
        val setting = this.setting as IDSelfieDetectionSetting
        if (cardType == CardType.DRIVER_LICENSE) {

            // 対象外画像の場合に表示する画像と文言の設定
            notDetectedGuideImg = setting.drivingLicenseNotDetectedGuideImg
            faceNotDetectedGuideImg = setting.drivingLicenseDetectedFaceNotDetectedGuideImg
            incorrectDirectionGuideImg = setting.drivingLicenseDetectedIncorrectDirectionGuideImg
            notDetectedGuideMsg = setting.drivingLicenseNotDetectedGuideMsg
            faceNotDetectedGuideMsg = setting.drivingLicenseDetectedFaceNotDetectedGuideMsg
            incorrectDirectionGuideMsg =
                setting.drivingLicenseDetectedIncorrectDirectionGuideMsg

        } else {

            // 対象外画像の場合に表示する画像と文言の設定
            notDetectedGuideImg = setting.myNumberNotDetectedGuideImg
            faceNotDetectedGuideImg = setting.myNumberDetectedFaceNotDetectedGuideImg
            incorrectDirectionGuideImg = setting.myNumberDetectedIncorrectDirectionGuideImg
            notDetectedGuideMsg = setting.myNumberNotDetectedGuideMsg
            faceNotDetectedGuideMsg = setting.myNumberDetectedFaceNotDetectedGuideMsg
            incorrectDirectionGuideMsg =
                setting.myNumberDetectedIncorrectDirectionGuideMsg
        }

        // セルフィー検出設定の取得
        thresholdSetting = SelfieDetection.ThresholdSetting(
            0, arrayOf(),
            0, arrayOf(),
            0, arrayOf(),
            0, arrayOf(),
            0, 0, 0, 0, 0, 0, 0, 0, // 以下未使用項目のダミー定義
        )
        // The four rhombus corner points from the setting define the positioning frame used when
        // face detection starts.
        frontRangeRhombus =
            AlignedRect(setting.rhombusPointA, setting.rhombusPointB, setting.rhombusPointC, setting.rhombusPointD)
        // planeModelParams needs at least five elements and roiParams at least four, otherwise
        // indexing throws, and any extra elements are ignored.
        planeModelParams = PlaneModelParams(
            setting.planeModelParams[0],
            setting.planeModelParams[1],
            setting.planeModelParams[2],
            setting.planeModelParams[3],
            setting.planeModelParams[4])
        roiPrams = ROIParams(setting.roiParams[0], setting.roiParams[1], setting.roiParams[2], setting.roiParams[3])
    }

    /**
     * Clearing the tracker before the base start means no weights carry over from a previous
     * session.
     */
    override fun startDetection() {
        frameTracker.clear()
        super.startDetection()
    }

    /**
     * 対象外画像の場合に表示する画像と文言を設定して表示する
     */
    override fun onDetectionStart() {
        // This uses the not-detected image together with the not-detected message, unlike
        // showNotDetectedGuide, which pairs that image with the brightness message.
        setOverlayDrawable(notDetectedGuideImg)
        showGuideMsg(notDetectedGuideMsg)
    }

    /**
     * A new IdSelfieTarget bound to this detection is created on every read of the property.
     */
    override val detectionTarget: DetectionTarget
        get() = IdSelfieTarget(this)

    private fun detectPlaneCode(
        planeModelParams: PlaneModelParams,
        roiParams: ROIParams,
    ): Char {
        // Returns '@' when planeParams is empty; otherwise it classifies only the first entry,
        // with its rectParams taken as corners (x1, y1) and (x2, y2) of an OpenCV Rect, and
        // returns 'Z' if isValidFrame is true and '0' if it is not.
        return if (planeParams.isEmpty()) '@' else {
            val classifier = ImageQualityClassifier()
            (if (classifier.isValidFrame(
                    planeParams[0].img,
                    Rect(
                        Point(planeParams[0].rectParams[0].toDouble(), planeParams[0].rectParams[1].toDouble()),
                        Point(planeParams[0].rectParams[2].toDouble(), planeParams[0].rectParams[3].toDouble()),
                    ),
                    planeModelParams,
                    roiParams,
                )
            ) 'Z' else '0')
                .also {
                    // The first held image is released after classification, whatever the result.
                    planeParams[0].img.release()
                }
        }
    }

    companion object
}
