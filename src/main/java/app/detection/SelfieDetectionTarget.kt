/*
 * Keeps one frame's detection state between two calls. processFrame with a timestamp analyses the
 * frame and stores the face fields. processFrame with a file name then packs those fields into a
 * SelfieResult for the detection class, so it must follow the first for the same frame. mode
 * decides what counts as a match and whether the face is cut out. directionOf, inRange and
 * isInside turn the detector's angles into a Direction.
 */
package app.detection

import org.opencv.core.Point
import org.opencv.core.Rect

import app.edge.AlignedRect
import app.edge.EyeRegionAnalyzer
import jp.co.elbelio.ekyc.camera.DetectionClass
import jp.co.elbelio.ekyc.camera.DetectionClass.Direction
import jp.co.elbelio.ekyc.camera.DetectionTarget
import jp.co.elbelio.ekyc.camera.detection.IDSelfieDetection
import jp.co.elbelio.ekyc.camera.detection.SelfieDetection
import org.opencv.core.Mat

/**
 * Which detection a face target serves: the selfie alone, or the face beside the card in an ID
 * selfie (IdSelfieTarget sets it).
 */
enum class DetectionCallback {
    SELFIE,
    ID_SELFIE
}

/**
 * The face target. Each frame is checked for brightness and focus, then handed to the native face
 * detector, which fills the face rectangle, the yaw and pitch of the face, and twelve eye points.
 * The direction is read from yaw and pitch (front inside the front rhombus, blink inside the blink
 * rhombus when a blink is asked for, else the side thresholds), and the eyes' sharpness is the blink
 * score that the blink tracker follows.
 */
