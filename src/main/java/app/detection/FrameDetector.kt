/*
 * Checks camera frames for an ID card and, when a frame passes, keeps copies of its images for the
 * later report. processFrame(Mat, Long) crops the frame to the detecting area and passes it
 * through the isAboveThreshold and isBelowFocusScore gates. On the front side it then matches a
 * side strip against the shared templates, and finally it runs isRemarksDetected, where
 * findCardRect paints a stretched dark bar black in a blurred copy before HSV masking and
 * getRemarksRect. The outcome lands in inherited fields (ready, isDetecting, isLocked, locked2 and
 * three image slots), which processFrame(Mat, String?) packs into a CardFrontResult for
 * detectionClass. targetType, set through setSide, picks the sizes, regions and kernel used at
 * each step.
 */
package app.detection

import java.util.ArrayList

import jp.co.elbelio.ekyc.camera.CardTarget
import jp.co.elbelio.ekyc.camera.DetectionClass
import jp.co.elbelio.ekyc.camera.DetectionTarget
import jp.co.elbelio.ekyc.camera.detection.CardFrontDetection
import jp.co.elbelio.ekyc.camera.detection.IDSelfieDetection
import jp.co.elbelio.ekyc.camera.setting.IDSelfieDetectionSetting
import jp.co.elbelio.ekyc.camera.setting.MyNumberDetectionSetting

import kotlin.math.max
import kotlin.math.min

import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 * frameSize starts as the constructor value and can be replaced through detectingArea;
 * isRemarksDetected dereferences it with !!, so it must be non-null by the time a frame reaches
 * that step.
 */
