/*
 * Finds a card-shaped quadrilateral in camera frames and blacks out part of it, or takes masked
 * snapshots on request. The Mat-and-timestamp processFrame runs one of two paths, chosen by
 * isManualMode. The automatic path crops and rescales the frame, looks for four corners with three
 * fallback searches, warps the region to a 340x220 frame and matches it against the shared
 * templates. If it matches, it fills a polygon over the card on a copy of the input. The manual
 * path clones the frame into five snapshots for the native hideByPattern. The Mat-and-String
 * overload then reports detected, isDetecting, isLocked, transformedImage and snapshots, so it
 * must run after the first overload.
 */
package jp.co.elbelio.ekyc.camera.target

import org.opencv.core.Point
import org.opencv.core.Size

import org.opencv.core.Scalar as ScalarColor
import org.opencv.core.MatOfPoint as Contour
import org.opencv.core.RotatedRect as RotatedBox
import org.opencv.core.MatOfPoint2f as PointMat

import cvutil.toMat

import jp.co.elbelio.ekyc.camera.DetectionClass
import jp.co.elbelio.ekyc.camera.DetectionTarget
import jp.co.elbelio.ekyc.camera.detection.CardBackDetection
import jp.co.elbelio.ekyc.camera.setting.CardBackDetectionSetting

import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

/**
 * Construction casts detectionClass to CardBackDetection and its setting to
 * CardBackDetectionSetting in loadSettings, so any other type throws ClassCastException from init.
 */
