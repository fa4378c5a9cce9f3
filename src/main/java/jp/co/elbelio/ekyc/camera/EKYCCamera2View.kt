package jp.co.elbelio.ekyc.camera

import org.opencv.core.Size

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.util.AttributeSet
import android.view.TextureView
import org.opencv.android.f_2
import org.opencv.android.n_2

internal class EKYCCamera2View @JvmOverloads constructor(ctx: Context, attrs: AttributeSet)
    : n_2(ctx, attrs), EKYCCameraViewIf {
    override lateinit var detectionClass: DetectionClass
    override val cameraManager: CameraManager = ctx.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    override var displayRotation: Int = 90;set(rotate){field = rotate}

    override fun a(supportedSizes: List<*>, accessor: f_2, width: Int, height: Int): Size {
        // A value of -1 in h or g means "not set", and the size asked for by the caller is used
        // instead.
        val targetWidth = if (h != -1) h else width
        val targetHeight =  if (g != -1) g else height
        return chooseOptimalSize(supportedSizes, accessor, targetWidth, targetHeight)
    }

    fun setTextureView(texture: TextureView) {
        z = texture
    }

    @Throws(CameraAccessException::class)
    override fun q(): Boolean {
        // 98 is the front camera index
        displayRotation = computeRotation(k == 98)
        return super.q()
    }

}
