/*
 * Runs a staged selfie capture: one front-facing frame, then blink steps up to the configured
 * blink count, then randomly chosen head directions until numberOfDirection results are stored.
 * processFrame runs each frame through a chain of checks, updating the on-screen guide as it goes,
 * and stores a result plus plane-detection params only when every check passes. startDetection
 * resets the count and picks the next direction; stopDetection sums per-result counters and packs
 * the plane-quality checks into a one-character code. applySettings, run from init, builds every
 * lateinit field from SelfieDetectionSetting, so it must finish before any detection call, and the
 * timeout handlers add to the same counters stopDetection reports.
 */
package jp.co.elbelio.ekyc.camera.detection

import org.opencv.core.Point
import org.opencv.core.Rect

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.TextView
import app.detection.SelfieDetectionTarget
import app.edge.AlignedRect
import app.edge.BlinkPattern
import app.edge.BlinkTracker
import app.edge.ROIParams
import app.edge.SuccessiveState
import app.detection2.ImageQualityClassifier
import app.detection2.PlaneModelParams
import jp.co.elbelio.ekyc.camera.DetectionClass
import jp.co.elbelio.ekyc.camera.DetectionClass.DetectionResult
import jp.co.elbelio.ekyc.camera.DetectionClass.DetectionReturn
import jp.co.elbelio.ekyc.camera.DetectionClass.DetectionState
import jp.co.elbelio.ekyc.camera.DetectionClass.Direction
import jp.co.elbelio.ekyc.camera.DetectionClass.ShapeType
import jp.co.elbelio.ekyc.camera.DetectionTarget
import jp.co.elbelio.ekyc.camera.DetectionTarget.DetectingArea
import jp.co.elbelio.ekyc.camera.DetectionTarget.DetectionOptions as TargetResult
import jp.co.elbelio.ekyc.camera.EKYCCameraViewIf
import jp.co.elbelio.ekyc.camera.setting.CommonSetting
import jp.co.elbelio.ekyc.camera.setting.SelfieDetectionSetting
import jp.co.elbelio.ekyc.common.TimestampTracker
import java.util.Calendar
import kotlin.math.pow

class SelfieDetection(activity: Activity, cameraView: EKYCCameraViewIf, msgView: TextView, detectionSetting: SelfieDetectionSetting) : DetectionClass() {
    // state
    private var frameOutCount = 0
    private var detectionTime: Long = 0
    private var faceNotDetectedMsg: CommonSetting.GuideMsg? = null
    /**
     * Frames are fed into this in the FRONT step and matched against blinkPatternChecker in the
     * BLINK step; its ratio is the bar the average segment weight must exceed. It is cleared
     * whenever a frame is rejected early or a new step starts.
     */
    private val stabilityFilter = BlinkTracker(ratio = STABILITY_THRESHOLD,
                                                                    minScore = MOVEMENT_THRESHOLD,
                                                                    timeWindow = MOVEMENT_PENALTY,
                                                                    capacity = WINDOW_SIZE)

    /**
     * Pattern of true, false, true runs of two each, passed to stabilityFilter.matchPattern in the
     * BLINK step.
     */
    private val blinkPatternChecker = BlinkPattern(
        stateToTakeFrame = NEED_BLINK_FEATURE_COUNT,
        stateList = listOf(
            SuccessiveState(true, 2),
            SuccessiveState(false, 2),
            SuccessiveState(true, 2))
    )

    lateinit var adjustValueOfFaceDirection: ThresholdSetting
    lateinit var thresholdSetting: ThresholdSetting

    /**
     * Pool for the random steps; FRONT and BLINK are not in it, so chooseNextDirection hands them
     * out by result count instead.
     */
    private var directions = arrayOf(
        Direction.LEFT,
        Direction.RIGHT,
        Direction.UP,
        Direction.DOWN,
        Direction.UPPER_RIGHT,
        Direction.LOWER_RIGHT,
        Direction.UPPER_LEFT,
        Direction.LOWER_LEFT
    )

    lateinit var frontRangeRhombus: AlignedRect
        private set

    lateinit var blinkRangeRhombus: AlignedRect
        private set