class DriverLicenseBack(
        private val detectionClass: DetectionClass,
        override var detectingArea: DetectionTarget.DetectingArea?,
) : DetectionTarget() {

    override fun getDetectionClass(): DetectionClass = detectionClass

    override fun processFrame(inputImg: Mat, timestamp: Long) {
        if (!(detectionClass as CardBackDetection).isManualMode) {
            // cropToDetectingArea may hand back inputImg itself, which is why the finally block
            // compares identities before releasing.
            val target = cropToDetectingArea(inputImg)
            val warped = Mat()
            try {
                isDetecting = isAboveThreshold(target)
                if (!isDetecting) {
                    return
                }
                // The focus check gets the whole frame and cropIndex, which loadSettings copies
                // from blurThreshold; a true result ends the frame before any contour work.
                isLocked = isBelowFocusScore(inputImg, cropIndex)
                if (isLocked) {
                    return
                }
                // detectingArea must be non-null here, and its width and height are scaled onto a
                // 640x360 grid; for example 0.8 and 0.5 give a 512x180 working image.
                val width = detectingArea!!.width * 640.0
                val height = detectingArea!!.height * 360.0
                Imgproc.resize(target, warped, Size(width, height))
                // For a 1280-column input the ratio is 0.5, so scaleDown later divides each corner
                // coordinate by 0.5, doubling it.
                val ratio = 640.0f / inputImg.cols()
                // A null result returns before detected is assigned; the finally block still
                // releases both Mats.
                val inputBox = detectContour(warped) ?: return
                // The sorted order TL, TR, BL, BR must match templateCorners, or the perspective
                // warp would mirror or rotate the card.
                sortCorners(inputBox)
                // The warp writes back into warped, so after this call warped holds the 340x220
                // template-frame view, while inputBox keeps its pre-warp coordinates.
                warpByCorners(
                        warped,
                        inputBox,
                        templateCorners,
                        templateSize
                )
                detected = matchTemplates(warped, templates)
                if (!detected) {
                    return
                }
                // Only inputBox is rescaled, in place; the warped image is not needed after
                // matching.
                scaleDown(inputBox, ratio)
                // drawContour works on a clone, so inputImg itself is never painted.
                transformedImage = drawContour(inputImg, inputBox)
            } finally {
                // finally also runs for each early return above, so no path leaks warped or a
                // cropped target.
                if (target !== inputImg) target.release()
                warped.release()
            }
            return
        }
        // In manual mode the check is made on the full uncropped frame.
        isDetecting = isAboveThreshold(inputImg)
        if (!isDetecting) {
            return
        }
        // detected simply mirrors isCapturePending; no contour or template matching is done in
        // this mode.
        detected = (detectionClass as CardBackDetection).isCapturePending
        if (detected) {
            // Five separate clones let the native call write into each buffer independently of the
            // live frame.
            snapshots = arrayOf(
                inputImg.clone(),
                inputImg.clone(),
                inputImg.clone(),
                inputImg.clone(),
                inputImg.clone()
            )
            // Only raw native addresses cross into hideByPattern, so the Mats in snapshots must
            // stay unreleased while it runs.
            val ptrs = longArrayOf(
                snapshots!![0].nativeObj,
                snapshots!![1].nativeObj,
                snapshots!![2].nativeObj,
                snapshots!![3].nativeObj,
                snapshots!![4].nativeObj
            )
            // Y comes before X and height before width, matching the external signature; 0.0f is
            // the mask color passed through.
            hideByPattern(
                areaCenterY,
                areaCenterX,
                areaHeight,
                areaWidth,
                0.0f,
                ptrs,
                hidingPattern
            )
        }
    }

    /**
     * Reads the state left by the other processFrame overload; snapshots stays null until a manual
     * capture has happened.
     */
    override fun processFrame(resultImg: Mat, detail: String?) {
        detectionClass.processFrame(
                DriverLicenseBackResult(
                        DetectionTarget.MaskingPairMat(resultImg, transformedImage),
                        snapshots?.toList(),
                        detected,
                        isDetecting,
                        isLocked
                )
        )
    }

    private var detected = false

    /**
     * lateinit is safe to read because init calls loadSettings before any frame can reach
     * findWithColorSettings.
     */
    private lateinit var extractingColorAttempt: ArrayList<DetectionTarget.ExtractingColorSetting>
    var scale = 0f
    private var areaCenterX = 0f
    private var areaCenterY = 0f
    private var areaWidth = 0f
    private var areaHeight = 0f
    /**
     * Holds the five clones passed to hideByPattern; the result exposes them as a list.
     */
    private var snapshots: Array<Mat>? = null
    private var transformedImage: Mat? = null

    /**
     * 340/220 is about 1.545, inside the 1.45 to 1.65 window that isPlausibleRect accepts.
     */
    private val templateSize = Size(340.0, 220.0)
    /**
     * Order is top-left, top-right, bottom-left, bottom-right, the same order sortCorners
     * produces.
     */
    private val templateCorners = listOf(
            Point(0.0, 0.0),
            Point(templateSize.width, 0.0),
            Point(0.0, templateSize.height),
            Point(templateSize.width, templateSize.height)
    )
    /**
     * expandCorners reads hidingPattern.last(), so an empty pattern array makes a successful
     * detection throw NoSuchElementException.
     */
    private var hidingPattern = FloatArray(0)

    /**
     * brightness carries isDetecting and outOfFocus carries isLocked; the other DetectionOptions
     * slots are passed as null.
     */
    data class DriverLicenseBackResult(override val mat: DetectionTarget.MaskingPairMat,
                                       val patterns: List<Mat>?,
                                       val isDetected: Boolean,
                                       val brightness: Boolean,
                                       val outOfFocus: Boolean) : DetectionTarget.DetectionOptions(mat, null, null,
            isDetected, null, null, null, null, brightness, outOfFocus)

    companion object {
        // Kept in the companion object, so every instance matches against the same list, and
        // loadTemplate must run before matches can succeed.
        val templates = ArrayList<DetectionTarget.Template>()

        // Two clones are stored: one brightness-normalized for matching and one untouched, so the
        // caller keeps ownership of template.
        fun loadTemplate(template: Mat) {
            val processed = template.clone()
            val original = template.clone()
            DetectionTarget.normalizeBrightness(processed)
            templates.add(DetectionTarget.Template(processed, original, 92.5, 90.0))
        }

        // Releases each entry's templateImage and empties the list; later matching sees no
        // templates.
        fun unloadTemplate() {
            for (template in templates) {
                template.templateImage.release()
            }
            templates.clear()
        }
    }

    init {
        loadSettings()
    }

    /**
     * Scales the fractional area values by the image-quality size; an areaCenter.x of 0.5 with
     * imageQualityWidth 1920 gives areaCenterX 960. A null areaCenter or areaSize throws at the !!
     * operators.
     */
    fun loadSettings() {
        val setting = (detectionClass as CardBackDetection).setting as CardBackDetectionSetting
        scale = setting.reducedSize
        setSimilarityThreshold(setting.brightnessThreshold)

        // findWithColorSettings tries these four hue, saturation and value ranges in this order
        // and stops at the first one that yields a quad.
        extractingColorAttempt = arrayListOf(
                DetectionTarget.ExtractingColorSetting(setting.minHue1, setting.minSaturation1, setting.minValue1,
                        setting.maxHue1, setting.maxSaturation1, setting.maxValue1),
                DetectionTarget.ExtractingColorSetting(setting.minHue2, setting.minSaturation2, setting.minValue2,
                        setting.maxHue2, setting.maxSaturation2, setting.maxValue2),
                DetectionTarget.ExtractingColorSetting(setting.minHue3, setting.minSaturation3, setting.minValue3,
                        setting.maxHue3, setting.maxSaturation3, setting.maxValue3),
                DetectionTarget.ExtractingColorSetting(setting.minHue4, setting.minSaturation4, setting.minValue4,
                        setting.maxHue4, setting.maxSaturation4, setting.maxValue4)
        )

        areaCenterX = setting.areaCenter!!.x.toFloat() * setting.imageQualityWidth
        areaCenterY = setting.areaCenter!!.y.toFloat() * setting.imageQualityHeight
        areaWidth = setting.areaSize!!.x.toFloat() * setting.imageQualityWidth
        areaHeight = setting.areaSize!!.y.toFloat() * setting.imageQualityHeight
        hidingPattern = setting.hidingPattern.toFloatArray()
        cropIndex = setting.blurThreshold
    }

    /**
     * Mutates the Point objects in place, so every list sharing these Points sees the new values.
     */
    private fun scaleDown(inputBox: List<Point>, ratio: Float) {
        inputBox.forEach {
            it.x /= ratio
            it.y /= ratio
        }
    }

    /**
     * Returns a new Mat owned by the caller; it is kept in transformedImage.
     */
    private fun drawContour(outputImg: Mat, inputBox: List<Point>): Mat {
        val result = outputImg.clone()

        // 余白を加える
        val expandedBox = expandCorners(inputBox)

        // 輪郭を描く
        val boxContour = Contour()
        boxContour.fromArray(*expandedBox.toTypedArray())
        // Fills, not outlines, the polygon, so the covered band of the card is fully painted.
        Imgproc.fillConvexPoly(result, boxContour, ScalarColor(0.0, 0.0, 0.0, 255.0))
        boxContour.release()

        return result
    }

    /**
     * Shrinks the image to 160 columns while keeping its aspect; a 512x180 input becomes 160x56.25
     * with ratio 0.3125, and the corners found are divided by that ratio to return to input
     * coordinates.
     */
    private fun detectContour(original: Mat): MutableList<Point>? {
        val image = Mat()
        try {
            val height = 160.0f / (original.cols().toFloat() / original.rows())
            val ratio = 160.0f / original.cols()

            Imgproc.resize(
                original,
                image,
                Size(
                    160.0,
                    height.toDouble()
                )
            )

            // (1) 輪郭抽出
            val box = findCorners(image, ratio) ?: findWithColorSettings(image, ratio) ?: findByThreshold(image)

            if (box != null) {
                scaleDown(box, ratio)
                return box
            }

            return null

        } finally {
            image.release()
        }
    }

    /**
     * Runs a fixed preprocessing chain whose kernel sizes scale with ratio, then tries the quad
     * search on the blurred image and falls back to the unblurred one.
     */
    private fun findCorners(target: Mat, ratio: Float): MutableList<Point>? {
        val adjusted = target.clone()

        // 輪郭を強調するための各種処理
        denoise(adjusted, ratio)
        smoothEdges(adjusted, ratio, 0)
        gaussianBlur(adjusted, ratio)
        openMorph(adjusted, ratio)
        closeMorph(adjusted, ratio)
        equalize(adjusted)
        // Snapshot taken before blurByScale so the second findQuad attempt sees sharper edges.
        val withoutBlur = adjusted.clone()
        blurByScale(adjusted, ratio)

        // 近似多角形を探す
        val box = findQuad(adjusted) ?: findQuad(withoutBlur)

        adjusted.release()
        withoutBlur.release()

        return box
    }

    /**
     * Converts color once, then gives each range its own clone, because applyColorRange overwrites
     * its input with a mask.
     */
    private fun findWithColorSettings(target: Mat, ratio: Float): MutableList<Point>? {
        val denoised = Mat()
        // 色分けをする
        Imgproc.cvtColor(target, denoised, 41)

        var corners: MutableList<Point>? = null
        for (setting in extractingColorAttempt) {
            val changed = denoised.clone()
            applyColorRange(changed, setting, ratio)

            // 単色領域の近似多角形を探す
            corners = findQuad(changed)
            changed.release()

            if (corners != null) {
                break
            }
        }

        denoised.release()
        return corners
    }

    /**
     * Edges are found, turned into line segments and redrawn as white lines on a blank image,
     * whose outline findQuad then searches.
     */
    private fun findByThreshold(original: Mat): MutableList<Point>? {
        val adjusted = original.clone()
        val result = Mat.zeros(original.size(), 0)
        try {
            // 輪郭をエッジ検出する
            edgeDetect(adjusted, 100.0, 255.0, 3)

            applyThreshold(adjusted, 50, 50.0, 3.0)

            drawSegments(result, adjusted, 2, ScalarColor(255.0, 255.0, 255.0, 255.0))
            return findQuad(result)
        } finally {
            adjusted.release()
            result.release()
        }
    }

    /**
     * Returns the four corners of the minimum-area rotated rectangle around the largest contour,
     * not the contour's own vertices, or null when there is no contour or the rectangle is
     * implausible.
     */
    private fun findQuad(target: Mat): MutableList<Point>? {
        val contours = ArrayList<Contour>()
        val hierarchy = Mat()

        Imgproc.findContours(
                target,
                contours,
                hierarchy,
                3,
                Imgproc.CHAIN_APPROX_SIMPLE
        )
        // The hierarchy is not needed, so it is released right away.
        hierarchy.release()

        if (contours.size == 0) {
            return null
        }

        // (2) 最大面積の輪郭を選択
        val maxContour = findLargestContour(contours) ?: return null

        // 近似多角形の頂点を取得
        val points = PointMat(*maxContour.toArray())
        val rect = Imgproc.minAreaRect(points)

        // (3) 妥当な大きさの矩形か判定
        if (!isPlausibleRect(rect, target)) {
            points.release()
            maxContour.release()
            return null
        }

        val resultPoints = arrayOfNulls<Point>(4)
        rect.points(resultPoints)
        val box = resultPoints.filterNotNull()

        points.release()
        maxContour.release()

        if (box.size == 4) {
            return box.toMutableList()
        }
        return null
    }

    /**
     * After sorting by y, the two smallest-y points are ordered left to right, then the two
     * largest; (90,10),(10,12),(12,60),(88,58) becomes (10,12),(90,10),(12,60),(88,58).
     */
    private fun sortCorners(inputBox: MutableList<Point>) {
        sortByY(inputBox)

        // (4) 左上と右を入れ替える
        if (inputBox[0].x > inputBox[1].x) {
            val tmp = inputBox[0]
            inputBox[0] = inputBox[1]
            inputBox[1] = tmp
        }

        // (4) 左下と右下を入れ替える
        if (inputBox[2].x > inputBox[3].x) {
            val tmp = inputBox[2]
            inputBox[2] = inputBox[3]
            inputBox[3] = tmp
        }
    }

    private fun equalize(target: Mat) {
        Imgproc.equalizeHist(target, target)
    }

    /**
     * With ratio 0.3125 the base is 5.9375, its integer part 5 is odd, and 5 is used; with 0.25,
     * 4.75 truncates to even 4, so 1 is added and 5.75 becomes 5.
     */
    private fun denoise(target: Mat, ratio: Float) {
        val changed = Mat()
        val kernelBase = 19 * ratio
        // 切り捨てた値が偶数のときは奇数にする
        val kernelSize = kernelBase + if (kernelBase.toInt() % 2 == 0) 1 else 0
        Imgproc.cvtColor(target, target, 1)
        // (1-1) 平滑化によりノイズを除去
        Imgproc.medianBlur(target, changed, kernelSize.toInt())
        changed.copyTo(target)
        changed.release()
    }

    /**
     * Uses the same odd-size rule as denoise; kernelType is passed as the Laplacian's output
     * depth.
     */
    private fun smoothEdges(target: Mat, ratio: Float, kernelType: Int) {
        val kernelBase = 19 * ratio
        val kernelSize = kernelBase + if (kernelBase.toInt() % 2 == 0) 1 else 0
        Imgproc.cvtColor(target, target, 7)
        Imgproc.Laplacian(
                target,
                target,
                kernelType,
                kernelSize.toInt()
        )
    }

    /**
     * With ratio 0.3125, 1.5625 is below 3, so a 3x3 kernel is used.
     */
    private fun gaussianBlur(target: Mat, ratio: Float) {
        val kernelSize = if (ratio * 5.0 < 3.0) {
            3.0
        } else {
            5.0
        }
        // 平滑化し節々を滑らかにする
        Imgproc.GaussianBlur(target, target, Size(kernelSize, kernelSize), 0.0)
    }

    /**
     * Size is ratio*3 with a floor of 1; at ratio 0.3125 that gives 1.
     */
    private fun openMorph(target: Mat, ratio: Float) {
        val range = ratio
        val structuringElementSize = if (range * 3.0 < 1.0) {
            1.0
        } else {
            range * 3.0
        }
        // (1-2) opening処理を行う(平滑化)
        val structuringElement = Mat.ones(
                Size(
                        structuringElementSize,
                        structuringElementSize
                ), 0
        )
        Imgproc.morphologyEx(
                target,
                target,
                2,
                structuringElement
        )
        structuringElement.release()
    }

    /**
     * No lower bound here; at ratio 0.3125 the element is 9.6875 on each side.
     */
    private fun closeMorph(target: Mat, ratio: Float) {
        val range = ratio
        val structuringElementSize = range * 31.0
        // (1-3) closing処理を行う(矩形を閉じるために白バックにする)
        val structuringElement = Mat.ones(
                Size(
                        structuringElementSize,
                        structuringElementSize
                ), 0
        )
        Imgproc.morphologyEx(
                target,
                target,
                3,
                structuringElement
        )
        structuringElement.release()
    }

    /**
     * Top corners are moved down the side edges by 1 minus the last pattern value, and indices 0
     * and 1 swap sides; with a last value of 0.3, new point 0 lies 70 percent of the way from TR
     * to BR. The polygon therefore covers the bottom 30 percent of the card, offset by
     * detectingRoi into full-frame coordinates.
     */
    private fun expandCorners(inputBox: List<Point>): ArrayList<Point> {
        val expandedBox = ArrayList<Point>()
        val ratio = 1f - hidingPattern.last()

        for (i in inputBox.indices) {
            when (i) {
                0 -> {
                    expandedBox += Point(
                            inputBox[1].x + (inputBox[3].x - inputBox[1].x) * ratio + detectingRoi.tl().x,
                            inputBox[1].y + (inputBox[3].y - inputBox[1].y) * ratio + detectingRoi.tl().y
                    )
                }
                1 -> {
                    expandedBox += Point(
                            inputBox[0].x + (inputBox[2].x - inputBox[0].x) * ratio + detectingRoi.tl().x,
                            inputBox[0].y + (inputBox[2].y - inputBox[0].y) * ratio + detectingRoi.tl().y
                    )
                }
                2, 3 -> {
                    expandedBox += Point(
                            inputBox[i].x + detectingRoi.tl().x,
                            inputBox[i].y + detectingRoi.tl().y
                    )
                }
            }
        }
        return expandedBox
    }

    /**
     * Below 0.9 the size is 2 plus 15 times ratio, truncated; 0.3125 gives 6.6875, so 6.
     */
    private fun blurByScale(target: Mat, ratio: Float) {
        val range = ratio.toDouble()
        // 最大15、0.9未満は比率に応じて小さくする
        val kernelSize = (if (range < 0.9) {
            2.0 + range * 15.0
        } else {
            15.0
        }).toInt()
        Imgproc.blur(target, target, Size(kernelSize.toDouble(), kernelSize.toDouble()))
    }

    /**
     * Compares the longer side over the shorter one; a 100x64 box gives 1.5625 and passes in a
     * 160x56 image, since 100 > 80 and 64 > 11.2. Both bounds are exclusive.
     */
    private fun isPlausibleRect(rect: RotatedBox, original: Mat): Boolean {
        val validRatio = arrayOf(1.45f, 1.65f)
        val rectSize = rect.size
        val rectWidth = rectSize.width.let { if (it < rectSize.height) rectSize.height else it }
        val rectHeight = rectSize.height.let { if (rectSize.width < rectSize.height) rectSize.width else it }
        val ratio = rectWidth.toDouble() / rectHeight.toDouble()

        return (ratio > validRatio[0] && ratio < validRatio[1]) && (rectWidth > original.cols() * 0.5f && rectHeight > original.rows() * 0.2f)
    }

    /**
     * Needs exactly four corners in each list, given in the same order; the in-place output takes
     * templateSize.
     */
    private fun warpByCorners(target: Mat, boxCorners: List<Point>, templateCorners: List<Point>, templateSize: Size) {
        val startMat = boxCorners.toMat()
        val endMat = templateCorners.toMat()
        val affineMat = Imgproc.getPerspectiveTransform(startMat, endMat)
        Imgproc.warpPerspective(
                target,
                target,
                affineMat,
                templateSize
        )
        startMat.release()
        endMat.release()
        affineMat.release()
    }

    /**
     * HoughLinesP replaces target with one row per segment holding x1, y1, x2, y2; type is the
     * vote threshold, thresh the minimum length and max the largest gap.
     */
    private fun applyThreshold(target: Mat, type: Int, thresh: Double, max: Double) {
        Imgproc.HoughLinesP(target, target, 1.0, Math.PI / 180, type, thresh, max)
    }

    /**
     * The dilation element is at least 2x2 whatever kernelSize is passed.
     */
    private fun edgeDetect(target: Mat, threshold1: Double, threshold2: Double, kernelSize: Int) {
        Imgproc.cvtColor(target, target, 7)
        Imgproc.Canny(target, target, threshold1, threshold2)

        val expandSize = if (kernelSize < 2) {
            2.0
        } else {
            kernelSize.toDouble()
        }

        val structElement = Mat.ones(Size(expandSize, expandSize), 0)
        Imgproc.dilate(target, target, structElement)
        structElement.release()
    }

    /**
     * Each row of original is one segment whose four values are the line ends, and density is the
     * stroke thickness.
     */
    private fun drawSegments(output: Mat, original: Mat, density: Int, color: ScalarColor) {
        for (col in 0 until original.rows()) {
            val points = original.get(col, 0)
            Imgproc.line(
                    output,
                    Point(points[0], points[1]),
                    Point(points[2], points[3]),
                    color, density
            )
        }
    }

    /**
     * target becomes a single-channel mask of in-range pixels, then it is dilated with a ratio*14
     * rectangle, 4.375 at ratio 0.3125.
     */
    private fun applyColorRange(target: Mat, setting: DetectionTarget.ExtractingColorSetting, ratio: Float) {
        Core.inRange(target,
                ScalarColor(setting.minHue, setting.minSaturation, setting.minValue, 0.0),
                ScalarColor(setting.maxHue, setting.maxSaturation, setting.maxValue, 255.0),
                target
        )
        val kernelSize = ratio * 14.0
        Imgproc.dilate(target, target, Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(kernelSize, kernelSize)))
    }

    /**
     * Bubble sort by ascending y; the strict comparison keeps equal-y points in their existing
     * order.
     */
    private fun sortByY(inputBox: MutableList<Point>) {
        for (i in 0 until inputBox.size - 1) {
            for (j in (inputBox.size - 1) downTo i + 1) {
                if (inputBox[j].y < inputBox[j - 1].y) {
                    val tmp = inputBox[j]
                    inputBox[j] = inputBox[j - 1]
                    inputBox[j - 1] = tmp
                }
            }
        }
    }

    /**
     * ptrs must address live Mats for the whole call, and height, width and center are in
     * imageQuality pixel units as set by loadSettings.
     */
    private external fun hideByPattern(centerY: Float, centerX: Float, height: Float, width: Float, maskColor: Float, ptrs: LongArray, patterns: FloatArray)
 }
