/*
 * Runs one camera-based detection session on top of OpenCV's camera bridge. initialize binds it to
 * an Activity and camera view, builds the timeout timer, layers a texture view and an overlay
 * ImageView above the preview, loads shared templates and a shutter sound, and configures the
 * camera. While the state is DETECTING, each preview frame reaches SurfaceListener.onCameraFrame,
 * which hands a copy to a DetectionTask, with a cap on how many run at once. notifyDetected,
 * showGuideMsg and setOverlayDrawable carry results and guidance back to the UI, and the timer
 * turns a long search into timeout callbacks. setting must be assigned and applySettings called
 * before initialize, because the timer length, the frame size and the sound are read from them
 * there.
 */
package jp.co.elbelio.ekyc.camera

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.media.MediaPlayer
import android.os.AsyncTask
import android.os.CountDownTimer
import android.util.Size
import android.util.TypedValue
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import app.detection.FrameDetector

import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.Calendar
import java.util.ConcurrentModificationException

import jp.co.elbelio.ekyc.camera.setting.CommonSetting
import jp.co.elbelio.ekyc.camera.setting.SettingUtils
import jp.co.elbelio.ekyc.camera.target.DriverLicenseBack
import jp.co.elbelio.ekyc.common.EKYCActivity
import jp.co.elbelio.ekyc.common.TimestampTracker

import kotlin.math.roundToInt

import org.opencv.android.CameraBridgeViewBase
import org.opencv.core.Mat
import org.opencv.core.Size as CvSize
import org.opencv.imgproc.Imgproc

abstract class DetectionClass {

    //region public enums
    // 列挙型定義
    enum class Direction(val value: String) {
        FRONT("正面"),
        LEFT("左"),
        RIGHT("右"),
        UP("上"),
        DOWN("下"),
        UPPER_LEFT("左上"),
        LOWER_LEFT("左下"),
        UPPER_RIGHT("右上"),
        LOWER_RIGHT("右下"),
        BLINK("瞬き")
    }

    enum class CardType(val code: Int, val value: String) {
        DRIVER_LICENSE(0, "Driver License"),
        MY_NUMBER(1, "My Number");
    }

    enum class ShapeType(val code: Int) {
        CIRCLE(0),
        HUMAN(1);
    }

    /**
     * Transitions made in this class: startDetection sets DETECTING, notifyDetected sets DETECTED,
     * both timeout handlers set TIMEOUT, and stopDetection sets STOP. RETRY is held only briefly
     * inside retryDetection, until its call to startDetection sets DETECTING again.
     */
    enum class DetectionState(private val code: Int) {
        CREATED(0),
        STOP(1),
        DETECTING(2),
        DETECTED(3),
        TIMEOUT(4),
        RETRY(5);
    }

    enum class TemplateKind(private val code: Int) {
        FACE(0),
        DRIVING_LICENSE_BACK(3),
        MY_NUMBER_TEMPLATE(4);

        /**
         * Dispatches on the private code to the matching companion loader. Each loader marks its
         * kind as loaded in templateStatus, and initialize checks that flag so the same kind is
         * not loaded twice.
         */
        fun loadTemplate(context: Context) {
            when (code) {
                FACE.code -> {
                    loadFaceTrainingData(context)
                }

                DRIVING_LICENSE_BACK.code -> {
                    loadLicenseBackTemplateImage(context)
                }

                MY_NUMBER_TEMPLATE.code -> {
                    loadMyNumberTemplateImage(context)
                }
            }
        }
    }
    //endregion

    //region data classes等
    data class BlinkResult(
        val processTime: Long,
        val blinkResult: Double,
        var state: Boolean = true
    )

    /**
     * Pairs a frame Mat with an int array of rectangle values. Instances collect in planeParams,
     * which is cleared on every start-over after a full detection, on retry and on stop. hashCode
     * hashes the array by content.
     */
    class PlaneDetectionParams(
        val img: Mat,
        val rectParams: IntArray
    ) {
        // equals() and hashCode() implementation
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlaneDetectionParams) return false