class FrameDetector(
    private val detectionClass: DetectionClass,
    private var frameSize: DetectionTarget.DetectingArea?
) : CardTarget() {

    companion object {
        /**
         * Shared by every FrameDetector instance and passed to matchTemplates for each front-side
         * frame, so whatever fills this list affects all detectors at once.
         */
        val templates = ArrayList<DetectionTarget.Template>()
    }

    private var targetType: Int = TargetType.FRONT_MY_NUMBER.code
    /**
     * Handed to getRemarksRect on every call and kept for the detector's lifetime, so any values
     * written into these four slots carry over between frames.
     */
    private val counters = longArrayOf(0, 0, 0, 0)
    /**
     * Set only in init, and only when detectionClass is CardFrontDetection or IDSelfieDetection;
     * with any other DetectionClass it stays uninitialized and the first frame reaching
     * isRemarksDetected throws UninitializedPropertyAccessException.
     */
    private lateinit var extractingColor: DetectionTarget.ExtractingColorSetting

    init {
        detectionClass.setting.reducedSize

        setSimilarityThreshold(detectionClass.setting.brightnessThreshold)
        cropIndex = detectionClass.setting.blurThreshold

        // Both branches copy the same six HSV bounds; each cast assumes the setting object matches
        // the detection type and throws ClassCastException otherwise.
        when (detectionClass) {
            is CardFrontDetection -> {
                val s = detectionClass.setting as MyNumberDetectionSetting
                extractingColor = DetectionTarget.ExtractingColorSetting(
                    minHue = s.minHueMyNumber, minSaturation = s.minSaturationMyNumber,
                    minValue = s.minValueMyNumber, maxHue = s.maxHueMyNumber,
                    maxSaturation = s.maxSaturationMyNumber, maxValue = s.maxValueMyNumber
                )
            }
            is IDSelfieDetection -> {
                val s = detectionClass.setting as IDSelfieDetectionSetting
                extractingColor = DetectionTarget.ExtractingColorSetting(
                    minHue = s.minHueMyNumber, minSaturation = s.minSaturationMyNumber,
                    minValue = s.minValueMyNumber, maxHue = s.maxHueMyNumber,
                    maxSaturation = s.maxSaturationMyNumber, maxValue = s.maxValueMyNumber
                )
            }
        }
    }

    override fun processFrame(inputImg: Mat, timestamp: Long) {
        this.timestamp = timestamp
        // cropToDetectingArea may return inputImg itself, which is why the finally block releases
        // croppedImg only when it is a different Mat.
        val croppedImg = cropToDetectingArea(inputImg)
        val maskImg = Mat()
        val edgeImg = Mat()
        try {
            isDetecting = isAboveThreshold(croppedImg)
            // A failed gate returns early but leaves the flags as set, so the later report shows
            // which check rejected the frame while the image slots keep the previous frame's
            // copies.
            if (!isDetecting) return

            isLocked = isBelowFocusScore(inputImg, cropIndex)
            if (isLocked) return

            // Only the front side checks a fixed strip of the full frame, not the cropped area,
            // against templates; other sides go straight to the color check.
            if (targetType == TargetType.FRONT_MY_NUMBER.code) {
                val side = cropToPoints(DetectionTarget.CropPoints(0.7696, 0.07804, 0.1146, 0.2037), inputImg)
                ready = matchTemplates(side, templates)
                side.release()
                if (!ready) return
            }
            // A clone goes to isRemarksDetected so the caller's inputImg is not the Mat handed on
            // to getRemarksRect.
            val matchImg = inputImg.clone()
            ready = isRemarksDetected(matchImg, croppedImg, maskImg, edgeImg, extractingColor)
            // The ID selfie side keeps every passing frame, while other sides keep one only once
            // detectionClass reports it needs no more detected frames.
            if (ready && (targetType == TargetType.ID_SELFIE_MY_NUMBER.code ||
                        !detectionClass.needMoreDetectedFrames(timestamp))
            ) {
                // Fresh Mats are filled by copy because matchImg, maskImg and edgeImg are all
                // released before this call returns.
                maskImage = Mat()
                sourceImage = Mat()
                resultImage = Mat()
                matchImg.copyTo(maskImage)
                maskImg.copyTo(sourceImage)
                edgeImg.copyTo(resultImage)
                // detectCardRegion runs on the copy of maskImg that now sits in sourceImage.
                locked2 = detectCardRegion(sourceImage!!)
            }
            matchImg.release()
        } finally {
            maskImg.release()
            edgeImg.release()
            if (croppedImg !== inputImg) croppedImg.release()
        }
    }

    /**
     * Builds the report from whatever the last processFrame(Mat, Long) left behind; mat2 is null
     * while sourceImage has never been set.
     */
    override fun processFrame(resultImg: Mat, label: String?) {
        val mat1 = DetectionTarget.MaskingPairMat(resultImg, maskImage)
        val mat2 = sourceImage?.let { DetectionTarget.MaskingPairMat(it, resultImage) }

        detectionClass.processFrame(
            CardFrontResult(mat1, mat2, ready, isDetecting, isLocked, locked2, timestamp)
        )
    }

    override var detectingArea: DetectionTarget.DetectingArea?
        get() = frameSize
        set(settings) {
        frameSize = settings
    }

    /**
     * Any Int is accepted; a code other than the two TargetType codes used here takes the
     * non-ID-selfie branches and skips template matching.
     */
    override fun setSide(side: Int) {
        targetType = side
    }

    override fun getDetectionClass() = detectionClass

    /**
     * Returns false early when findCardRect finds no bar of the expected shape; otherwise the
     * answer comes from getRemarksRect, which receives the cleaned color mask and the native
     * handles of colorImg, maskImg and edgeImg.
     */
    fun isRemarksDetected(
        colorImg: Mat,
        detectingAreaImg: Mat,
        maskImg: Mat,
        edgeImg: Mat,
        extractingColor: DetectionTarget.ExtractingColorSetting
    ): Boolean {
        val colorMask = Mat()
        val scaledArea = Mat()
        var roiImg = Mat()
        val blurredImg = Mat()
        try {
            val roiPoints: DetectionTarget.CropPoints
            val scaleRatio: Double

            if (targetType == TargetType.ID_SELFIE_MY_NUMBER.code) {
                // With frameSize width 0.5 and height 0.5 the ID selfie area is resized to 240x320
                // and the other side to 160x90.
                Imgproc.resize(detectingAreaImg, scaledArea, Size(480.0 * frameSize!!.width, 640.0 * frameSize!!.height))
                roiPoints = DetectionTarget.CropPoints(0.12068, 0.57894, 0.51724, 0.24542)
            } else {
                Imgproc.resize(detectingAreaImg, scaledArea, Size(320.0 * frameSize!!.width, 180.0 * frameSize!!.height))
                roiPoints = DetectionTarget.CropPoints(0.38, 0.43, 0.5, 0.37)
            }
            // Only the column ratio is taken, so a 960-column area resized to 320 columns gives
            // 1/3, and getRemarksRect gets this single factor for both axes.
            scaleRatio = scaledArea.cols().toDouble() / detectingAreaImg.cols()
            roiImg = cropToPoints(roiPoints, scaledArea)

            DetectionTarget.normalizeChannels(
                roiImg,
                arrayOf(150.0, 150.0, 150.0),
                arrayOf(60.0, 60.0, 60.0)
            )
            Imgproc.cvtColor(roiImg, roiImg, 1)
            Imgproc.medianBlur(roiImg, blurredImg, 19)
            Imgproc.GaussianBlur(blurredImg, blurredImg, Size(25.0, 25.0), 0.0)

            // findCardRect draws into blurredImg, so the filled region is already black when that
            // image is converted to HSV below.
            if (!findCardRect(roiImg, blurredImg)) return false

            // 41: RGB to HSV
            Imgproc.cvtColor(blurredImg, blurredImg, 41)
            val lowerColor = Scalar(
                extractingColor.minHue,
                extractingColor.minSaturation,
                extractingColor.minValue,
                0.0
            )
            val upperColor = Scalar(
                extractingColor.maxHue,
                extractingColor.maxSaturation,
                extractingColor.maxValue,
                255.0
            )
            // Black from findCardRect is HSV (0,0,0), so the filled region stays set in colorMask
            // only when all three minimums are zero.
            Core.inRange(blurredImg, lowerColor, upperColor, colorMask)
            val kernelSize = if (targetType == TargetType.ID_SELFIE_MY_NUMBER.code) 10.0 else 7.0
            val kernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(kernelSize, kernelSize))
            Imgproc.morphologyEx(colorMask, colorMask, 3, kernel)
            kernel.release()
            // The offsets locate the ROI in unscaled coordinates: origin fractions times the
            // unscaled area size, shifted by detectingRoi's top-left, so originX 0.38 on a
            // 960-column area adds 364.8.
            return getRemarksRect(
                colorMask.nativeObj,
                colorImg.nativeObj,
                maskImg.nativeObj,
                edgeImg.nativeObj,
                scaleRatio,
                detectingRoi.tl().x + roiPoints.originX * detectingAreaImg.cols(),
                detectingRoi.tl().y + roiPoints.originY * detectingAreaImg.rows(),
                targetType,
                counters
            )
        } finally {
            blurredImg.release()
            colorMask.release()
            scaledArea.release()
            roiImg.release()
        }
    }

    /**
     * mat and maskImg must be the same size, because the rectangle found in a crop of mat is
     * shifted by the crop origin and drawn into maskImg.
     */
    fun findCardRect(mat: Mat, maskImg: Mat): Boolean {
        val windowHeight = mat.rows()
        val windowWidth = mat.cols()
        val roiRect = when (targetType) {
            TargetType.FRONT_MY_NUMBER.code -> DetectionTarget.CropPoints(0.37, 0.0, 0.3, 0.3)
            else -> DetectionTarget.CropPoints(0.3, 0.0, 0.35, 0.3)
        }
        val cropped = cropToPoints(roiRect, mat)
        val edgeMat = Mat()

        // 41: RGB to HSV, then keep the dark pixels
        Imgproc.cvtColor(cropped, cropped, 41)
        // Keeps pixels with saturation up to 128 and value up to 100 at any hue, giving a binary
        // mask for the contour search.
        Core.inRange(cropped, Scalar(0.0, 0.0, 0.0, 0.0), Scalar(179.0, 128.0, 100.0, 255.0), edgeMat)
        cropped.release()

        // Crop offset in mat's pixels, used to move the rectangle centre from crop coordinates
        // back to mat coordinates.
        val originX = roiRect.originX * windowWidth
        val originY = roiRect.originY * windowHeight
        var found = false
        val contours = ArrayList<MatOfPoint>()

        val hierarchy = Mat()
        Imgproc.findContours(edgeMat, contours, hierarchy, Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_SIMPLE)
        hierarchy.release()

        if (contours.size != 0) {
            // findLargestContour may still return null, in which case found stays false.
            val largestContour = findLargestContour(contours)
            if (largestContour != null) {
                val points = largestContour.toArray()
                val contour2f = MatOfPoint2f(*points)
                val rotatedRect = Imgproc.minAreaRect(contour2f)
                largestContour.release()
                contour2f.release()

                val rectSize = rotatedRect.size
                val width = rectSize.width
                val height = rectSize.height
                // A 100x40 box gives 0.4 and passes; the accepted window is about 0.28 to 0.48, so
                // 100x25 (0.25) and 100x50 (0.5) both fail.
                val ratio = min(width, height) / max(width, height)
                // Accept only shapes whose side ratio is close to 0.4
                if (ratio <= 0.4f * 1.2 && 0.7 * 0.4f <= ratio) {
                    // Stretch the long side eight times and fill that area in the mask
                    rotatedRect.size = if (width > height) Size(width * 8, height) else Size(width, height * 8)
                    // The stretched rectangle keeps its angle and centre, so a 100x40 box becomes
                    // 800x40 around the same point and reaches well past the crop into the rest of
                    // mat.
                    val center = rotatedRect.center
                    val d1 = center.x + originX
                    val d2 = center.y + originY
                    rotatedRect.center = Point(d1, d2)
                    val corners = arrayOfNulls<Point>(4)
                    rotatedRect.points(corners)
                    val listOfPoints = corners.asList()

                    val contour = MatOfPoint()
                    contour.fromArray(*listOfPoints.toTypedArray())
                    // This black fill lands in the caller's blurred image, where the HSV range
                    // check in isRemarksDetected later reads it.
                    Imgproc.fillConvexPoly(maskImg, contour, Scalar(0.0, 0.0, 0.0, 255.0))
                    contour.release()
                    found = true
                }
            }
        }
        edgeMat.release()
        return found
    }
}
