package jp.co.elbelio.ekyc.camera

import org.opencv.core.Point
import org.opencv.core.Rect

import org.opencv.core.Mat

abstract class CardTarget : DetectionTarget() {
    var sourceImage: Mat? = null
    var maskImage: Mat? = null
    var resultImage: Mat? = null
    var ready = false
    var locked2 = false

    abstract fun setSide(side: Int)

    // Feature check functions
    fun isRoiInside(
        img: Mat,
        roi: Rect,
        marginLeft: Double
        ,
        marginRight: Double,
        marginTop: Double,
        marginBottom: Double
    ): Boolean {
        // if roi is invalid
        if (roi.width <= 0 || roi.height <= 0) {
            return false
        }
        // left margin
        if (roi.x < img.cols() * marginLeft) {
            return false
        }
        // top margin
        if (roi.y < img.rows() * marginTop) {
            return false
        }
        // right margin
        if (roi.x + roi.width > img.cols() * (1 - marginRight)) {
            return false
        }
        // bottom margin
        return roi.y + roi.height <= img.rows() * (1 - marginBottom)
    }

    /**
     * Finds the card region in the image and checks that it lies inside the detecting area.
     */
    fun detectCardRegion(img: Mat): Boolean {
        val outputRoi = IntArray(4)
        // outputRoi holds two corner points, x1, y1, x2, y2, which become the Rect below.
        if (!findCardRegion(img.nativeObj, outputRoi = outputRoi)) return false

        val roi = Rect(
            Point(outputRoi[0].toDouble(), outputRoi[1].toDouble()),
            Point(outputRoi[2].toDouble(), outputRoi[3].toDouble())
        )
        // margins as fractions of the image size
        val l = 0.025
        val r = 0.025
        val t = 0.0
        val b = 0.16
        return isRoiInside(img, roi, l, r, t, b)
    }

    protected external fun findCardRegion(img: Long, outputRoi: IntArray): Boolean

    enum class TargetType(val code: Int) {
        FRONT_CAR_LICENSE(0),
        FRONT_MY_NUMBER(1),
        ID_SELFIE_CAR_LICENSE(2),
        ID_SELFIE_MY_NUMBER(3);
    }

    data class CardFrontResult(
        override val mat: DetectionTarget.MaskingPairMat,
        val photo: DetectionTarget.MaskingPairMat?,
        val isDetected: Boolean,
        val brightness: Boolean,
        val outOfFocus: Boolean,
        val faceDetected: Boolean,
        val processTime: Long
    ) : DetectionTarget.DetectionOptions(mat, photo, null, isDetected, null, null, faceDetected, null,
        brightness, outOfFocus, null, null, processTime)
}