    private lateinit var planeModelParams: PlaneModelParams
    private lateinit var roiPrams: ROIParams

    private lateinit var guideSetting: Array<GuideSetting>

    /**
     * Declared above init so its initializer runs before applySettings sets it; below init, the
     * zero would overwrite the configured value.
     */
    private var blinkFrameCount = 0

    /**
     * Both start true and nothing in this class reassigns them; they back isFrontCamera and
     * isTargetValid.
     */
    private var blinkCheckEnabled = true
    private var directionCheckEnabled = true

    /**
     * setting must be assigned before applySettings, which casts it, and applySettings must run
     * before initialize so the lateinit fields exist.
     */
    init {
        templateTypesToLoad += TemplateKind.FACE
        direction = Direction.FRONT
        setting = detectionSetting
        setGuideTextView(msgView)
        applySettings()
        initialize(activity, cameraView)
    }

    /**
     * Example with three plane entries, the first and third valid: codeOffset is -1+0+1+3 = 3 and
     * the bitmask is 1+4 = 5, so the code is (64+5).toChar() + 3, which is 'H'. Too few entries
     * gives '@', no valid entry gives '0'. The parameters shadow the fields, but planeParams is
     * the inherited list filled by addPlaneDetectionParams.
     */
    private fun computeResultCode(planeModelParams: PlaneModelParams, roiPrams: ROIParams): Char {
        if (planeParams.size < requiredDetectionCount) return RESULT_NON_DETECTION
        val list = mutableListOf<Boolean>()
        var codeOffset = -1
        ImageQualityClassifier().also {
            planeParams.forEachIndexed { index, pp ->
                codeOffset += 2.0.pow(index).toInt() - 1
                // The four rectParams values are read as two opposite corners: left, top, right,
                // bottom.
                val rect = Rect(
                    Point(pp.rectParams[0].toDouble(), pp.rectParams[1].toDouble()),
                    Point(pp.rectParams[2].toDouble(), pp.rectParams[3].toDouble())
                )
                list.add(it.isValidFrame(pp.img, rect, planeModelParams, roiPrams))
                // Each image is released right after its check, so planeParams images cannot be
                // used after this method.
                pp.img.release()
            }
        }
        val bitmask = list.toBitmask()
        if (bitmask == 0) return RESULT_EMPTY
        return (RESULT_BITMASK_OFFSET + bitmask).toChar() + codeOffset
    }

    /**
     * Bit i is set when entry i is true; [true, false, true] gives 5, and an empty list gives 0.
     */
    private fun List<Boolean>.toBitmask() =
        foldIndexed(0) { index, acc, bit ->
            if (bit) acc + 2.0.pow(index).toInt() else acc
        }

    override fun stopDetection(): SelfieDetectionReturn {
        // Computed before super.stopDetection so the plane params are read before the base class
        // stops.
        val resultCode = computeResultCode(planeModelParams, roiPrams)
        detectionResults.forEach {
            val selfieDetectionResult = it as SelfieDetectionResult
            frameOutCount += selfieDetectionResult.frameOut
            detectionTime += selfieDetectionResult.detectionTime
        }

        super.stopDetection()

        return SelfieDetectionReturn(
            timestampTracker = TimestampTracker.getInstance(),
            frameOutCount,
            detectionTime,
            planeDetectionResultCode = resultCode.toString()
        )
    }

