package jp.co.elbelio.ekyc.camera

import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.core.Rect

import org.opencv.core.MatOfPoint as Contour
import org.opencv.core.MatOfDouble as StatsMat
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import kotlin.math.pow

/**
 * Base class for a detection step that runs on camera frames.
 */
abstract class DetectionTarget {

    /**
     * Which crop is used is decided by callers; nothing in this class reads it.
     */
    var cropIndex: Int = 0
    var isDetecting: Boolean = false
    var isLocked: Boolean = false
    var detectionCount: Int = 0
    open var detectingArea: DetectingArea? = null

    lateinit var detectingRoi: Rect
        private set

    var timestamp: Long = 0L
    /**
     * Starts at 0, so isAboveThreshold passes any image until setSimilarityThreshold is called.
     */
    private var similarityThreshold: Float = 0f

    abstract fun getDetectionClass(): DetectionClass

    abstract fun processFrame(frame: Mat, timestamp: Long)

    abstract fun processFrame(frame: Mat, fileName: String?)

    @Suppress("Accessor", "ktlint")
    external fun faceDetection(frame: Long, faceMat: DoubleArray? = null, eyeMat: DoubleArray? = null,
                               mouthMat: DoubleArray? = null, result: IntArray,
                               facesResult: DoubleArray? = null, malField: DoubleArray? = null): Boolean
    @Suppress("Accessor", "ktlint")
    external fun getRemarksRect(faceMat: Long, mat: Long, faceRemarkBinary: Long, othersBinary: Long,
                                areaRatioThreshold: Double, brightnessAdjustment: Double,
                                contrastAdjustment: Double, threshold: Int, data: LongArray): Boolean
    companion object {
        @JvmStatic
        @Suppress("Accessor", "ktlint")
        private external fun normalize(input: Long, mean: Double, std: Double)

        /**
         * this function normalizes the third HSV channel of the image in place
         * @param inputImg ref image
         */
        fun normalizeBrightness(inputImg: Mat) {
            // RGB -> HSV
            Imgproc.cvtColor(inputImg,inputImg,41)
            ArrayList<Mat>().let { bgr ->
                Core.split(inputImg,bgr)
                normalize(bgr[2].nativeObj,128.0,144.0)
                Core.merge(bgr,inputImg)
                bgr.forEach(Mat::release)
            }
            // HSV -> RGB
            Imgproc.cvtColor(inputImg,inputImg,55)

            Imgproc.cvtColor(inputImg,inputImg,0)
        }

        /**
         * this function calculate normalize input image channels
         * @param targetImg ref image
         * @param means per channel values passed to the native normalization
         * @param deviations per channel values passed to the native normalization
         */
        fun normalizeChannels(targetImg: Mat, means: Array<Double>, deviations: Array<Double>) {
            arrayListOf(Mat(),Mat(),Mat()).let { bgr ->
                Core.split(targetImg,bgr)
                for(index in 0..2) {
                    // 6 = CV_64F, 0 = CV_8U
                    bgr[index].convertTo(bgr[index],6)
                    normalize(bgr[index].nativeObj,means[index],deviations[index])
                    bgr[index].convertTo(bgr[index],0)
                }
                Core.merge(bgr,targetImg)
                bgr.forEach(Mat::release)
            }
        }
    }
    /**
     * this function checks whether the mean lightness of the image reaches the threshold
     * @param inputImg ref image
     */
    fun isAboveThreshold(inputImg: Mat): Boolean {
        val hlsMat = Mat()
        // RGB -> HLS
        Imgproc.cvtColor(inputImg,hlsMat,53)
        // Index 1 takes the second channel of the per-channel mean of the HLS image.
        val similarity = Core.mean(hlsMat).`val`[1]
        hlsMat.release()

        // Equal to the threshold counts as passing.
        return similarity >= similarityThreshold
    }

    /**
     * this function crops the image to the detecting area
     * @param inputImg ref image
     */
    fun cropToDetectingArea(inputImg: Mat): Mat {
        // All fields are fractions of the frame. For a 640x480 frame with centre 0.5, 0.5 and size
        // 0.5, 0.5, the ROI is 320x240 starting at 160, 120.
        detectingArea?.let {
            val size = Size(it.width * inputImg.size().width,it.height * inputImg.size().height)
            val point = Point(it.centerX * inputImg.size().width - (0.5 * size.width),it.centerY * inputImg.size().height - (0.5 * size.height))
            detectingRoi = Rect(point,size)
            // The returned Mat is built from inputImg and the ROI, so it is tied to the source
            // frame.
            return Mat(inputImg,detectingRoi)
        } ?: run {
            detectingArea = DetectingArea(0.5,0.5,1.0,1.0)
        }
        return inputImg
    }

