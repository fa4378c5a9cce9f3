/*
 * Runs one camera frame through a detection target on a background thread. The frame is mirrored
 * when flip is set, rotated by a code chosen from the target's type, and passed to processFrame
 * with this task's start time. Back on the main thread the task unregisters itself, then hands the
 * result and the optional direction to the target only when its start time is later than the
 * detection class's last start time.
 */
package jp.co.elbelio.ekyc.camera

import android.os.AsyncTask
import jp.co.elbelio.ekyc.camera.detection.CardThicknessDetection
import jp.co.elbelio.ekyc.camera.target.DriverLicenseBack
import org.opencv.core.Core
import org.opencv.core.Mat
import app.detection.CardFrontTarget
import app.detection.CardThicknessTarget
import app.detection.FrameDetector

class DetectionTask(
    private val detectionTarget: DetectionTarget,
    private val readDirection: Boolean,
    private val flip: Boolean,
    private val startTime: Long
) : AsyncTask<Mat, Void, Mat>() {
    /**
     * Set in doInBackground and read in onPostExecute; it stays null when readDirection is false.
     */
    private var direction: String? = null

    override fun doInBackground(vararg params: Mat?): Mat {
        val mat = params[0]!!
        if (flip) {
            // Flip code 1 mirrors around the vertical axis, in place on the same Mat.
            Core.flip(mat, mat, 1)
        }
        val rotationCode = computeRotation(detectionTarget.getDetectionClass().getDisplayRotation())
        if (rotationCode != -1) {
            Core.rotate(mat, mat, rotationCode)
        }
        detectionTarget.processFrame(mat, startTime)

        if (readDirection) {
            direction = detectionTarget.getDetectionClass().direction!!.value
        }
        return mat
    }

    override fun onPostExecute(result: Mat) {
        // Unregistering comes before the start-time check, so a stale task is still removed.
        detectionTarget.removeDetector(this)

        // only deliver the frame if this operation is newer than the last one
        if (detectionTarget.getDetectionClass().getLastStartTime() < startTime) {
            detectionTarget.processFrame(result, direction)
        }
    }

    /**
     * For example, a CardFrontTarget gets 270, which maps to code 2, and a FrameDetector gets 90,
     * which maps to code 0. Any other target keeps 0 and returns -1, so its frame is not rotated.
     */
    private fun computeRotation(cameraRotationAngle: Int): Int {
        // The rotation depends only on the kind of target
        var orientation = 0
        if (detectionTarget is CardFrontTarget || detectionTarget is DriverLicenseBack) {
            orientation = 270
        } else if (detectionTarget is CardThicknessTarget &&
            (detectionTarget.getDetectionClass() as CardThicknessDetection).cardType == DetectionClass.CardType.DRIVER_LICENSE
        ) {
            orientation = 270
        } else if (detectionTarget is FrameDetector) {
            orientation = 90
        } else if (detectionTarget is CardThicknessTarget &&
            (detectionTarget.getDetectionClass() as CardThicknessDetection).cardType == DetectionClass.CardType.MY_NUMBER
        ) {
            orientation = 90
        }
        // OpenCV rotate codes: 0 = 90 clockwise, 1 = 180, 2 = 90 counterclockwise
        return when (orientation) {
            90 -> 0
            180 -> 1
            270 -> 2
            else -> -1
        }
    }

    override fun onCancelled() {
        // AsyncTask skips onPostExecute for a cancelled task, so the task unregisters here as
        // well.
        detectionTarget.removeDetector(this)
    }
}