    /**
     * Checks run in a fixed order and any failure returns early; the finally block still updates
     * the retry state and releases frames. Only a frame that passes every check is stored and
     * reported through notifyDetected.
     */
    override fun processFrame(result: TargetResult) {
        var faceDetectionResultToProcess = result
        // 検出結果を登録した後は、処理対象の結果を解放しない
        var shouldRelease = true
        try {
            if (state != DetectionState.DETECTING) return
            // A frame that is not flipped or is cropped resets the stability history, so the FRONT
            // step has to build it up again.
            if (!result.isFlipped) {
                // 画像が反転していない場合は表示変更する
                stabilityFilter.clear()
                showFrontGuide()
                return
            }
            if (result.isCropped) {
                stabilityFilter.clear()
                onDetectionStart()
                return
            }
            // Disabled frames are counted in detectionCount, which each stored result and timeout
            // later adds to frameOutCount.
            if (!result.isEnabled) {
                onDetectionStart()
                detectionCount++
                stabilityFilter.clear()
                return
            }

            updateMinDetectionTime(result.duration)

            if (direction != Direction.BLINK) {
                // GuideMsgとGuideImageを設定する
                showIncorrectDirectionGuide()
            }

            // Only checked while directionCheckEnabled is true; label is compared with the raw
            // value of the current direction.
            if (isTargetValid && result.label != direction!!.value) {
                // 指定した顔の向きと異なる場合
                // 予期した方向の顔検出に失敗したとして以降の処理は行わない
                return
            }
            if ((direction == Direction.FRONT || direction == Direction.BLINK)
                && result.kind == null) {
                return
            }
            // The frame must be accepted by the filter, and the mean weight per segment must be
            // above ratio (0.5). The size check keeps an empty filter from being divided by zero.
            if (direction == Direction.FRONT) {
                if (!stabilityFilter.addResult(result)) return
                if (stabilityFilter.segments.size == 0
                    || !(stabilityFilter.totalWeight / stabilityFilter.segments.size > stabilityFilter.ratio)) {
                    return
                }
            }
            // flagA is force-unwrapped here, so a frame that reaches this point must carry it.
            if (!result.flagA!!) {
                // 瞬きの場合は表示変更を行う
                if (direction == Direction.BLINK) {
                    showBlinkGuide()
                }
                return
            }
            if (direction == Direction.BLINK) {
                showIncorrectDirectionGuide()
                // On a match the frame from the pattern replaces the current one. The finally
                // block then releases the original, since only the replacement is kept.
                val found = stabilityFilter.matchPattern(result, blinkPatternChecker)
                if (found.isMatched) {
                    faceDetectionResultToProcess = found.result!!
                } else {
                    return
                }
            }
            // 顔の位置がガイドから指定範囲外の場合、以降の処理を行わない
            if (needMoreDetectedFrames(result.duration, if (direction == Direction.FRONT) null else blinkFrameCount)) {
                return
            }
            // Cleared before the frame is handed to addPlaneDetectionParams, so finally does not
            // release it; computeResultCode releases each plane entry's image later.
            shouldRelease = false
            addPlaneDetectionParams(faceDetectionResultToProcess.mat.originalMat, faceDetectionResultToProcess.indices!!)

            // 検出結果を登録する
            detectionResults.add(
                // 検出結果は本メソッド終了後に破棄されるため、値はByteArrayに変換して格納する
                SelfieDetectionResult(
                    bitmap = convertMatToByteArray(faceDetectionResultToProcess.mat.originalMat),
                    direction = direction,
                    frameOut = detectionCount,
                    detectionTime = Calendar.getInstance().timeInMillis - retryStartTime
                )
            )
            val dr = detectionResults
            notifyDetected(dr)
        } finally {
            updateRetryState(result.isEnabled, result.duration)
            // The identity check releases the incoming frame separately only when a blink match
            // replaced it, so one frame is never released twice.
            if (shouldRelease) faceDetectionResultToProcess.release()
            if (faceDetectionResultToProcess !== result) result.release()
        }
    }

    /**
     * Uses the extra image and message that only the BLINK GuideSetting sets; for other directions
     * these are null, so nothing is shown.
     */
    private fun showBlinkGuide() {
        val setting = setting as SelfieDetectionSetting
        setting.apply {
            // GuideImageを表示する
            setOverlayDrawable(findGuideSetting()?.incorrectDirectionGuide)
            // GuideMsgを設定する
            findGuideSetting()?.incorrectDirectionMsg?.backgroundColor = Color.parseColor("#" + backgroundColorDetection)
            // GuideMsgを表示する
            showGuideMsg(findGuideSetting()?.incorrectDirectionMsg)
        }
    }

