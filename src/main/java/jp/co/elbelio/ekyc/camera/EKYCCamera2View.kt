/*
 * Wraps the OpenCV Camera2 view so that, each time a camera is selected, displayRotation is
 * recomputed from the sensor orientation before the base class opens the camera. The preview frame
 * size is picked by chooseSize, within any maximum set on the view. It also holds the detection
 * class and a texture view handed in from outside.
 */
package jp.co.elbelio.ekyc.camera

import org.opencv.core.Size

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.util.AttributeSet
import android.view.TextureView
import org.opencv.android.CameraBridgeViewBase
import org.opencv.android.JavaCamera2View

internal class EKYCCamera2View @JvmOverloads constructor(ctx: Context, attrs: AttributeSet)
    : JavaCamera2View(ctx, attrs), EKYCCameraViewIf {
    override lateinit var detection: DetectionClass
    override val cameraManager: CameraManager = ctx.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    override var displayRotation: Int = 90;set(rotate){field = rotate}

    override fun calculateCameraFrameSize(supportedSizes: List<*>, accessor: CameraBridgeViewBase.ListItemAccessor, width: Int, height: Int): Size {
        // mMaxWidth and mMaxHeight are -1 when no maximum was set, so the view's own size is used
        // instead; e.g. mMaxWidth -1 with width 1080 gives a target width of 1080.
        val targetWidth = if (mMaxWidth != -1) mMaxWidth else width
        val targetHeight =  if (mMaxHeight != -1) mMaxHeight else height
        return chooseSize(supportedSizes, accessor, targetWidth, targetHeight)
    }

    private var textureView: TextureView? = null

    fun setTextureView(texture: TextureView) {
        textureView = texture
    }

    @Throws(CameraAccessException::class)
    override fun selectCamera(): Boolean {
        // 98 is the front camera index
        displayRotation = getSensorOrientation(mCameraIndex == 98)
        return super.selectCamera()
    }

}