            return if (img != other.img) {
                false
            } else rectParams == other.rectParams
        }

        override fun hashCode(): Int {
            var result = img.hashCode()
            result = 31 * result + rectParams.contentHashCode()
            return result
        }

        override fun toString(): String {
            return "PlaneDetectionParams(img=$img, rectParams=${rectParams.contentToString()})"
        }
    }

    /**
     * bitmap holds encoded image bytes, such as the JPEG bytes produced by convertMatToByteArray.
     */
    open class DetectionResult(open val bitmap: ByteArray)

    /**
     * Returned by stopDetection, carrying the tracker on which the stop time was just recorded.
     */
    open class DetectionReturn(open val timestampTracker: TimestampTracker?)

    //region detection listeners
    class ListenerHolder {
        /**
         * Each slot holds at most one listener, so registering again replaces the previous one,
         * and null clears the slot.
         */
        private var detectedListener: OnDetectedListener? = null
        private var errorListener: OnErrorListener? = null
        private var timeoutListener: OnTimeoutListener? = null
        private var maxTimeoutCountListener: OnMaxTimeoutCountListener? = null

        fun setDetectedListener(listener: OnDetectedListener?) {
            detectedListener = listener
        }

        fun getDetectedListener(): OnDetectedListener? = detectedListener

        fun setErrorListener(listener: OnErrorListener?) {
            errorListener = listener
        }

        fun getErrorListener(): OnErrorListener? = errorListener

        fun setTimeoutListener(listener: OnTimeoutListener?) {
            timeoutListener = listener
        }

        fun getTimeoutListener(): OnTimeoutListener? = timeoutListener

        fun setMaxTimeoutCountListener(listener: OnMaxTimeoutCountListener?) {
            maxTimeoutCountListener = listener
        }

        fun getMaxTimeoutCountListener(): OnMaxTimeoutCountListener? =
            maxTimeoutCountListener
    }

    // コールバック
    interface OnDetectedListener {
        /**
         * Receives the exact list given to notifyDetected, after the state is DETECTED and the
         * timer is cancelled.
         */
        fun onDetected(bitmaps: ArrayList<DetectionResult>)
    }

    // タイムアウトコールバック
    interface OnTimeoutListener {
        /**
         * timeoutCount is the value before onTimerTick increments it. With maxTimeoutCount 3, the
         * first three expiries report 0, 1 and 2; the fourth goes to OnMaxTimeoutCountListener
         * instead.
         */
        fun onTimeout(timeoutCount: Int, maxTimeoutCount: Int)
    }

    interface OnMaxTimeoutCountListener {
        fun onMaxTimeoutCount(maxTimeoutCount: Int)
    }

    interface OnErrorListener {
        /**
         * The list has one code for a live report, or several when errors raised before
         * registration are flushed from pendingErrors.
         */
        fun onError(errorMessages: List<Int>)
    }
    // endregion

    //endregion

    //region Properties
    // region 定数
    private val jpegQuality = 80
    private val overlayColor = Color.WHITE
    /**
     * Length of the white flash that startOverlayFade plays after a detection.
     */
    private val fadeDurationMs = 500L          // cf. fadeTimer
    /**
     * 500 ms times 0.1 gives 50 ms ticks, so the flash fades in about ten alpha steps.
     */
    private val fadeTickFraction = 0.1         // intervalMs = fadeDurationMs * fadeTickFraction
    private val tickIntervalMs = 1000L         // cf. timer
    //endregion

    //region ---- DetectionState/設定値/タイマー/処理/表示 ----
    private var cameraView: EKYCCameraViewIf? = null
    /**
     * Must be assigned before initialize, because loadShutterSound reads it there. A missing value
     * surfaces as the generic error 920000 from initialize's catch.
     */
    lateinit var setting: CommonSetting

    private var assetManager: AssetManager? = null

    /**
     * Set from setting.reducedSize. Zero or less means convertMatToByteArray never resizes.
     */
    private var downscaleFactor = 0f
    private var magnification = 1f

    /**
     * These defaults hold only until applySettings copies the configured values over them.
     */
    private var maxTimeoutCount = 3
    private var timeoutMs = 10_000L

    private var activity: Activity? = null
    /**
     * Stays 0 until applySettings runs, and with 0 onCameraFrame starts no tasks at all.
     */
    private var maxConcurrentTasks = 0
    private lateinit var maxFrameSize: Size
    /**
     * Shared between the camera frame callback and cancellation. Adds and removes are made inside
     * synchronized(runningTasks).
     */
    private val runningTasks: MutableList<DetectionTask> = ArrayList()
    var retryStartTime: Long = 0
    private var lastStartTime: Long = 0
    private var timeoutTickCount = 0

    /**
     * Built once by createTimer with the timeoutMs current at initialize time. A later change to
     * timeoutMs does not change its length.
     */
    private lateinit var timer: CountDownTimer
    private var fadeTimer: FrameTimer? = null
    /**
     * CountDownTimer with a flag telling whether a countdown is in progress. The finish and tick
     * behaviour are passed in as lambdas, so one class serves both the detection timeout and the
     * overlay fade.
     */
    inner class FrameTimer(
        millisInFuture: Long,
        private val finishCallback: () -> Unit, // コールバックは明示的に渡す
        countDownInterval: Long = tickIntervalMs,
        private val tickCallback: (Long) -> Unit = {}
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        private var running = false

        override fun onFinish() {
            finishCallback()  // コールバックを実行
            running = false
        }

        override fun onTick(millisUntilFinished: Long) {
            tickCallback(millisUntilFinished)
        }

        fun startTimer() {
            start()
            running = true
        }

        fun stop() {
            running = false
            cancel()
        }

        // Runs the finish callback at once and then cancels, so an interrupted fade still restores
        // the overlay's z-order and drawable.
        fun finishAndStop() {
            onFinish()
            stop()
        }

        fun isRunning(): Boolean = running
    }


    /**
     * Writes inside this class go through setState. onCameraFrame reads it on each frame to decide
     * whether to start work.
     */
    var state = DetectionState.CREATED

    /**
     * Copied from setting.minNoiseFrames and used as the default limit in needMoreDetectedFrames.
     */
    private var minDetectedFrames = 0
    /**
     * Copied from setting.blurThreshold. It is the miss count that updateRetryState tolerates
     * before it resets.
     */
    private var maxFrameRetries = 0
    /**
     * Long.MAX_VALUE means no detection time has been recorded since the last start or reset.
     */
    private var minDetectionTime = Long.MAX_VALUE
    /**
     * Counts frames without a detection after minDetectionTime. It is reset whenever a new minimum
     * is recorded.
     */
    private var frameCounter = 0

    //endregion

    //region ---- UI/オーバーレイ ----
    private lateinit var parentViewLayout: ConstraintLayout
    private lateinit var textureView: TextureView
    private var overlayImageView: ImageView? = null
    /**
     * Z of the camera view. The texture view is placed at this plus 1 and the overlay at plus 2,
     * so both draw above the preview.
     */
    private var baseTranslationZ: Float = 0f
    /**
     * Last drawable requested through setOverlayDrawable. It is kept even while the fade covers
     * the overlay, so restoreOverlay can put it back.
     */
    private var overlayDrawable: Drawable? = null

    /**
     * One instance serves as both the OpenCV frame listener and the texture surface listener.
     */
    private val surfaceListener = SurfaceListener()

    private var shutterPlayer: MediaPlayer? = null
    //endregion

    //region ---- ガイド ----
    private var guideTextView: TextView? = null
    /**
     * Fallback for any size, color, background or coordinate that a shown GuideMsg leaves null.
     */
    private lateinit var defaultGuideMsg: CommonSetting.GuideMsg
    var insufficientBrightnessGuideMsg: CommonSetting.GuideMsg? = null
        private set

    /**
     * showGuideMsg raises the counter on every call and changes the text only once the counter
     * reaches the interval, which throttles how often the message changes.
     */
    private var guideMsgInterval = 0
    private var guideMsgCounter = 0

    /**
     * Text currently shown. It is compared to skip repeats and put back after the overlay fade.
     */
    private var guideMessage: String? = null

    /**
     * Snapshot of the guide view's original style, taken by captureGuideViewState and reapplied by
     * restoreGuideTextStyle.
     */
    private var defaultTextSize: Float = 0f
    private var defaultTextColor: Int = 0
    private var defaultTranslationX: Float = 0f
    private var defaultTranslationY: Float = 0f
    private var defaultBackgroundColor: Int = Color.parseColor("#00000000")
    //endregion

    // リスナーをまとめて管理
    private val listeners = ListenerHolder()

    // region ---- 保留中のエラー ----
    private var pendingErrors: ArrayList<Int> = ArrayList()
    //endregion

    // region ---- タイムアウト回数
    private var timeoutCount = 0
    //endregion

    //region ---- 顔の角度
    var direction: Direction? = null
    //endregion

    //region ---- 顔の領域
    lateinit var detectingArea: DetectionTarget.DetectingArea
    //endregion

    //region ---- 検出結果取得
    val detectionResults: ArrayList<DetectionResult> = ArrayList()
    /**
     * Nothing in this class raises it. It is zeroed on retry and can be set through
     * setDetectionCountValue.
     */
    var detectionCount = 0
    /**
     * startDetection clears earlier results only when their count equals this value after a
     * DETECTED state.
     */
    var requiredDetectionCount = 1

    // public getters
    fun getLastStartTime(): Long = lastStartTime
    fun getRunningTasks(): MutableList<DetectionTask> = runningTasks
    /**
     * Falls back to 90 when no camera view has been bound yet.
     */
    fun getDisplayRotation(): Int = cameraView?.displayRotation ?: 90

    // public/internal setters/updaters
    fun setGuideTextView(view: TextView?) {
        guideTextView = view
    }

    fun setDetectionCountValue(i: Int) {
        detectionCount = i
    }

    /**
     * Keeps the earliest detection time seen and restarts the miss counter. A later, larger time
     * leaves the minimum as it is.
     */
    fun updateMinDetectionTime(z: Long) {
        frameCounter = 0
        if (minDetectionTime > z) minDetectionTime = z
    }

    /**
     * True while fewer than the limit's worth of time units have passed since the earliest
     * detection. Example: minimum 1000, detectionTime 1003 and limit 5 give 3 < 5, so true. With
     * no detection recorded, the minimum is Long.MAX_VALUE, the difference is negative, and the
     * result is true.
     */
    fun needMoreDetectedFrames(detectionTime: Long, limit: Int? = null): Boolean {
        val need = detectionTime - minDetectionTime < (limit ?: minDetectedFrames)
        return need
    }
    //endregion

    //region ---- 平面検出 ----
    val planeParams = ArrayList<PlaneDetectionParams>()
    /**
     * Appends without checking for duplicates. The list is cleared only by start-over, retry or
     * stop.
     */
    fun addPlaneDetectionParams(img: Mat, rectParams: IntArray) {
        planeParams.add(PlaneDetectionParams(img, rectParams))
    }

    //endregion

    //region ---- テンプレート ----
    val templateTypesToLoad = ArrayList<TemplateKind>()

    //endregion


    //region Override-Functions
    abstract val detectionTarget: DetectionTarget

    abstract val isTargetValid: Boolean

    abstract val isFrontCamera: Boolean

    /**
     * Each subclass decides here what a processed frame means for its target.
     */
    abstract fun processFrame(frameResult: DetectionTarget.DetectionOptions)

    /**
     * Called last in startDetection, after the timer is running and the state is DETECTING.
     */
    abstract fun onDetectionStart()
    //endregion Override-Functions

    //region Open-Functions
    open fun startDetection() {
        // Permission and settings are checked first. On failure the error is reported and nothing
        // else changes, so the state stays as it was.
        if(!hasCameraPermission()) {
            notifyError(210001)
            return
        }

        // 設定のエラーコードを確認する
        val errorCode = setting.validate()
        if(errorCode != 0) {
            notifyError(errorCode)
            return
        }

        // This timestamp is recorded only after both checks pass.
        TimestampTracker.getInstance().recordTimestamp(this)

        // 停止状態から再開する場合
        if(state == DetectionState.STOP) {
            // シャッター音を読み込む
            loadShutterSound()

            // cameraviewの設定をする
            if(activity != null && cameraView != null && isCamera2View()) {
                setupTextureView(activity!!, cameraView as EKYCCamera2View)
            }

            if(!isCamera2View()) {
                configureCameraView()
            }
        }

        // 前回の検出結果をクリアする
        if(state == DetectionState.DETECTED && detectionResults.size == requiredDetectionCount) {
            // Results are cleared only after a complete detection, so a restart after a timeout
            // keeps the earlier partial results.
            detectionResults.clear()
            // planeParamsもクリア
            planeParams.clear()
        }

        // The timer starts before the state becomes DETECTING. A timer expiry is ignored unless
        // the state is DETECTING at that moment.
        startTimer()
        lastStartTime = Calendar.getInstance().timeInMillis
        // Resets the noise tracking so frames from the previous run cannot count toward the
        // minimum-duration checks.
        minDetectionTime = Long.MAX_VALUE
        frameCounter = 0
        setState(DetectionState.DETECTING)

        onDetectionStart()

    }

    open fun retryDetection() {
        // Runs only when something was already collected and the session is not stopped. Otherwise
        // the call does nothing.
        if (state != DetectionState.STOP && detectionResults.isNotEmpty()) {
            TimestampTracker.getInstance().recordTimestamp(this)
            cancelTimer()
            // RETRY is not STOP, so the startDetection below skips the resume-from-stop rebuild
            // and only restarts timing and state.
            setState(DetectionState.RETRY)
            lastStartTime = Calendar.getInstance().timeInMillis
            // 前回の検出結果をクリアする
            detectionResults.clear()
            // planeParamsもクリア
            planeParams.clear()
            detectionCount = 0
            retryStartTime = Calendar.getInstance().timeInMillis
            startDetection()
        }
    }

    open fun stopDetection(): DetectionReturn {
        val returnTimestamp = TimestampTracker.getInstance()
        returnTimestamp.recordTimestamp(this)
        // STOP is set first, so frames arriving during teardown are returned untouched by
        // onCameraFrame.
        setState(DetectionState.STOP)
        detectionResults.clear()
        // 保存したplaneParamsクリア
        planeParams.clear()
        clearGuideState()
        removeTextureView()
        cancelTimer()
        // Finishing the fade early restores the overlay z-order before the views are torn down.
        fadeTimer?.finishAndStop()
        // Cancels tasks, releases the shutter player and disables the camera view. Any throwable
        // here becomes error 920000.
        releaseCameraResources()
        return DetectionReturn(returnTimestamp)
    }

    open fun applySettings() {
        // Reads every tunable at once. It must run before initialize, because the timer length and
        // the frame size used when configuring the camera come from these fields.
        maxFrameSize = Size(setting.imageQualityWidth, setting.imageQualityHeight)
        maxConcurrentTasks = setting.numberOfThreads
        timeoutMs = setting.timeout
        maxTimeoutCount = setting.maximumTimeout
        insufficientBrightnessGuideMsg = setting.insufficientBrightnessGuideMsg
        downscaleFactor = setting.reducedSize
        defaultGuideMsg = setting.defaultSettingGuideMsg
        minDetectedFrames = setting.minNoiseFrames
        maxFrameRetries = setting.blurThreshold
        guideMsgInterval = setting.updateIntervalOfGuideMessage

    }


    open fun handleTimeout() {
        TimestampTracker.getInstance().recordTimestamp(this)

        // TIMEOUT is set before cancelTimer so the timeout count survives; cancelTimer zeroes it
        // for any other state.
        setState(DetectionState.TIMEOUT)
        clearGuideState()
        cancelTimer()
        // Detection does not restart here. The listener decides whether to call startDetection
        // again.
        listeners.getTimeoutListener()?.onTimeout(timeoutCount, maxTimeoutCount)
    }

    open fun handleMaxTimeout() {
        TimestampTracker.getInstance().recordTimestamp(this)
        // Same teardown as handleTimeout, but it reports the configured maximum instead of the
        // current count.
        setState(DetectionState.TIMEOUT)
        clearGuideState()
        cancelTimer()
        listeners.getMaxTimeoutCountListener()?.onMaxTimeoutCount(maxTimeoutCount)
    }
    //endregion

    //region Listener-Setters
    fun setOnDetectedListener(onDetectedListener: OnDetectedListener) {
        listeners.setDetectedListener(onDetectedListener)
    }

    /**
     * Errors raised before any listener existed are queued in pendingErrors. They are delivered
     * here in one list, and then the queue is replaced with an empty one.
     */
    fun setOnErrorListener(onErrorListener: OnErrorListener) {
        listeners.setErrorListener(onErrorListener)
        // 登録前に発生したエラーを通知する
        if (listeners.getErrorListener() != null && pendingErrors.isNotEmpty()) {
            listeners.getErrorListener()!!.onError(pendingErrors)
            pendingErrors = ArrayList()
        }
    }

    fun setOnMaxTimeoutCountListener(onMaxTimeoutCountListener: OnMaxTimeoutCountListener) {
        listeners.setMaxTimeoutCountListener(onMaxTimeoutCountListener)
    }

    fun setOnTimeoutListener(onTimeoutListener: OnTimeoutListener) {
        listeners.setTimeoutListener(onTimeoutListener)
    }
    //endregion

    //region Internal-Function
    fun initialize(activity: Activity, cameraView: EKYCCameraViewIf) {
        // The qualified this is needed because the parameters shadow the fields of the same names.
        this@DetectionClass.activity = activity
        this@DetectionClass.cameraView = cameraView
        // Gives the camera view a back reference to this detection object.
        cameraView.detection = this@DetectionClass
        assetManager = activity.resources.assets

        // Order matters here: the overlay setup fills parentViewLayout, and captureGuideViewState
        // checks the guide view against it afterwards.
        try {
            // タイマーを設定
            createTimer(timeoutMs)
            // オーバーレイを設定
            setupOverlayView(activity, cameraView)

            // ガイドラインの状態を取得
            captureGuideViewState()

            // テンプレートを取得
            if (templateTypesToLoad.isNotEmpty())
                for (templateType in templateTypesToLoad) {
                    // The flag map is in the companion, so a kind loaded by any earlier instance
                    // or by loadTrainingData is not loaded again.
                    val templateStatus = templateStatus[templateType]!!
                    if (!templateStatus) {
                        templateType.loadTemplate(activity)
                    }
                }

            // 音の設置
            loadShutterSound()

            // カメラの設置
            if (cameraView is EKYCCameraView && hasCameraPermission()) {
                // Only the non-Camera2 view is configured here. The Camera2 path waits for
                // onSurfaceTextureAvailable.
                configureCameraView()
            }
        } catch (e: Throwable) {
            e.stackTrace
            // Any failure during setup is reported as this single generic code.
            notifyError(920000)
        }
    }
    //endregion

    //region Utility-Functions
    private fun clearGuideState() {
        // Empties the guide text, forgets the overlay drawable, puts back the original guide style
        // and restarts the message throttle.
        guideTextView?.text = ""
        overlayDrawable = null
        overlayImageView?.setImageDrawable(null)
        // ガイド
        guideMessage = null
        // ガイドメッセージのテキストサイズ、テキストカラー、位置情報を戻し、ガイドメッセージのカウンターをリセットする
        restoreGuideTextStyle()
        guideMsgCounter = 0
    }

    private fun cancelTimer() {
        // タイムアウト回数を0にする
        if (state != DetectionState.TIMEOUT) timeoutCount = 0
        // Cancels the countdown; the timeout counter kept above is not touched.
        timer.cancel()
    }

    private fun cancelRunningTasks() {
        try {
            // Each task is cancelled with interruption and removed while the list is locked. On a
            // ConcurrentModificationException the whole pass is run again over what remains.
            synchronized(runningTasks) {
                val iterator = runningTasks.iterator()
                while (iterator.hasNext()) {
                    val task = iterator.next()
                    task.cancel(true)
                    iterator.remove()
                }
            }
        } catch (e: ConcurrentModificationException) {
            cancelRunningTasks()
        }
    }

    private fun setupTextureView(activity: Activity, view: EKYCCamera2View) {
        // A fresh view with a new id and the camera view's size, placed one layer above it.
        textureView = TextureView(activity).apply {
            id = View.generateViewId()
            // カメラビューより前面に表示
            translationZ = baseTranslationZ + 1
            layoutParams = ConstraintLayout.LayoutParams(
                view.getLayoutParams().width,
                view.getLayoutParams().height
            )
        }
        // The view must be added to the layout before the ConstraintSet clones it, otherwise there
        // would be no entry for its id to connect.
        parentViewLayout.addView(textureView)

        // Pins the new view's top and start edges to the camera view so both share the same
        // origin.
        ConstraintSet().apply {
            clone(parentViewLayout)
            connect(textureView.id, ConstraintSet.TOP, view.id, ConstraintSet.TOP, 0)
            connect(textureView.id, ConstraintSet.START, view.id, ConstraintSet.START, 0)
            applyTo(parentViewLayout)
        }

        textureView.surfaceTextureListener = surfaceListener
        view.setTextureView(textureView)
    }

    fun notifyDetected(result: ArrayList<DetectionResult>) {
        // The state changes first, so onCameraFrame stops starting new tasks before the running
        // ones are cancelled.
        setState(DetectionState.DETECTED)
        clearGuideState()
        TimestampTracker.getInstance().recordTimestamp(this@DetectionClass)
        cancelTimer()
        cancelRunningTasks()

        // シャッター音
        shutterPlayer?.let { player ->
            if (player.isPlaying) {
                // If the sound is still playing it is rewound rather than started again, so rapid
                // detections do not overlap.
                player.seekTo(0)
            } else {
                player.start()
            }
        }
        // The white flash plays before listeners are told, and it runs on its own timer.
        startOverlayFade()

        listeners.getDetectedListener()?.onDetected(result)
    }

    fun notifyError(code: Int) {
        val err = listeners.getErrorListener()
        // With no listener the code is queued, and setOnErrorListener delivers it later.
        if (err != null) {
            err.onError(listOf(code))
        } else {
            pendingErrors.add(code)
        }
    }

    fun updateRetryState(fd: Boolean, now: Long) {
        // Counts misses only after a detection time exists. If now is not past minDetectionTime,
        // or fd is true, nothing changes. With maxFrameRetries 2 the counter goes 1, 2, 3, and the
        // fourth consecutive miss clears minDetectionTime back to Long.MAX_VALUE.
        if (!fd && now > minDetectionTime) {
            if (frameCounter > maxFrameRetries) {
                minDetectionTime = Long.MAX_VALUE
                frameCounter = 0
            } else {
                frameCounter++
            }
        }
    }

    fun setOverlayDrawable(r: Drawable?) {
        // Null and a repeat of the current drawable are ignored.
        if (r == null || r == overlayDrawable) return
        overlayDrawable = r
        // While the fade runs the drawable is only stored. restoreOverlay shows it when the fade
        // ends.
        if (fadeTimer?.isRunning() == true) return
        overlayImageView?.setImageDrawable(LayerDrawable(arrayOf(r)))
    }

    // ガイドメッセージを表示する
    fun showGuideMsg(msg: CommonSetting.GuideMsg?) {
        // The counter rises even when the call then returns early, so it measures calls since the
        // last change, not shown messages.
        guideMsgCounter++
        guideTextView?.let { tv ->
            if (msg == null) return
            // Example: with guideMsgInterval 5 a new message appears only on the fifth call after
            // the previous change. Repeating the same text never resets the counter.
            if (msg.msg == guideMessage || guideMsgCounter < guideMsgInterval) return
            guideMsgCounter = 0
            guideMessage = msg.msg
            tv.text = msg.msg
            // A message size is applied in the platform's default unit. With no size anywhere, the
            // captured pixel size is put back.
            val guideSize = msg.size ?: defaultGuideMsg.size
            if (guideSize != null) tv.setTextSize(guideSize) else tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
            tv.setTextColor(msg.color ?: defaultGuideMsg.color ?: defaultTextColor)
            tv.setBackgroundColor(
                msg.backgroundColor ?: defaultGuideMsg.backgroundColor ?: defaultBackgroundColor
            )
            val sv = cameraView

            // メッセージの座標が揃っていない場合はデフォルトの座標を使う
            val useMsgCoordinate = msg.coordinateX != null && msg.coordinateY != null && sv != null
            // The message's own coordinates are used only when both are present. Otherwise the
            // default message's pair is used, and the default placement applies if that pair is
            // also incomplete.
            val coordinateX = if (useMsgCoordinate) msg.coordinateX else defaultGuideMsg.coordinateX
            val coordinateY = if (useMsgCoordinate) msg.coordinateY else defaultGuideMsg.coordinateY

            if (coordinateX != null && coordinateY != null && sv != null) {
                // 座標指定：ここは非 null が保証される（上の条件より）
                val base = sv as CameraBridgeViewBase
                // Coordinates are fractions of the camera view. Example: 0.5 on a 1080 px wide
                // view gives 540, and a 200 px wide text view gets translationX 440, so its middle
                // lines up with the point.
                val px = coordinateX * base.width
                val py = coordinateY * base.height
                tv.translationX = px - tv.width * 0.5f
                tv.translationY = py - tv.height * 0.5f
            } else {
                // デフォルト位置に戻す
                tv.translationX = defaultTranslationX
                tv.translationY = defaultTranslationY
            }
            tv.pivotX = tv.width * 0.5f
            tv.pivotY = tv.height * 0.5f
        }
    }
    //endregion

    //region Private-Functions

    private fun createTimer(timeoutMs: Long) {
        // The lambda is the finish callback, so a timeout fires once, after timeoutMs. The
        // one-second ticks do nothing.
        timer = FrameTimer(timeoutMs, { onTimerTick() })
    }

    private fun onTimerTick() {
        // Ignored unless detecting, which covers a finish that arrives after detection already
        // ended.
        if (state != DetectionState.DETECTING) return
        // Counts start at 0. With maxTimeoutCount 3, expiries with counts 0, 1 and 2 call
        // handleTimeout and the one with count 3 calls handleMaxTimeout.
        if (timeoutCount >= maxTimeoutCount) {
            handleMaxTimeout()
        } else {
            handleTimeout()
        }
        // Incremented after the handler runs, and the handler's cancelTimer leaves it alone
        // because the state is already TIMEOUT.
        timeoutCount++
    }

    private fun setupOverlayView(activity: Activity, cameraView: EKYCCameraViewIf) {
        // The camera view must be a CameraBridgeViewBase, and it must sit directly in a
        // ConstraintLayout for the overlay to be stacked on it.
        val view = cameraView as CameraBridgeViewBase
        baseTranslationZ = view.translationZ
        if (view.parent !is ConstraintLayout) {
            notifyError(240001)
            return
        }
        parentViewLayout = view.parent as ConstraintLayout
        // -1 is MATCH_PARENT. A view with another size is accepted only if it matches the parent's
        // width and height exactly; a failure reports the error and leaves no overlay view.
        if (view.layoutParams.width != -1 || view.layoutParams.height != -1) {
            if (view.layoutParams.width != parentViewLayout.layoutParams.width) {
                notifyError(240002)
                return
            }
            if (view.layoutParams.height != parentViewLayout.layoutParams.height) {
                notifyError(240002)
                return
            }
        }
        // Only the Camera2 variant draws through a separate TextureView.
        if (cameraView is EKYCCamera2View) {
            // テクスチャービューの設定
            setupTextureView(activity, cameraView)
        }
        // オーバーレイ用の ImageView
        overlayImageView = ImageView(activity).apply {
            id = View.generateViewId()
            translationZ = baseTranslationZ + 2
            layoutParams = ConstraintLayout.LayoutParams(
                view.layoutParams.width,
                view.layoutParams.height
            )
        }
        // The overlay sits at base z + 2, above the texture view at + 1.
        parentViewLayout.addView(overlayImageView)

        ConstraintSet().apply {
            clone(parentViewLayout)
            connect(overlayImageView!!.id, ConstraintSet.TOP, view.id, ConstraintSet.TOP, 0)
            connect(overlayImageView!!.id, ConstraintSet.START, view.id, ConstraintSet.START, 0)
            applyTo(parentViewLayout)
        }
    }

    private fun captureGuideViewState() {
        // ガイドメッセージのテキストサイズ、テキストカラー、位置情報をバックアップ
        guideTextView?.let { tv ->
            if (!::parentViewLayout.isInitialized || (tv.parent != parentViewLayout)) {
                // テキストビューがカメラビューと同じConstraintLayoutにない場合
                notifyError(240003)
                return@let
            }
            // Captured once at initialize. Later changes to the guide view's style are overwritten
            // by restoreGuideTextStyle.
            defaultTextSize = tv.textSize
            defaultTextColor = tv.currentTextColor
            defaultTranslationX = tv.translationX
            defaultTranslationY = tv.translationY
        }
    }

    private fun restoreGuideTextStyle() {
        // Does nothing when no guide view has been set.
        val tv = guideTextView ?: return
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
        tv.setTextColor(defaultTextColor)
        tv.translationX = defaultTranslationX
        tv.translationY = defaultTranslationY
        tv.setBackgroundColor(defaultBackgroundColor)
    }


    private fun startOverlayFade() {
        val iv = overlayImageView ?: return
        // Ends any earlier fade first, so its original z and drawable are restored before the new
        // flash records them.
        fadeTimer?.finishAndStop()

        // fadeTimer開始時のz-indexを保存
        val originalZ = iv.translationZ
        // guideTextViewより前面に出して消す
        iv.translationZ = (guideTextView?.translationZ ?: 0f) + 1
        // The guide text is hidden during the flash; restoreOverlay puts guideMessage back when it
        // ends.
        guideTextView?.text = ""

        // Runs for fadeDurationMs with ticks every fadeDurationMs * fadeTickFraction, and its
        // finish restores the overlay.
        fadeTimer = FrameTimer(
            fadeDurationMs,
            {
                restoreOverlay(iv, originalZ)
            },
            (fadeDurationMs * fadeTickFraction).toLong(),
            { remainingMillis ->
                // 残り時間の割合に基づいて透明度を計算（0.5 → 0.0）
                val progress = (remainingMillis.toFloat() / fadeDurationMs)
                // Alpha scales with the fraction of time left: 500 ms left gives 127.5 rounded to
                // 128, and 250 ms left gives 63.75 rounded to 64, on the way to fully clear.
                val a = (progress * 127.5f).roundToInt()
                val c = overlayColor
                val r = Color.red(c)
                val g = Color.green(c)
                val b = Color.blue(c)
                val color = Color.argb(a, r, g, b)
                iv.setImageDrawable(ColorDrawable(color))
            }
        )
        // startTimer also sets the running flag that setOverlayDrawable checks.
        fadeTimer!!.startTimer()
    }

    private fun restoreOverlay(
        iv: ImageView,
        originalZ: Float
    ) {
        iv.translationZ = originalZ
        // Shows whatever drawable was last requested, including one set while the fade was
        // running.
        iv.setImageDrawable(overlayDrawable)

        guideTextView?.text = guideMessage
    }

    private fun removeTextureView() {
        // Only the Camera2 path ever added the texture view. The initialization check covers a
        // stop before the layout was found.
        if (isCamera2View()) {
            if (::parentViewLayout.isInitialized) {
                parentViewLayout.removeView(textureView)
            }
        }
    }

    private fun startTimer() {
        // Restarts the countdown from its full length each time.
        timer.start()
    }

    private fun releaseCameraResources() {
        try {
            // 実行中のタスクをキャンセル
            if (runningTasks.isNotEmpty()) {
                // Cancels all running tasks so none of them keep working on frames after the stop.
                cancelRunningTasks()
            }

            // 音を解放
            shutterPlayer?.let { player ->
                if (player.isPlaying) {
                    // A player still sounding is released when playback completes, not cut off.
                    // The field is cleared only if it still refers to this player.
                    player.setOnCompletionListener {
                        it.release()
                        if (it == shutterPlayer) shutterPlayer = null
                    }
                } else {
                    // Clearing the field stops notifyDetected from using a released player.
                    player.release()
                    if (player == shutterPlayer) shutterPlayer = null
                }
            }

            // カメラのキャプチャーを停止
            (cameraView as CameraBridgeViewBase).disableView()
        } catch (e: Throwable) {
            // Any throwable during release becomes this generic code rather than escaping
            // stopDetection.
            notifyError(920000)
        }
    }

    @JvmName("updateState")
    private fun setState(state: DetectionState) {
        // The JVM name avoids a clash with the setter generated for the public state property.
        this.state = state
    }

    private fun loadShutterSound() {
        val resId: Int
        // Default sounds map 2, 3 and 4 to their raw resources, and any other value gives
        // shutter_1. Otherwise shutterSound is used directly as a resource id.
        if (setting.useDefaultSounds) {
            val rawResourceName =
                when (setting.shutterSound) {
                    2 -> "shutter_2"
                    3 -> "shutter_3"
                    4 -> "shutter_4"
                    else -> "shutter_1"
                }
            val context = activity!!
            resId = context.resources.getIdentifier(
                /* name = */ rawResourceName,
                /* defType = */ "raw",
                /* defPackage = */ context.packageName
            )
        } else {
            resId = setting.shutterSound
        }
        try {
            // MediaPlayer.create returns null when the player cannot be created, and that is
            // reported with the same code as a thrown lookup failure.
            shutterPlayer = MediaPlayer.create(activity, resId)
            if (shutterPlayer == null) notifyError(220001)
        } catch (e: Resources.NotFoundException) {
            if (shutterPlayer == null) notifyError(220001)
        } catch (e: Throwable) {
            if (shutterPlayer == null) notifyError(220001)
            // Other throwables are reported and then rethrown to the caller; inside initialize,
            // they are caught and reported again as 920000.
            throw e
        }
    }

    fun convertMatToByteArray(mat: Mat, needDownscale: Boolean = false): ByteArray {
        // 必要ならダウンスケール
        if (needDownscale && downscaleFactor > 0) {
            // Resizes the given Mat in place, so the caller's matrix is changed too.
            Imgproc.resize(mat, mat, CvSize(0.75 * downscaleFactor, downscaleFactor.toDouble()))
        }

        // ARGB_8888 is the bitmap format that OpenCV's matToBitmap can fill. The result is then
        // JPEG-encoded at jpegQuality 80.
        val bitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888)
        org.opencv.android.Utils.matToBitmap(mat, bitmap)
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, stream)
        return stream.toByteArray()
    }

    fun hasCameraPermission(): Boolean {
        // Throws if called before initialize has set the activity.
        return ContextCompat.checkSelfPermission(
            activity!!, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isCamera2View(): Boolean = cameraView is EKYCCamera2View

    /**
     * Implemented in the native library loaded by the companion's init block, and reached only
     * through applyMagnification.
     */
    private external fun setMagnification(magnification: Float): Int


    //endregion

    //region Internal-classes
    inner class SurfaceListener : CameraBridgeViewBase.CvCameraViewListener, TextureView.SurfaceTextureListener  {

        override fun onCameraViewStarted(width: Int, height: Int) {
            try {
                // The ratio of the configured processing width to the preview width is stored and
                // passed to the native side. An IllegalArgumentException is reported as error
                // 900001.
                magnification = setting.getProcessingWidth() / width
                applyMagnification(this@DetectionClass, magnification)
            } catch(e: IllegalArgumentException) {
                notifyError(900001)
            }
        }

        override fun onCameraViewStopped() {
        }

        override fun onCameraFrame(inputFrame: Mat): Mat {
            // Frames pass through untouched when not detecting, so the preview keeps running
            // during timeouts and after a detection.
            if (getState(this@DetectionClass) != DetectionState.DETECTING) {
                return inputFrame
            }
            // Caps the number of concurrent tasks at maxConcurrentTasks, and frames that arrive
            // while the cap is reached are skipped.
            if (runningTasks.size < getMaxConcurrentTasks(this@DetectionClass)) {
                // Each task captures the target, validity, camera side and the frame's start time
                // as they are at this moment.
                val task = DetectionTask(detectionTarget, isTargetValid, isFrontCamera, Calendar.getInstance().timeInMillis)
                synchronized(runningTasks) {
                    runningTasks.add(task)
                }
                // The frame is cloned because the camera reuses its Mat after this callback
                // returns; the task works on its own copy.
                if (task.status == AsyncTask.Status.PENDING) {
                    // フレームのコピーを渡す
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, inputFrame.clone())
                }
            }
            // The frame drawn on screen is always the camera's own Mat, unchanged by detection.
            return inputFrame
        }

        /** SurfaceTextureListener.onSurfaceTextureAvailable */
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            // For the Camera2 view, camera setup waits until its surface exists, and then only
            // with permission.
            if (hasCameraPermission()) {
                configureCameraView()
            }
        }

        /** SurfaceTextureListener.onSurfaceTextureSizeChanged */
        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        }

        /** SurfaceTextureListener.onSurfaceTextureDestroyed */
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            (getCameraView(this@DetectionClass) as CameraBridgeViewBase?)?.disableView()
            // Returning true lets the framework release the SurfaceTexture once the camera view is
            // disabled.
            return true
        }

        /** SurfaceTextureListener.onSurfaceTextureUpdated */
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }

    //endregion

    //region Call-BridgeViewBase Functioons
    fun configureCameraView() {
        // Does nothing before initialize binds a camera view.
        cameraView?.let { cv ->
            (cv as CameraBridgeViewBase).apply {
                // Marks permission as granted, registers the shared listener, picks the front or
                // back camera from isFrontCamera, caps the frame size and then enables the view,
                // which starts frame delivery.
                setCameraPermissionGranted()
                setCvCameraViewListener(surfaceListener)
                setCameraIndex(
                    if (isFrontCamera) {
                        CameraBridgeViewBase.CAMERA_ID_FRONT
                    } else {
                        CameraBridgeViewBase.CAMERA_ID_BACK
                    }
                )
                setMaxFrameSize(maxFrameSize.height, maxFrameSize.width)
                enableView()
            }
        }
    }
    //endregion

    companion object {
        /**
         * Each library load failure is swallowed here. An UnsatisfiedLinkError then appears only
         * when a native method is first called.
         */
        init {
            // OpenCV 4 (java4)
            try {
                System.loadLibrary("opencv_java4")
            } catch (e: UnsatisfiedLinkError) {
            }
            // ネイティブライブラリ
            try {
                System.loadLibrary("native-lib")
            } catch (e: UnsatisfiedLinkError) {
            }
        }

        /**
         * Shared by every instance, so a load done once stays marked until releaseTrainingData
         * resets all three flags.
         */
        private var templateStatus = hashMapOf<TemplateKind, Boolean> (
            TemplateKind.FACE to false,
            TemplateKind.DRIVING_LICENSE_BACK to false,
            TemplateKind.MY_NUMBER_TEMPLATE to false,
        )

        /**
         * These accessors let the inner listener and the static helpers reach private instance
         * members.
         */
        private fun getState(dc: DetectionClass): DetectionState = dc.state

        private fun getMaxConcurrentTasks(dc: DetectionClass): Int = dc.maxConcurrentTasks
        private fun getCameraView(dc: DetectionClass): EKYCCameraViewIf? = dc.cameraView
        private fun releaseNativeMemory() {
            releaseMemory()
        }

        private fun applyMagnification(dc: DetectionClass, magnification: Float): Int {
            return dc.setMagnification(magnification)
        }

        @JvmStatic
        fun loadFaceTrainingData(context: Context): Int {
            // Records the device id before loading, so timestamps taken after this carry it.
            TimestampTracker.getInstance().setDeviceId(EKYCActivity.getUniqueId(context))
            val assets = context.assets
            val setting =
                SettingUtils.createSettingInstance(SettingUtils.SettingType.COMMON, context)
            // Both native loaders read their files through the asset manager, using paths from the
            // common setting.
            loadFaceDetectorData(assets, setting.faceDetectorData)
            loadFaceObjectDetector(assets, setting.humanFaceTrainingData)
            templateStatus[TemplateKind.FACE] = true

            return 0
        }

        @JvmStatic
        fun loadTrainingData(context: Context) : Int {
            TimestampTracker.getInstance().setDeviceId(EKYCActivity.getUniqueId(context))
            // Loads all three kinds without checking templateStatus, so calling it twice without a
            // release appends the My Number templates twice.
            loadFaceTrainingData(context)
            loadMyNumberTemplateImage(context)
            loadLicenseBackTemplateImage(context)
            return 0
        }

        @JvmStatic
        fun releaseTrainingData(): Int {
            // Frees native detector memory, the license-back template and every frame template
            // Mat, then clears the list and resets the flags so the next initialize reloads.
            releaseNativeMemory()
            DriverLicenseBack.unloadTemplate()
            FrameDetector.templates.forEach { rect ->
                rect.templateImage.release()
            }
            FrameDetector.templates.clear()
            templateStatus[TemplateKind.FACE] = false
            templateStatus[TemplateKind.DRIVING_LICENSE_BACK] = false
            templateStatus[TemplateKind.MY_NUMBER_TEMPLATE] = false
            return 0
        }

        @JvmStatic
        fun loadMyNumberTemplateImage(context: Context) {
            val assets = context.assets
            val setting = SettingUtils.createSettingInstance(SettingUtils.SettingType.COMMON, context)
            val templateFiles = setting.myNumberRabbitTemplates
            // Each listed asset is decoded to a Bitmap and converted to a Mat, and the stream is
            // closed by use.
            val rawMats = templateFiles.map { fileName ->
                assets.open(fileName).use { stream ->
                    val mat = Mat()
                    val bmp = BitmapFactory.decodeStream(stream)
                    org.opencv.android.Utils.bitmapToMat(bmp, mat)
                    mat
                }
            }
            // Every raw Mat yields two independent clones: one normalized for matching and one
            // kept unnormalized for the edge check. The raw Mat itself is released.
            rawMats.forEach { raw ->
                // 1) テンプレート画像をクローン
                val templateImage = raw.clone()

                // 2) 最終マッチング用画像をクローン
                val finalMatchingImage = raw.clone()

                // 3) テンプレート画像の前処理
                DetectionTarget.normalizeBrightness(templateImage)

                // 4) Template の目的別フィールドに代入
                FrameDetector.templates.add(
                    DetectionTarget.Template(
                        templateImage       = templateImage,
                        edgeTemplateImage   = finalMatchingImage,
                        threshold           = 92.5,   // マッチング閾値
                        edgeThreshold       = 90.0    // スコア閾値
                    )
                )

                // 5) 元Matを解放
                raw.release()
            }

            // Set only after every template has been appended. An exception part-way leaves the
            // flag false, with the earlier templates already added.
            templateStatus[TemplateKind.MY_NUMBER_TEMPLATE] = true
        }

        @JvmStatic
        fun loadLicenseBackTemplateImage(context: Context) {
            val assets = context.assets
            val setting = SettingUtils.createSettingInstance(SettingUtils.SettingType.COMMON, context)
            val drawableResourceId: String = setting.licenseBackTemplate
            val img = Mat()
            // The asset stream is closed by use whether or not decoding succeeds.
            assets.open(drawableResourceId).use { stream ->
                val bmp = BitmapFactory.decodeStream(stream)
                org.opencv.android.Utils.bitmapToMat(bmp, img)
            }
            // The flag is set after this call returns, and the local Mat is released right after
            // that.
            DriverLicenseBack.loadTemplate(img)
            templateStatus[TemplateKind.DRIVING_LICENSE_BACK] = true
            img.release()
        }


        //region Native-Library functions
        @JvmStatic
        private external fun setFaceDetectorSVM(
            assetManager: AssetManager,
            templatePath: String
        )
        @JvmStatic
        private external fun releaseMemory()
        @JvmStatic
        private external fun setFaceObjectDetector(
            assetManager: AssetManager,
            templatePath: String
        )

        private fun loadFaceDetectorData(assets: AssetManager, templatePath: String) {
            setFaceDetectorSVM(assets, templatePath)
        }

        //endregion

        private fun loadFaceObjectDetector(assets: AssetManager, templatePath: String) {
            setFaceObjectDetector(assets, templatePath)
        }
    }

}