    /**
     * Shows the not-yet-detected image of the current direction together with the brightness
     * message.
     */
    private fun showFrontGuide() {
        val setting = setting as SelfieDetectionSetting
        setting.apply {
            // GuideImageを表示する
            setOverlayDrawable(findGuideSetting()?.guide)
            // 画像が反転していない場合は表示変更する
            insufficientBrightnessGuideMsg?.backgroundColor =
                Color.parseColor("#" + backgroundColorDetection)
            // GuideMsgを表示する
            showGuideMsg(insufficientBrightnessGuideMsg)
        }
    }

    /**
     * Pairs the detected image of the current direction with its message on the not-detected
     * background color.
     */
    private fun showIncorrectDirectionGuide() {
        val setting = setting as SelfieDetectionSetting
        setting.apply {
            // GuideImageを表示する
            setOverlayDrawable(findGuideSetting()?.recognizedGuide)
            // GuideMsgを設定する
            findGuideSetting()?.msg?.backgroundColor = Color.parseColor("#" + backgroundColorNotDetection)
            // GuideMsgを表示する
            showGuideMsg(findGuideSetting()?.msg)
        }
    }

    /**
     * Returns the first entry for the current direction, or null when none matches; callers then
     * skip each update through the safe calls.
     */
    private fun findGuideSetting(): GuideSetting? =
        guideSetting.find { it.direction == direction }

    /**
     * Shows the not-yet-detected image of the current direction with the face-not-found message.
     */
    override fun onDetectionStart() {
        val setting = setting as SelfieDetectionSetting
        setting.apply {
            // GuideImageを表示する
            setOverlayDrawable(findGuideSetting()?.guide)
            // GuideMsgを設定する
            faceNotDetectedMsg?.backgroundColor = Color.parseColor("#" + backgroundColorDetection)
            // GuideMsgを表示する
            showGuideMsg(faceNotDetectedMsg)
        }
    }

    override val detectionTarget: DetectionTarget get() =
        SelfieDetectionTarget(this, detectingArea)

    override val isTargetValid: Boolean get() = directionCheckEnabled

    override val isFrontCamera: Boolean get() = blinkCheckEnabled

    /**
     * 検出処理の開始処理を行う。
     *
     */
    override fun startDetection() {
        // Set before the early return, so the elapsed time measured later in processFrame and in
        // the timeout handlers starts here.
        retryStartTime = Calendar.getInstance().timeInMillis
        if (detectionResults.isNotEmpty() && detectionResults.size >= requiredDetectionCount) {
            // 全方向の検出に成功している場合、処理を終える
            return
        }
        // 検出数を0に設定
        detectionCount = 0
        // 検出方向をセットする
        direction = chooseNextDirection()
        // Clears history from the previous step so the FRONT check starts fresh for each new step.
        stabilityFilter.clear()
        super.startDetection()
        direction.toString()
    }

    /**
     * With numberOfBlinkAction 2: 0 results gives FRONT, 1 or 2 give BLINK, and 3 or more give a
     * random remaining direction. After a timeout in a random step the same direction is kept, not
     * drawn again.
     */
    private fun chooseNextDirection(): Direction {
        if (detectionResults.isEmpty()) return Direction.FRONT
        if (detectionResults.size >= 1 && detectionResults.size <= (setting as SelfieDetectionSetting).numberOfBlinkAction) return Direction.BLINK
        if (state == DetectionState.TIMEOUT && direction != null) return direction!!
        val remainDirections = mutableListOf<Direction>()
        // directionsの内、すでに検出済みのdirectionを除外したenum を取得
        directions.forEach { direction ->
            if (!detectionResults.any { (it as SelfieDetectionResult).direction == direction }) {
                remainDirections.add(direction)
            }
        }
        // Kotlin's random() throws NoSuchElementException when all eight directions already have
        // results.
        return remainDirections.random()
    }

