/*
 * Does the same for the older camera API. Frame size is chosen by chooseSize, within any maximum
 * set on the view. Whenever the base class asks for a frame rotation, displayRotation is
 * recomputed from the sensor orientation and returned, and both arguments of that call are
 * ignored.
 */
package jp.co.elbelio.ekyc.camera

import org.opencv.core.Size

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.util.AttributeSet
import org.opencv.android.CameraBridgeViewBase
import org.opencv.android.JavaCameraView

/**
 * camera view that holds the detection class and the display rotation
 */
internal class EKYCCameraView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet)
    : JavaCameraView(ctx, attrs), EKYCCameraViewIf {
    override lateinit var detection: DetectionClass
    override val cameraManager: CameraManager = ctx.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    override var displayRotation: Int = 90;set(rotate){field = rotate}

    override fun calculateCameraFrameSize(supportedSizes: List<*>, accessor: CameraBridgeViewBase.ListItemAccessor, width: Int, height: Int): Size {
        // A value of -1 means no maximum was set, so the view's own width or height becomes the
        // target; e.g. mMaxHeight -1 with height 1920 gives 1920.
        val targetWidth = if (mMaxWidth != -1) mMaxWidth else width
        val targetHeight =  if (mMaxHeight != -1) mMaxHeight else height
        return chooseSize(supportedSizes, accessor, targetWidth, targetHeight)
    }

    @Throws(CameraAccessException::class)
    override fun getFrameRotation(cameraFacingFront: Boolean, cameraSensorOrientation: Int): Int {
        // 98 is the front camera index
        displayRotation = getSensorOrientation(mCameraIndex == 98)
        return displayRotation
    }

}