    fun preprocess(mat: Mat) {
        // RGB -> HSV
        Imgproc.cvtColor(mat,mat,41)
        arrayListOf<Mat>().let { yuv ->
            Core.split(mat,yuv)
            Imgproc.createCLAHE(40.0,Size(3.0,3.0)).apply(yuv[2],yuv[2])
            Core.merge(yuv,mat)
            yuv.forEach(Mat::release)
        }
        // HSV -> RGB
        Imgproc.cvtColor(mat,mat,55)

        Imgproc.cvtColor(mat,mat,0)
    }

    /**
     * this function returns the squared standard deviation of the filtered image
     * @param inputImg ref image
     */
    private fun computeVariance(inputImg: Mat): Double {
        val grayImg = Mat().also { target -> Imgproc.Laplacian(inputImg,target,6) }
        val mean = StatsMat()
        val stddev = StatsMat()
        Core.meanStdDev(grayImg,mean,stddev)

        // A negative count is treated as an unusable Mat type or size and throws before the array
        // is allocated.
        val count = stddev.checkVector(1, 6)
        if (count < 0) {
            throw RuntimeException("Native Mat has unexpected type or size: $stddev")
        }
        val dest = DoubleArray(count)
        if (count != 0) {
            stddev.get(0, 0, dest)
        }
        // Only the first channel is used. A deviation of 12.0 gives 144.0.
        val result = dest[0].pow(2)

        grayImg.release()
        mean.release()
        stddev.release()

        return result
    }

    /**
     * The score is the variance of the filtered grayscale image. Higher values mean more local
     * contrast.
     */
    fun computeFocusScore(input: Mat): Double {
        val mat = Mat().also {  target -> Imgproc.blur(input,target,Size(3.0,3.0)) }
        // RGB -> GRAY
        Imgproc.cvtColor(mat,mat,7)
        val variance = computeVariance(mat)
        mat.release()
        return variance
    }

    /**
     * this function calculate to match template image
     * @param croppedImg ref image
     * @param templates templates list
     */
    fun matchTemplates(croppedImg: Mat, templates: ArrayList<Template>): Boolean {
        // croppedImg is changed in place on every pass. The second template sees an image already
        // normalised and preprocessed by the first pass, so template order affects the result.
        templates.forEach { template ->
            normalizeBrightness(croppedImg)
            val similarity = computeSimilarity(croppedImg,template.templateImage)
            preprocess(croppedImg)
            val edgeSimilarity = computeSimilarity(croppedImg,template.edgeTemplateImage)
            // Both scores must strictly exceed their thresholds. The first template that passes
            // ends the search, and an empty list returns false.
            if(similarity > template.threshold && edgeSimilarity > template.edgeThreshold){
                return true
            }
        }
        return false
    }

    fun cropToPoints(cropPoint: CropPoints, inputImg: Mat): Mat {
        // Origin and size are fractions of the frame. With l() = 1000, originX = 0.1 and cropWidth
        // = 0.5, the crop starts at 100 and spans 500.
        val point = Point(inputImg.cols() * cropPoint.originX,inputImg.rows() * cropPoint.originY)
        val size = Size(inputImg.cols() * cropPoint.cropWidth,inputImg.rows() * cropPoint.cropHeight)
        val profileRoi = Rect(point,size)
        return Mat(inputImg,profileRoi)
    }

    fun isBelowFocusScore(input: Mat, score: Int): Boolean {
        // The score is compared as a Double, so 99.9 is below a score of 100.
        return computeFocusScore(input) < score
    }

    fun setSimilarityThreshold(similarity: Float) {
        this.similarityThreshold = similarity
    }

    fun findLargestContour(contours: ArrayList<Contour>): Contour? {
        // Starting at 0 with a strict comparison means zero-area contours are never chosen, and on
        // ties the earliest contour is kept. An empty list returns null.
        var largestSize = 0.0
        var largestContour: Contour? = null
        contours.forEach { contour ->
            val area = Imgproc.contourArea(contour)
            if(largestSize < area)
            {
                // Every contour except the returned one goes through v(), including the previous
                // best when it is replaced.
                largestContour?.release()
                largestContour = contour
                largestSize = area
            } else contour.release()

        }

        return largestContour
    }