    override fun applySettings() {
        super.applySettings()
        val setting = setting as SelfieDetectionSetting

        // The Type2 images must be copied in before guideSetting is built below, since
        // GuideSetting stores the image references taken at that point.
        if (setting.selfieGuideImageTypeNumber == ShapeType.HUMAN.code) {
            setting.notDetectedFrontGuideImg = setting.notDetectedFrontGuideImgType2
            setting.detectedFrontGuideImg = setting.detectedFrontGuideImgType2
            setting.notDetectedBlinkGuideImg = setting.notDetectedBlinkGuideImgType2
            setting.detectedBlinkGuideImg = setting.detectedBlinkGuideImgType2
            setting.detectedBlinkFrontGuideImg = setting.detectedBlinkFrontGuideImgType2
        }

        requiredDetectionCount = setting.numberOfDirection

        detectingArea = DetectingArea(
            setting.detectingAreaCenterX,
            setting.detectingAreaCenterY,
            setting.detectingAreaWidth,
            setting.detectingAreaHeight
        )

        // One entry per direction, ten in all. Only BLINK fills the last two slots, which
        // showBlinkGuide reads.
        guideSetting = arrayOf(
            GuideSetting(
                Direction.FRONT,
                setting.notDetectedFrontGuideImg,
                setting.detectedFrontGuideImg,
                setting.frontGuideMsg
            ),
            GuideSetting(
                Direction.BLINK,
                setting.notDetectedBlinkGuideImg,
                setting.detectedBlinkGuideImg,
                setting.blinkGuideMsg,
                setting.detectedBlinkFrontGuideImg,
                setting.blinkFrontGuideMsg
            ),
            GuideSetting(
                Direction.RIGHT,
                setting.notDetectedRightGuideImg,
                setting.detectedRightGuideImg,
                setting.rightGuideMsg
            ),
            GuideSetting(
                Direction.LEFT,
                setting.notDetectedLeftGuideImg,
                setting.detectedLeftGuideImg,
                setting.leftGuideMsg
            ),
            GuideSetting(
                Direction.UP,
                setting.notDetectedUpGuideImg,
                setting.detectedUpGuideImg,
                setting.upGuideMsg
            ),
            GuideSetting(
                Direction.DOWN,
                setting.notDetectedDownGuideImg,
                setting.detectedDownGuideImg,
                setting.downGuideMsg
            ),
            GuideSetting(
                Direction.UPPER_RIGHT,
                setting.notDetectedUpperRightGuideImg,
                setting.detectedUpperRightGuideImg,
                setting.upperRightGuideMsg
            ),
            GuideSetting(
                Direction.LOWER_RIGHT,
                setting.notDetectedLowerRightGuideImg,
                setting.detectedLowerRightGuideImg,
                setting.lowerRightGuideMsg
            ),
            GuideSetting(
                Direction.UPPER_LEFT,
                setting.notDetectedUpperLeftGuideImg,
                setting.detectedUpperLeftGuideImg,
                setting.upperLeftGuideMsg
            ),
            GuideSetting(
                Direction.LOWER_LEFT,
                setting.notDetectedLowerLeftGuideImg,
                setting.detectedLowerLeftGuideImg,
                setting.lowerLeftGuideMsg
            )
        )

        // 顔向きの閾値を設定する
        adjustValueOfFaceDirection = ThresholdSetting(
            setting.rightYaw,
            setting.rightPitchRange,
            setting.leftYaw,
            setting.leftPitchRange,
            setting.upPitch,
            setting.upYawRange,
            setting.downPitch,
            setting.downYawRange,
            setting.rightUpYaw,
            setting.rightUpPitch,
            setting.rightDownYaw,
            setting.rightDownPitch,
            setting.leftUpYaw,
            setting.leftUpPitch,
            setting.leftDownYaw,
            setting.leftDownPitch
        )

        // 顔向きの閾値を設定する
        thresholdSetting = ThresholdSetting(
            0, arrayOf(),
            0, arrayOf(),
            0, arrayOf(),
            0, arrayOf(),
            0, 0, 0, 0, 0, 0, 0, 0
        )

        frontRangeRhombus = AlignedRect(
            pointA = setting.rhombusPointA,
            pointB = setting.rhombusPointB,
            pointC = setting.rhombusPointC,
            pointD = setting.rhombusPointD
        )

        // Each corner of the front shape is moved by a fixed amount: A at (100, 50) becomes (100,
        // 58), B moves +4 in x, C moves -8 in y and D moves -8 in x.
        blinkRangeRhombus = AlignedRect(
            pointA = Point(setting.rhombusPointA.x, setting.rhombusPointA.y+8.0),
            pointB = Point(setting.rhombusPointB.x+4, setting.rhombusPointB.y),
            pointC = Point(setting.rhombusPointC.x, setting.rhombusPointC.y-8.0),
            pointD = Point(setting.rhombusPointD.x-8.0, setting.rhombusPointD.y)
        )

        // The index order of the configured arrays must match these fields: intercept,
        // representative, edge, crossBezel, parallelBezel. For the ROI array it is width, height,
        // x, y; ROIParams takes x and y first.
        planeModelParams = PlaneModelParams(
            setting.planeModelParams[0]!!,
            setting.planeModelParams[1]!!,
            setting.planeModelParams[2]!!,
            setting.planeModelParams[3]!!,
            setting.planeModelParams[4]!!,
        )

        roiPrams = ROIParams(
            setting.roiParams[2]!!,
            setting.roiParams[3]!!,
            setting.roiParams[0]!!,
            setting.roiParams[1]!!,
        )

        // その他
        faceNotDetectedMsg = setting.faceIsNotDetectedGuideMsg

        // Used only as the frame count passed to needMoreDetectedFrames for steps other than
        // FRONT.
        blinkFrameCount = setting.previousDetectedTimeOther
    }

