/*
 * Decides, frame by frame, whether a card front sits in a configured area of the camera image and
 * passes the outcome on. The first processFrame crops the frame, gates it on brightness and focus,
 * checks three configured colour ranges and keeps the images from the first range that matched.
 * The second processFrame wraps those images and flags into a CardFrontResult for the detection
 * class. The flags isDetecting, isLocked, ready and locked2 and the three image fields persist
 * between the two calls, so the frame call must run before the result call. targetType switches
 * sizes, crop points, kernel size and the final check between ID-selfie mode and plain card mode.
 */
package app.detection

import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.core.Rect
import org.opencv.core.Scalar

import jp.co.elbelio.ekyc.camera.CardTarget
import jp.co.elbelio.ekyc.camera.DetectionClass
import jp.co.elbelio.ekyc.camera.DetectionTarget
import jp.co.elbelio.ekyc.camera.detection.CardFrontDetection
import jp.co.elbelio.ekyc.camera.detection.IDSelfieDetection
import jp.co.elbelio.ekyc.camera.setting.DriverLicenseDetectionSetting
import jp.co.elbelio.ekyc.camera.setting.IDSelfieDetectionSetting
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

class CardFrontTarget(
    detectionClass: DetectionClass,
    area: DetectionTarget.DetectingArea?
) : CardTarget() {

    /**
     * Holds a CardTarget.TargetType code that setSide or IdSelfieTarget overwrite; every
     * mode-dependent branch below compares it with ID_SELFIE_CAR_LICENSE.
     */
    var targetType = CardTarget.TargetType.FRONT_CAR_LICENSE.code
    override var detectingArea: DetectionTarget.DetectingArea? = area
    private val detection = detectionClass
    /**
     * Output buffer handed to getRemarksRect on every colour check, so all three checks share it.
     */
    private val resultBuffer = LongArray(4)
    /**
     * These three ranges are assigned only in the init branches for CardFrontDetection and
     * IDSelfieDetection, and processFrame reads all three.
     */
    lateinit var primaryColor: DetectionTarget.ColorRange
    lateinit var secondaryColor: DetectionTarget.ColorRange
    lateinit var extractingColor: DetectionTarget.ColorRange

    init {
        // The setting is validated first; its brightnessThreshold then becomes the similarity
        // threshold and its blurThreshold is kept in cropIndex for the focus check.
        detectionClass.setting.validate()
        setSimilarityThreshold(detectionClass.setting.brightnessThreshold)
        cropIndex = detectionClass.setting.blurThreshold
        when (detectionClass) {
            is CardFrontDetection -> {
                // Both branches build the ranges from the blue, gold and green limits, each
                // passing the max hue, saturation and value first and the min values after.
                val setting = detectionClass.setting as DriverLicenseDetectionSetting
                primaryColor = DetectionTarget.ColorRange(
                    setting.maxHueBlue, setting.maxSaturationBlue, setting.maxValueBlue,
                    setting.minHueBlue, setting.minSaturationBlue, setting.minValueBlue
                )
                secondaryColor = DetectionTarget.ColorRange(
                    setting.maxHueGold, setting.maxSaturationGold, setting.maxValueGold,
                    setting.minHueGold, setting.minSaturationGold, setting.minValueGold
                )
                extractingColor = DetectionTarget.ColorRange(
                    setting.maxHueGreen, setting.maxSaturationGreen, setting.maxValueGreen,
                    setting.minHueGreen, setting.minSaturationGreen, setting.minValueGreen
                )
            }
            is IDSelfieDetection -> {
                val setting = detectionClass.setting as IDSelfieDetectionSetting
                primaryColor = DetectionTarget.ColorRange(
                    setting.maxHueBlue, setting.maxSaturationBlue, setting.maxValueBlue,
                    setting.minHueBlue, setting.minSaturationBlue, setting.minValueBlue
                )
                secondaryColor = DetectionTarget.ColorRange(
                    setting.maxHueGold, setting.maxSaturationGold, setting.maxValueGold,
                    setting.minHueGold, setting.minSaturationGold, setting.minValueGold
                )
                extractingColor = DetectionTarget.ColorRange(
                    setting.maxHueGreen, setting.maxSaturationGreen, setting.maxValueGreen,
                    setting.minHueGreen, setting.minSaturationGreen, setting.minValueGreen
                )
            }
        }
    }

    override fun processFrame(inputImg: Mat, l: Long) {
        // l is the frame timestamp, which is stored for the CardFrontResult built later.
        timestamp = l
        val mat = cropToDetectingArea(inputImg)
        try {
            // When brightness or focus gating ends the frame early, ready, locked2 and the image
            // fields keep the values from the last frame that got further.
            isDetecting = isAboveThreshold(mat)
            if (!isDetecting) return
            // A true result from the focus check on the full input ends the frame before any
            // colour work.
            isLocked = isBelowFocusScore(inputImg, cropIndex)
            if (isLocked) return

            // The cropped area is converted in place with conversion code 41, and the range checks
            // below compare it with hue, saturation and value bounds.
            Imgproc.cvtColor(mat, mat, 41)

            var frontFlag = false
            var licenseFlag = false
            var numberFlag = false

            // Each colour check gets its own clone of the full frame plus empty crop and mask
            // outputs, so one check cannot overwrite another check's images.
            val frontFrame = inputImg.clone()
            val licenseFrame = inputImg.clone()
            val selfieFrame = inputImg.clone()
            val frontCrop = Mat()
            val licenseCrop = Mat()
            val selfieCrop = Mat()
            val frontMask = Mat()
            val licenseMask = Mat()
            val selfieMask = Mat()

            // Tries the three colour ranges and waits until all of them are done
            runBlocking {
                // runBlocking without a dispatcher runs these launches one after another on the
                // calling thread, so the flags and resultBuffer are not written concurrently; each
                // check releases its own mat.clone().
                launch { frontFlag = detectColorRegion(frontFrame, mat.clone(), frontCrop, frontMask, primaryColor) }
                launch { licenseFlag = detectColorRegion(licenseFrame, mat.clone(), licenseCrop, licenseMask, secondaryColor) }
                launch { numberFlag = detectColorRegion(selfieFrame, mat.clone(), selfieCrop, selfieMask, extractingColor) }
            }

            // Any single match is enough; for example, only the gold check passing still makes the
            // frame ready.
            ready = frontFlag || licenseFlag || numberFlag

            if (ready) {
                // In ID-selfie mode the frame is used at once; otherwise the detection class
                // decides from the timestamp whether it still needs more detected frames.
                if (targetType.equals(CardTarget.TargetType.ID_SELFIE_CAR_LICENSE.code) || !detection.needMoreDetectedFrames(l)) {
                    sourceImage = Mat()
                    maskImage = Mat()
                    resultImage = Mat()

                    // The order sets priority when several ranges matched: primary beats
                    // secondary, and secondary beats the extracting range. The full-frame clone
                    // goes to maskImage, the crop to sourceImage and the mask to resultImage.
                    when {
                        frontFlag -> { frontFrame.copyTo(maskImage); frontCrop.copyTo(sourceImage); frontMask.copyTo(resultImage) }
                        licenseFlag -> { licenseFrame.copyTo(maskImage); licenseCrop.copyTo(sourceImage); licenseMask.copyTo(resultImage) }
                        numberFlag -> { selfieFrame.copyTo(maskImage); selfieCrop.copyTo(sourceImage); selfieMask.copyTo(resultImage) }
                    }

                    // locked2 comes from detectCardRegion in ID-selfie mode and from the position
                    // and margin check otherwise.
                    locked2 = (
                        if (targetType.equals(CardTarget.TargetType.ID_SELFIE_CAR_LICENSE.code))
                            detectCardRegion(sourceImage!!)
                        else
                            isCardAspectValid(sourceImage!!)
                    )
                }
            }

            // The stored images are copies, so these temporaries can be released without touching
            // them.
            frontFrame.release(); licenseFrame.release(); selfieFrame.release()
            frontCrop.release(); licenseCrop.release(); selfieCrop.release()
            frontMask.release(); licenseMask.release(); selfieMask.release()
        } finally {
            // cropToDetectingArea may return the input itself, which belongs to the caller and
            // must not be released here.
            if (mat !== inputImg) mat.release()
            ready
        }
    }

    override fun processFrame(resultImg: Mat, s: String?) {
        // The caller's result image is paired with maskImage; the card pair stays null while
        // sourceImage is null.
        val source = DetectionTarget.MaskingPairMat(resultImg, maskImage)
        val cardImage = sourceImage
        val result = if (cardImage != null) DetectionTarget.MaskingPairMat(cardImage, resultImage) else null
        val r = CardTarget.CardFrontResult(
            source, result,
            ready, isDetecting, isLocked,
            locked2, timestamp
        )
        detection.processFrame(r)
    }

    /**
     * Only the side code is recorded here, and it takes effect on the next processFrame.
     */
    override fun setSide(i1: Int) { targetType = i1 }

    override fun getDetectionClass(): DetectionClass = detection

    /**
     * Crops the converted area to fixed fractions, thresholds it by one colour range, cleans the
     * mask morphologically and lets getRemarksRect locate the region in full-frame coordinates.
     */
    fun detectColorRegion(
        mat: Mat,
        mat1: Mat,
        mat2: Mat,
        mat3: Mat,
        extractingColor: DetectionTarget.ColorRange
    ): Boolean {
        val mat4 = Mat()
        val mat5 = Mat()
        var mat6 = Mat()

        try {
            val b: DetectionTarget.CropPoints

            if (targetType.equals(CardTarget.TargetType.ID_SELFIE_CAR_LICENSE.code)) {
                // The target size scales the detecting area fractions: a width of 0.5 gives 240
                // columns in ID-selfie mode and 160 otherwise.
                Imgproc.resize(
                    mat1, mat5,
                    Size(detectingArea!!.width * 480.0, detectingArea!!.height * 640.0)
                )
                b = DetectionTarget.CropPoints(0.36, 0.5, 0.53, 0.12)
            } else {
                Imgproc.resize(
                    mat1, mat5,
                    Size(detectingArea!!.width * 320.0, detectingArea!!.height * 180.0)
                )
                b = DetectionTarget.CropPoints(0.11, 0.34, 0.5, 0.16)
            }
            // scale maps resized pixels back to the cropped area; 160 resized columns from a
            // 640-column crop give 0.25.
            val scale = mat5.cols().toDouble() / mat1.cols()
            // The crop points are fractions of the resized image and are chosen per mode.
            mat6 = cropToPoints(b, mat5)

            Core.inRange(
                mat6,
                Scalar(extractingColor.hueMin, extractingColor.saturationMin, extractingColor.valueMin, 0.0),
                Scalar(extractingColor.hueMax, extractingColor.saturationMax, extractingColor.valueMax, 255.0),
                mat4
            )

            // ID-selfie mode uses the larger structuring element, and the kernel is released right
            // after use.
            val kernelSize = if (targetType.equals(CardTarget.TargetType.ID_SELFIE_CAR_LICENSE.code)) 10.0 else 5.0
            val kernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(kernelSize, kernelSize))
            Imgproc.morphologyEx(mat4, mat4, 3, kernel)
            kernel.release()

            // The offsets map the crop origin back to the full frame: originX 0.11 on a 400-column
            // crop with the detecting ROI at x 100 gives 144.
            return getRemarksRect(
                mat4.nativeObj, mat.nativeObj, mat2.nativeObj, mat3.nativeObj,
                scale,
                b.originX * mat1.cols() + detectingRoi.tl().x,
                b.originY * mat1.rows() + detectingRoi.tl().y,
                targetType,
                resultBuffer
            )
        } finally {
            // mat1 is released here, so callers must pass a Mat they own, such as a clone.
            mat4.release(); mat5.release(); mat6.release(); mat1.release()
        }
    }

    /**
     * Accepts the card only when findCardRegion finds a region whose top-left lies within x
     * 93..191 and y 192..308 and isRoiInside passes with the given margins; x 120, y 200 passes
     * the position test, while x 90 fails it.
     */
    fun isCardAspectValid(mat: Mat): Boolean {
        val coords = IntArray(4)
        val found = findCardRegion(mat.nativeObj, outputRoi = coords)
        if (!found) return false

        // coords gives two opposite corners, from which the Rect is built.
        val rect = Rect(Point(coords[0].toDouble(), coords[1].toDouble()), Point(coords[2].toDouble(), coords[3].toDouble()))
        if (rect.x !in 93..191 || rect.y !in 192..308) return false

        return isRoiInside(mat, rect, 0.025, 0.025, 0.0, 0.16)
    }

    companion object
}
