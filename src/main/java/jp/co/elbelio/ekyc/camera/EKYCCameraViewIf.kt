/*
 * Camera helpers shared by the camera views: find a camera id by lens facing, read that camera's
 * sensor orientation, and pick a preview size. Implementers supply cameraManager and detection.
 * Each failure path first reports its code through detection.notifyError and then throws
 * EkycException with the same code, so the detection class hears of the error even when a caller
 * catches the exception.
 */
package jp.co.elbelio.ekyc.camera

import org.opencv.core.Size

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import app.ekyc.EkycException
import kotlin.math.abs
import org.opencv.android.CameraBridgeViewBase

interface EKYCCameraViewIf {
    val cameraManager: CameraManager
    var detection: DetectionClass
    val displayRotation: Int

    /**
     * Returns the first id in cameraIdList whose LENS_FACING equals the requested one. Ids that
     * report no facing are skipped, and 210004 is raised when no id matches.
     */
    private fun findCameraId(
        useFrontCamera: Boolean
    ): String {
        val lensFacing: Int = if (useFrontCamera) {
            CameraCharacteristics.LENS_FACING_FRONT
        } else {
            CameraCharacteristics.LENS_FACING_BACK
        }

        // Search for appropriate camera.
        for (cameraId in cameraManager.cameraIdList) {
            val characteristics =
                cameraManager.getCameraCharacteristics(cameraId)
            val facing: Int? = characteristics.get(CameraCharacteristics.LENS_FACING)
            if (facing != null && facing == lensFacing) {
                return cameraId
            }
        }
        detection.notifyError(210004)
        throw EkycException(210004)
    }

    /**
     * The front camera's value is shifted by 180, so a sensor at 270 gives 90. A back camera at 90
     * stays 90.
     */
    fun getSensorOrientation(useFrontCamera: Boolean): Int {
        val cameraId = findCameraId(useFrontCamera)
        val characteristics: Int?
        try {
            val chars = cameraManager.getCameraCharacteristics(cameraId)
            characteristics = chars.get(CameraCharacteristics.SENSOR_ORIENTATION)
        } catch (e: CameraAccessException) {
            detection.notifyError(210005)
            throw EkycException(210005)
        } catch (e: Throwable) {
            detection.notifyError(210005)
            throw EkycException(210005)
        }
        if (characteristics == null) {
            detection.notifyError(210005)
            throw EkycException(210005)
        }

        // Rotates the sensor orientation by 180 degrees if the front camera is selected
        return if (useFrontCamera) {
            (characteristics + 180) % 360
        } else {
            characteristics % 360
        }
    }

    fun chooseSize(
        supportedSizes: List<*>,
        accessor: CameraBridgeViewBase.ListItemAccessor,
        maxWidth: Int,
        maxHeight: Int
    ): Size {
        // Ratio is height over width. For example, bounds of 1920x1080 give 0.5625: a 1280x720
        // option matches it, while 1440x1080, at 0.75, is rejected.
        val ratio = maxHeight.toDouble() / maxWidth

        // Pick the largest supported size that fits within the bounds and has the same aspect ratio
        var w = 0
        var h = 0
        for (option in supportedSizes) {
            val width = accessor.getWidth(option!!)
            val height = accessor.getHeight(option)
            if (width <= maxWidth && height <= maxHeight) {
                // A candidate must be at least as large as the current best in both dimensions. An
                // option that is wider but shorter never replaces it.
                if (width >= w && height >= h) {
                    if (abs(height.toDouble() / width - ratio) < 0.01) {
                        w = width
                        h = height
                    }
                }
            }
        }

        // Nothing matched, so the error code depends on the requested ratio: 0.75 gives 210006,
        // 0.5625 gives 210007, and any other ratio gives 920000.
        if (w == 0 && h == 0) {
            val errorCode = when {
                abs(0.75 - ratio) < 0.01 -> 210006
                abs(0.5625 - ratio) < 0.01 -> 210007
                else -> 920000
            }
            detection.notifyError(errorCode)
            throw EkycException(errorCode)
        }

        return Size(w.toDouble(), h.toDouble())
    }
}