    /**
     * Adds the frames and elapsed time of the step that ran out before the base class handles it;
     * stopDetection later adds the stored results' own counts on top.
     */
    override fun handleMaxTimeout() {
        frameOutCount += detectionCount
        detectionTime += Calendar.getInstance().timeInMillis - retryStartTime

        super.handleMaxTimeout()
    }

    override fun handleTimeout() {
        frameOutCount += detectionCount
        detectionTime += Calendar.getInstance().timeInMillis - retryStartTime

        super.handleTimeout()
    }

    /**
     * ByteArray in a data class is compared by reference, so two results with equal image bytes
     * are not equal.
     */
    data class SelfieDetectionResult(
        override val bitmap: ByteArray,
        val direction: Direction?,
        val frameOut: Int,
        val detectionTime: Long
    ) : DetectionResult(bitmap)

    data class SelfieDetectionReturn(
        override val timestampTracker: TimestampTracker?,
        val frameOutCount : Int,
        val detectionTime : Long,
        val planeDetectionResultCode: String
    ) : DetectionReturn(
        timestampTracker,
    )

    data class GuideSetting(
        val direction: Direction,
        var guide: Drawable?,
        var recognizedGuide: Drawable?,
        var msg: CommonSetting.GuideMsg?,
        var incorrectDirectionGuide: Drawable? = null,
        var incorrectDirectionMsg: CommonSetting.GuideMsg? = null
    )

    /**
     * equals always returns false, even for the same instance, and every hash is 0, so lookups by
     * this type in collections never match.
     */
    data class ThresholdSetting(
        val rightStart : Int,
        val rightPitchRange : Array<Int?>,
        val leftStart : Int,
        val leftPitchRange : Array<Int?>,
        val upStart : Int,
        val upYawRange : Array<Int?>,
        val downStart : Int,
        val downYawRange : Array<Int?>,
        val rightUpYaw : Int,
        val rightUpPitch : Int,
        val rightDownYaw : Int,
        val rightDownPitch : Int,
        val leftUpYaw : Int,
        val leftUpPitch : Int,
        val leftDownYaw : Int,
        val leftDownPitch : Int
    ) {
        override fun equals(other: Any?): Boolean = false

        override fun hashCode(): Int = 0
    }

    companion object {
        private const val NEED_BLINK_FEATURE_COUNT = 1
        /**
         * '@' is character 64, so '@' marks too few entries and nonzero bitmask codes start above
         * it.
         */
        private const val RESULT_BITMASK_OFFSET = 64
        private const val RESULT_NON_DETECTION = '@'
        private const val RESULT_EMPTY = '0'

        private const val STABILITY_THRESHOLD = 0.5
        private const val MOVEMENT_THRESHOLD = 4800.0
        private const val MOVEMENT_PENALTY = 4000.0
        private const val WINDOW_SIZE = 100
    }
}