class SelfieDetectionTarget(
    detectionClass: DetectionClass,
    area: DetectionTarget.DetectingArea?
) : DetectionTarget() {

    override var detectingArea: DetectionTarget.DetectingArea? = area
    private val detection = detectionClass
    private val eyeAnalyzer = EyeRegionAnalyzer()

    var mode = DetectionCallback.SELFIE
    var faceDetected = false
    var faceMatched = false
    var faceImage: Mat? = null
    // Left, top, right and bottom of the face, in frame coordinates.
    var faceRect: IntArray? = null
    var faceInfo: DetectionClass.BlinkResult? = null
    private var label = ""

    init {
        setSimilarityThreshold(detectionClass.setting.brightnessThreshold)
    }

    override fun processFrame(frame: Mat, timestamp: Long) {
        this.timestamp = timestamp
        // Either the frame itself or a separate cropped Mat; the identity checks below and in
        // finally tell the two apart.
        val mat = cropToDetectingArea(frame)
        try {
            // An early return keeps faceDetected, faceRect and faceInfo from the last frame that
            // reached them.
            isDetecting = isAboveThreshold(mat)
            if (!isDetecting) return
            isLocked = isBelowFocusScore(mat, detection.setting.blurFaceThreshold)
            if (isLocked) return

            // Output buffers for the native call: four rectangle edges and three angles, of which
            // only yaw and pitch are read. The last holds x, y pairs for twelve eye points.
            val rect = IntArray(4)
            val angles = DoubleArray(3)
            val eyes = DoubleArray(24)
            faceDetected = faceDetection(mat.nativeObj, eyeMat = eyes, result = rect, facesResult = angles)
            if (!faceDetected) return

            // The detector works on the detecting area; the rectangle is moved into the frame.
            val left = if (mat === frame) 0 else detectingRoi.x
            // With the detecting area at x 100 and y 50, a detected left edge of 10 and top of 20
            // become 110 and 70 in the frame.
            val top = if (mat === frame) 0 else detectingRoi.y
            faceRect = intArrayOf(rect[0] + left, rect[1] + top, rect[2] + left, rect[3] + top)

            val direction = directionOf(angles[0], angles[1])
            label = direction?.value ?: ""
            // An ID selfie only needs a frontal face; a plain selfie needs the direction the
            // detection asks for.
            faceMatched = when (mode) {
                DetectionCallback.ID_SELFIE -> direction == Direction.FRONT
                DetectionCallback.SELFIE -> direction != null && direction == detection.direction
            }

            val eyePoints = ArrayList<Point>()
            for (i in 0 until 12) eyePoints.add(Point(eyes[2 * i], eyes[2 * i + 1]))
            // Both eyes are measured; a frame where neither eye lies inside the image has no score.
            val scores = listOfNotNull(
                eyeAnalyzer.measureFocus(mat, eyePoints, eyeAnalyzer.leftIndex),
                eyeAnalyzer.measureFocus(mat, eyePoints, eyeAnalyzer.rightIndex)
            )
            // With a left score of 0.4 and no right score, the blink score is 0.4.
            faceInfo = if (scores.isEmpty()) null else DetectionClass.BlinkResult(timestamp, scores.average())

            // Cut from the full frame because faceRect is in frame coordinates. In SELFIE mode
            // faceImage keeps its previous value.
            if (mode == DetectionCallback.ID_SELFIE) faceImage = cropFace(frame)
        } finally {
            // Only the crop is released; the caller owns frame.
            if (mat !== frame) mat.release()
        }
    }

    /**
     * Reads the state that the other overload stored; a missing rectangle is sent as four zeros.
     */
    override fun processFrame(frame: Mat, fileName: String?) {
        detection.processFrame(
            SelfieResult(
                DetectionTarget.MaskingPairMat(frame),
                faceDetected,
                faceMatched,
                label,
                isDetecting,
                isLocked,
                faceRect ?: IntArray(4),
                faceInfo,
                timestamp
            )
        )
    }

    override fun getDetectionClass(): DetectionClass = detection

    /**
     * The face rectangle cut from the given frame, as a copy; null without a face or when the
     * rectangle does not lie inside the frame.
     */
    fun cropFace(image: Mat): Mat? {
        val r = faceRect ?: return null
        val rect = Rect(Point(r[0].toDouble(), r[1].toDouble()), Point(r[2].toDouble(), r[3].toDouble()))
        if (rect.width <= 0 || rect.height <= 0 || rect.x < 0 || rect.y < 0 ||
            rect.x + rect.width > image.cols() || rect.y + rect.height > image.rows()) return null
        // A submatrix shares the frame's buffer, so clone gives a copy that outlives the frame.
        return Mat(image, rect).clone()
    }

    private fun directionOf(yaw: Double, pitch: Double): Direction? {
        val angles = Point(yaw, pitch)
        val selfie = detection as? SelfieDetection
        // BLINK is tested first, and only when the selfie detection asks for it, so a face inside
        // both rhombi is reported as a blink.
        if (selfie != null && detection.direction == Direction.BLINK && isInside(selfie.blinkRangeRhombus, angles)) {
            return Direction.BLINK
        }
        val frontRange = selfie?.frontRangeRhombus ?: (detection as IDSelfieDetection).frontRangeRhombus
        if (isInside(frontRange, angles)) return Direction.FRONT
        // An ID selfie has no side thresholds, so outside the front rhombus it gets no direction.
        val t = selfie?.adjustValueOfFaceDirection ?: return null
        // Tested in order, so pure sides win over diagonals. With rightStart 20 and
        // rightPitchRange [-10, 10], yaw 30 and pitch 5 give RIGHT, even when the upper-right
        // thresholds also hold.
        return when {
            yaw >= t.rightStart && inRange(pitch, t.rightPitchRange) -> Direction.RIGHT
            yaw <= t.leftStart && inRange(pitch, t.leftPitchRange) -> Direction.LEFT
            pitch >= t.upStart && inRange(yaw, t.upYawRange) -> Direction.UP
            pitch <= t.downStart && inRange(yaw, t.downYawRange) -> Direction.DOWN
            yaw >= t.rightUpYaw && pitch >= t.rightUpPitch -> Direction.UPPER_RIGHT
            yaw >= t.rightDownYaw && pitch <= t.rightDownPitch -> Direction.LOWER_RIGHT
            yaw <= t.leftUpYaw && pitch >= t.leftUpPitch -> Direction.UPPER_LEFT
            yaw <= t.leftDownYaw && pitch <= t.leftDownPitch -> Direction.LOWER_LEFT
            else -> null
        }
    }

    /**
     * Both ends are inclusive, and a null end counts as 0, so [null, 15] accepts 0 to 15.
     */
    private fun inRange(value: Double, range: Array<Int?>): Boolean =
        value >= (range[0] ?: 0) && value <= (range[1] ?: 0)

    /**
     * A point is inside the rhombus when no side puts it on the other side from the centre, which
     * lies on AC at the height of BD.
     */
    private fun isInside(rhombus: AlignedRect, point: Point): Boolean {
        val centre = Point(rhombus.pointA.x, rhombus.pointB.y)
        return listOf(rhombus.sideAB, rhombus.sideBC, rhombus.sideCD, rhombus.sideDA).all {
            // A zero product also passes, so points on an edge count as inside.
            it.side(point) * it.side(centre) >= 0
        }
    }
}