    fun removeDetector(detector: DetectionTask) {
        // The emptiness check runs outside the lock. The removal itself is synchronized on the
        // same list object.
        if(getDetectionClass().getRunningTasks().isNotEmpty()) {
            synchronized(getDetectionClass().getRunningTasks()) {
                getDetectionClass().getRunningTasks().remove(detector)
            }
        }
        getDetectionClass().getRunningTasks().size
    }

    private fun computeSimilarity(img1: Mat, img2: Mat): Double {
        val diffImage = Mat()
        Imgproc.matchTemplate(img1, img2, diffImage, Imgproc.TM_SQDIFF_NORMED)
        val similarity = Core.minMaxLoc(diffImage).run {
            diffImage.release()
            // A mean of 0.25 gives 75.0. The result is only meaningful while the mean is in 0..1.
            100.0 - (minVal * 100.0)
        }
        return similarity
    }

    /**
     * this class control of parameter to crop coordinates
     * @property originX x coordinates
     * @property originY y coordinates
     * @property cropWidth crop width from x coordinates
     * @property cropHeight crop height from y coordinates
     */
    data class CropPoints(val originX: Double,
                                   val originY: Double,
                                   val cropWidth: Double,
                                   val cropHeight: Double
    ) {
        override fun toString(): String {
            return "CropPoints(x=$originX, y=$originY, w=$cropWidth, h=$cropHeight)"
        }
    }

    /**
     * DetectingArea
     * @property centerY fraction of the image height
     * @property centerX fraction of the image width
     * @property width fraction of width for ROI
     * @property height fraction of height for ROI
     */
    data class DetectingArea (val centerX: Double,
                              val centerY: Double,
                              val width: Double,
                              val height: Double
    )
    /**
     * minimum and maximum H, S and V values of a colour range
     */
    data class ExtractingColorSetting(
        val minHue: Double,
        val minSaturation: Double,
        val minValue: Double,
        val maxHue: Double,
        val maxSaturation: Double,
        val maxValue: Double
    ) {
        override fun toString(): String {
            return "ExtractingColorSetting(minH=$minHue, minS=$minSaturation, minV=$minValue, maxH=$maxHue, maxS=$maxSaturation, maxV=$maxValue)"
        }
    }

    /**
     * An HSV colour range given maximum first, as the card front settings hand it over
     */
    data class ColorRange(
        val hueMax: Double,
        val saturationMax: Double,
        val valueMax: Double,
        val hueMin: Double,
        val saturationMin: Double,
        val valueMin: Double
    )

    /**
     * the class have each templates values
     */
    data class Template(val templateImage: Mat, val edgeTemplateImage: Mat, val threshold: Double, val edgeThreshold: Double)

    /**
     * an image together with an optional mask image
     */
    data class MaskingPairMat(val originalMat: Mat, val maskingMat: Mat? = null) {
        fun copy(): MaskingPairMat {
            // Both Mats are cloned, so the copy and the original must each be released separately.
            return MaskingPairMat(originalMat.clone(), maskingMat?.clone())
        }
        fun release(){
            originalMat.release()
            maskingMat?.release()
        }
    }
    open class DetectionOptions(open val mat: MaskingPairMat,
                                         open val secondaryMat: MaskingPairMat? = null,
                      val tertiaryMat: MaskingPairMat? = null,
                      open val isEnabled: Boolean = false,
                      open val flagA: Boolean? = null,
                      val flagB: Boolean? = null,
                      open val flagC: Boolean? = null,
                      open val label: String? = null,
                      open val isFlipped: Boolean = false,
                      open val isCropped: Boolean = false,
                      open val indices: IntArray? = null,
                      open val kind: DetectionClass.BlinkResult? = null,
                            open val duration: Long = 0) {

        /**
         * indices is passed by reference, so both objects share one array. duration is not passed,
         * so the copy gets 0.
         */
        fun copy(): DetectionOptions {
            return DetectionOptions(
                this.mat.copy(),
                this.secondaryMat?.copy(),
                this.tertiaryMat?.copy(),
                this.isEnabled,
                this.flagA,
                this.flagB,
                this.flagC,
                this.label,
                this.isFlipped,
                this.isCropped,
                this.indices,
                this.kind,
                )
        }
        /**
         * Only the Mats are released. After this call the options object must not be used for
         * image data.
         */
        fun release(){
            this.mat.release()
            this.secondaryMat?.release()
            this.tertiaryMat?.release()
        }
    }
}
