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
import org.opencv.imgproc.Imgproc

class FrameDetector(
    private val detectionClass: DetectionClass,
    private var frameSize: DetectionTarget.TargetSettings?
) : CardTarget() {

    companion object {
        val trackedRects = ArrayList<Any>()
    }

    private var targetType: Int = TargetType.FRONT_MY_NUMBER.code
    private val counters = longArrayOf(0, 0, 0, 0)
    private lateinit var extractingColor: DetectionTarget.ExtractingColorSetting

    init {
        detectionClass.setting.reducedSize

        setSimilarityThreshold(detectionClass.setting.brightnessThreshold)
        setCropIndex(detectionClass.setting.blurThreshold)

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
        setTimestamp(timestamp)
        val croppedImg = cropToDetectingArea(inputImg)
        val maskImg = Mat()
        val edgeImg = Mat()
        try {
            detecting = isAboveThreshold(croppedImg)
            // Each stage returns early, so later flags keep whatever value an earlier frame left
            // when an earlier check fails.
            if (!detecting) return

            outOfFocus = isBelowFocusScore(inputImg, cropIndex)
            if (outOfFocus) return

            if (targetType == TargetType.FRONT_MY_NUMBER.code) {
                val side = cropToPoints(DetectionTarget.CropPoints(0.7696, 0.07804, 0.1146, 0.2037), inputImg)
                ready = matchTemplates(side, trackedRects)
                side.v()
                if (!ready) return
            }
            // A clone is passed on so the input frame itself is not modified by the remarks
            // detection.
            val matchImg = inputImg.clone()
            ready = isRemarksDetected(matchImg, croppedImg, maskImg, edgeImg, extractingColor)
            // The selfie side skips the extra-frame requirement; the front side also waits until
            // the detection class no longer needs more detected frames.
            if (ready && (targetType == TargetType.ID_SELFIE_MY_NUMBER.code ||
                        !detectionClass.needMoreDetectedFrames(timestamp))
            ) {
                // New Mats are created for every accepted frame; the previous mask, source and
                // result references are replaced, not reused.
                mask = Mat()
                source = Mat()
                result = Mat()
                matchImg.f(mask)
                maskImg.f(source)
                edgeImg.f(result)
                // The non-null assertion holds because source was assigned just above.
                preprocess(detectCardRegion(source!!))
            }
            matchImg.v()
        } finally {
            maskImg.v()
            edgeImg.v()
            // The cropped image is released only when cropping produced a separate Mat, so the
            // caller's input frame is never released here.
            if (croppedImg !== inputImg) croppedImg.v()
        }
    }

    override fun publishResult(resultImg: Mat, label: String) {
        val mat1 = DetectionTarget.MaskResult(resultImg, mask)
        // Without a source image the second result is null rather than a result built from an
        // empty Mat.
        val mat2 = source?.let { DetectionTarget.MaskResult(it, result) }

        detectionClass.processFrame(
            CardFrontResult(mat1, mat2, ready, detecting, outOfFocus, cropped2, timestamp)
        )
    }

    override fun setDetectingArea(settings: DetectionTarget.TargetSettings?) {
        frameSize = settings
    }

    override fun setSide(side: Int) {
        targetType = side
    }

    override fun getDetectingArea() = frameSize
    override fun getDetectionClass() = detectionClass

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
                // Target size is the frame setting multiplied by a fixed base size, so the
                // detecting area must be set before this runs or the assertion throws.
                Imgproc.x(detectingAreaImg, scaledArea, Gd.i_2(480.0 * frameSize!!.width, 640.0 * frameSize!!.height))
                roiPoints = DetectionTarget.CropPoints(0.12068, 0.57894, 0.51724, 0.24542)
            } else {
                Imgproc.x(detectingAreaImg, scaledArea, Gd.i_2(320.0 * frameSize!!.width, 180.0 * frameSize!!.height))
                roiPoints = DetectionTarget.CropPoints(0.38, 0.43, 0.5, 0.37)
            }
            // Ratio of scaled width to original width, used to map remarks coordinates back. For
            // example, 320 wide from a 640 wide area gives 0.5.
            scaleRatio = scaledArea.A().toDouble() / detectingAreaImg.A()
            roiImg = cropToPoints(roiPoints, scaledArea)

            DetectionTarget.ImageNormalizer.normalize(
                roiImg,
                arrayOf(150.0, 150.0, 150.0),
                arrayOf(60.0, 60.0, 60.0)
            )
            Imgproc.z(roiImg, roiImg, 1)
            Imgproc.l(roiImg, blurredImg, 19)
            Imgproc.u(blurredImg, blurredImg, Gd.i_2(25.0, 25.0))

            // The card edge must be found first; otherwise no colour mask is built and the frame
            // is rejected.
            if (!findCardRect(roiImg, blurredImg)) return false

            // 41: RGB to HSV
            Imgproc.z(blurredImg, blurredImg, 41)
            val lowerColor = Gd.h(
                extractingColor.minHue,
                extractingColor.minSaturation,
                extractingColor.minValue,
                0.0
            )
            val upperColor = Gd.h(
                extractingColor.maxHue,
                extractingColor.maxSaturation,
                extractingColor.maxValue,
                255.0
            )
            Core.d(blurredImg, lowerColor, upperColor, colorMask)
            val kernelSize = if (targetType == TargetType.ID_SELFIE_MY_NUMBER.code) 10.0 else 7.0
            val kernel = Imgproc.c(Gd.i_2(kernelSize, kernelSize))
            Imgproc.y(3, colorMask, colorMask, kernel)
            kernel.v()
            // The origin is the detecting region offset plus the ROI origin scaled by the unscaled
            // area size, placing results in full-frame coordinates.
            return getRemarksRect(
                colorMask.a,
                colorImg.a,
                maskImg.a,
                edgeImg.a,
                scaleRatio,
                detectingRoi.a().a + roiPoints.getOriginX() * detectingAreaImg.A(),
                detectingRoi.a().b + roiPoints.getOriginY() * detectingAreaImg.u(),
                targetType,
                counters
            )
        } finally {
            // All temporaries are released in finally so an early false return or an exception
            // does not leak native memory.
            blurredImg.v()
            colorMask.v()
            scaledArea.v()
            roiImg.v()
        }
    }

    fun findCardRect(mat: Mat, maskImg: Mat): Boolean {
        val windowHeight = mat.w()
        val windowWidth = mat.l()
        val roiRect = when (targetType) {
            TargetType.FRONT_MY_NUMBER.code -> DetectionTarget.CropPoints(0.37, 0.0, 0.3, 0.3)
            else -> DetectionTarget.CropPoints(0.3, 0.0, 0.35, 0.3)
        }
        val cropped = cropToPoints(roiRect, mat)
        val edgeMat = Mat()

        // 41: RGB to HSV, then keep the dark pixels
        Imgproc.z(cropped, cropped, 41)
        Core.d(cropped, Gd.h(0.0, 0.0, 0.0, 0.0), Gd.h(179.0, 128.0, 100.0, 255.0), edgeMat)
        cropped.v()

        // Origins are fractions of the window size and shift the contour centre from crop
        // coordinates back into the ROI.
        val originX = roiRect.getOriginX() * windowWidth
        val originY = roiRect.getOriginY() * windowHeight
        var found = false
        val contours = ArrayList<Gd.d_2>()

        val hierarchy = Mat()
        Imgproc.i(edgeMat, contours, hierarchy, Imgproc.RETR_EXTERNAL)
        // Only the outer contours are used, so the hierarchy is released immediately.
        hierarchy.v()

        if (contours.size != 0) {
            val largestContour = findLargestContour(contours)
            if (largestContour != null) {
                val points = largestContour.C()
                val contour2f = Gd.c_2(*points)
                val rotatedRect = Imgproc.b(contour2f)
                largestContour.v()
                contour2f.v()

                val rectSize = rotatedRect.b
                val width = rectSize.a
                val height = rectSize.b
                // Short side over long side, so the ratio is always in the range zero to one
                // regardless of orientation.
                val ratio = min(width, height) / max(width, height)
                // Accept only shapes whose side ratio is close to 0.4
                if (ratio <= 0.4f * 1.2 && 0.7 * 0.4f <= ratio) {
                    // Stretch the long side eight times and fill that area in the mask
                    rotatedRect.b = if (width > height) Gd.i_2(width * 8, height) else Gd.i_2(width, height * 8)
                    val center = rotatedRect.a
                    val d1 = center.a + originX
                    val d2 = center.b + originY
                    rotatedRect.a = Gd.e_2(d1, d2)
                    val corners = arrayOfNulls<Gd.e_2>(4)
                    rotatedRect.a(corners)
                    val listOfPoints = corners.asList()

                    val contour = Gd.d_2()
                    contour.B(*listOfPoints.toTypedArray())
                    Imgproc.r(maskImg, contour, Gd.h(0.0, 0.0, 0.0, 255.0))
                    contour.v()
                    found = true
                }
            }
        }
        // Returns false when no contour exists or the largest one fails the ratio test, leaving
        // the mask unchanged.
        edgeMat.v()
        return found
    }
}
