/*
 * Watches touches on a RecyclerView. While a gesture is in progress it passes false to setEnabled
 * on a BaseScreen. It passes true 300 ms after the finger lifts or the gesture is cancelled, and a
 * new touch cancels that pending call.
 */
package app.pointtop

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class PressHoldTouchListener : RecyclerView.SimpleOnItemTouchListener {

    private val timeTickingTimeMs = 300L
    private val tickingHandler = Handler(Looper.getMainLooper())
    private var isMoved = false

    private val onTouchListener: BaseScreen

    constructor(target: PointTopListItem) : super() {
        onTouchListener = target.onTouchListener
    }
    internal constructor(target: PointMasterModel) : super() {
        onTouchListener = target.onTouchListener
    }

    /**
     * Always returns false, so it never takes events from the list and only observes them.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!isMoved) {
                    isMoved = true
                }
                onTouchListener.setEnabled(false)
                tickingHandler.removeCallbacks(onHoldRunnable)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isMoved) {
                    isMoved = true
                }
                onTouchListener.setEnabled(false)
                tickingHandler.removeCallbacks(onHoldRunnable)
            }
            MotionEvent.ACTION_UP -> {
                onTouchListener.setEnabled(false)
                // Example: an up at time t schedules the re-enable for t+300 ms; a down at t+200
                // ms removes it, so onTouchListener stays disabled.
                tickingHandler.postDelayed(onHoldRunnable, timeTickingTimeMs)
            }
            MotionEvent.ACTION_CANCEL -> {
                onTouchListener.setEnabled(false)
                tickingHandler.postDelayed(onHoldRunnable, timeTickingTimeMs)
            }
        }
        return false
    }

    // タッチ終了後に遅延実行する処理
    private val onHoldRunnable = Runnable {
        onTouchListener.setEnabled(true)
    }
}
