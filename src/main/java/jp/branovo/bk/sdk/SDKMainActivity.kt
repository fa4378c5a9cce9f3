/*
 * Hosts the account-opening SDK screen on top of MainActivity2 and adds a floating cancel button.
 * Success, error, cancel and plain finish each become OutputData built by the shared
 * SdkWebController, sent through finishWithResult. onCreate registers the activity's handlers on
 * that controller, so the controller drives how the screen ends. A confirm dialog guards
 * cancelling and holds the canceller's dialog flag while open. Key and touch dispatch restore
 * disabled touch after a back-key release or a release over the cancel button.
 */
package jp.branovo.bk.sdk

import app.cache.ButtonState
import kotlin.math.roundToInt
import app.model3.CustomerInfo
import app.model3.OutputData
import app.sdk.core.StartingError
import app.sdk.core.ConnectionErrorCode
import app.sdk.core.OpenAccountError
import app.sdk.core.OpenAccountSdk
import app.webbridge.SdkWebController
import functions.OneArgFunction
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import jp.branovo.bk.openaccount.DrawableIds
import jp.branovo.bk.openaccount.MainActivity2
import jp.branovo.bk.openaccount.StringIds
import jp.branovo.bk.openaccount.ViewIds
import jp.branovo.bk.openaccount.sdk.SdkErrorMapper
import jp.branovo.bk.openaccount.view.dialog.AlertDialogBuilder

class SDKMainActivity : MainActivity2() {
    /**
     * Null until createCancelButton runs and again after onDestroy; visibility updates while null
     * are dropped.
     */
    private var cancelButton: View? = null

    /**
     * Read from OpenAccountSdk on every access, not cached.
     */
    private val common: SdkWebController
        get() = OpenAccountSdk.common

    /**
     * Any plain finish, including the early exit in onCreate, still reports output built from the
     * pending status.
     */
    override fun finish() {
        val status = common.normalizedPendingStatus
        val output = common.makeOutputData(status)
        finishWithResult(output)
    }

    private fun onButtonStateChanged(state: ButtonState) {
        // Posting to the UI thread lets the canceller report state from any thread while views
        // change only on the main thread.
        runOnUiThread { applyButtonVisibility(state) }
    }

    private fun applyButtonVisibility(state: ButtonState) {
        val btn = cancelButton
        btn?.visibility = state.visibility
    }

    private fun finishOnSuccess(info: CustomerInfo) {
        finishWithResult(common.makeSuccessOutputData(info))
    }

    private fun finishOnOutputError(status: OpenAccountError?) {
        finishWithResult(common.makeOutputData(status))
    }

    /**
     * Shows the base class system dialog for the code instead of finishing directly.
     */
    fun finishByNativeError(errorCode: Int) {
        super.showSystemDialog(errorCode)
    }

    fun finishByWebViewError(error: OpenAccountError, mapper: SdkErrorMapper) {
        // Example: error code 12 under sdkSuspended shows 1400000012, under any other mapper
        // 1500000012.
        val offset = when (mapper) {
            SdkErrorMapper.sdkSuspended -> 1400000000
            else -> 1500000000
        }
        super.showSystemDialog(offset + error.errorCode)
    }

    private fun onCancelButtonTap(view: View?) {
        // Disabled to block repeat taps until the dialog is on screen, when the show listener
        // enables it again.
        view?.isEnabled = false
        // Stays true until the user declines; confirming finishes the activity instead.
        common.canceller.currentDialogVisible = true
        val alert = AlertDialogBuilder(this)
            .setMessage(StringIds.mufg_openaccount_msg20700)
            .setPositiveButton(StringIds.mufg_openaccount_ps102ok) { dialog, _ -> onCancelConfirmed(dialog) }
            .setNegativeButton(StringIds.mufg_openaccount_ps102cancel) { dialog, _ -> onCancelDeclined(dialog) }
            .setPositiveBackground(DrawableIds.mufg_openaccount_system_alert_btn_radius_white)
            .setNegativeBackground(DrawableIds.mufg_openaccount_system_alert_btn_radius_white)
            .create()
        // Not cancelable, so the dialog closes only through one of its two buttons.
        alert.setCancelable(false)
        alert.setOnShowListener { _ ->
            view?.isEnabled = true
        }
        alert.show()
    }

    private fun onCancelConfirmed(dialog: DialogInterface) {
        dialog.dismiss()
        val output = common.makeCancelledOutputData()
        finishWithResult(output)
    }

    private fun onCancelDeclined(dialog: DialogInterface) {
        common.canceller.currentDialogVisible = false
        dialog.dismiss()
    }

    private fun finishWithResult(data: OutputData) {
        // callingActivity is non-null only when the screen was started for a result; otherwise the
        // host gets the data through the SDK output callback.
        if (callingActivity != null) {
            setResult(data.status.code, createResultIntent(data))
        } else {
            OpenAccountSdk.fireOutputCallback(data)
        }
        // Calls super.finish directly because the overridden finish would build and send a second
        // output.
        super.finish()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val result = super.dispatchKeyEvent(event)
        // Checked after the base class has handled the event, so only a released back key restores
        // disabled touch.
        if (!isEnableTouch &&
            event.keyCode == KeyEvent.KEYCODE_BACK &&
            event.action == KeyEvent.ACTION_UP) {
            enableTouch()
        }
        return result
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val result = super.dispatchTouchEvent(ev)
        // Only a finger release while touch is disabled is considered.
        val touchEvent = ev?.takeIf { !isEnableTouch && it.actionMasked == MotionEvent.ACTION_UP }
        if (touchEvent != null) {
            cancelButton?.let { btn ->
                val coords = IntArray(2)
                btn.getLocationOnScreen(coords)
                val x = coords[0]
                val y = coords[1]
                // Hit test in screen pixels: a button at (20, 100) sized 70 x 28 covers x 20 to 89
                // and y 100 to 127, so a release at raw (50, 110) restores touch.
                if (Rect(x, y, x + btn.width, y + btn.height).contains(touchEvent.rawX.toInt(), touchEvent.rawY.toInt())) {
                    enableTouch()
                }
            }
        }
        return result
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = findViewById<RelativeLayout>(ViewIds.RelativeLayout1)
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            layout?.setBackgroundColor(Color.parseColor("#000000"))
        }
        // Without fill-in data the screen has nothing to run; finish reports the pending status
        // and none of the handlers below are registered.
        if (common.fillIn.data == null) {
            finish()
            return
        }
        createCancelButton()
        common.canceller.onButtonStateChange = { state -> onButtonStateChanged(state) }
        // The cast expects the controller to pass a CustomerInfo; any other type throws
        // ClassCastException.
        common.result.onComplete = OneArgFunction { info -> finishOnSuccess(info as CustomerInfo) }
        common.onFinish = { status -> finishOnOutputError(status) }
        common.onFinishByWebViewError = ::finishByWebViewError
        common.onFinishByNativeError = ::finishByNativeError
    }

    /**
     * Wraps the button in a full-size ConstraintLayout added over the existing RelativeLayout; if
     * that layout is missing, no button is made and cancelButton stays null.
     */
    private fun createCancelButton() {
        val layout = findViewById<RelativeLayout>(ViewIds.RelativeLayout1)
        if (layout != null) {
            val constraintLayout = ConstraintLayout(this).apply {
                id = View.generateViewId()
                layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                visibility = View.VISIBLE
            }
            layout.addView(constraintLayout)
            val density = resources.displayMetrics.density
            // 14 dp in pixels: at density 2.0 this is 28 px, giving a 140 x 56 px button below.
            val gap = (14f * density).roundToInt()
            val btn = AppCompatButton(this).apply {
                id = View.generateViewId()
                text = "\u53d6\u5f15\u4e2d\u6b62"
                gravity = Gravity.CENTER
                // Starts from the canceller's current state so the button is right before any
                // change callback arrives.
                visibility = common.canceller.buttonState.visibility
                alpha = 0.5f
                setBackgroundColor(Color.WHITE)
                setTextColor(Color.BLACK)
                setTextSize(1, 14f)
                setPadding(-gap, -gap, -gap, -gap)
            }
            cancelButton = btn
            constraintLayout.addView(btn)
            ConstraintSet().apply {
                clone(constraintLayout)
                // In ConstraintSet, side 3 is TOP and id 0 is the parent, so the button's top is
                // pinned to the parent's top.
                connect(btn.id, 3, 0, 3, 0)
                // Side 2 is RIGHT: the right edge meets the parent's right with a 2 dp margin, 4
                // px at density 2.0.
                connect(btn.id, 2, 0, 2, (2f * density).roundToInt())
                // Size is written into the cloned constraint before applyTo, which applies it
                // together with the connections.
                getConstraint(btn.id).layout.mWidth = gap * 5
                getConstraint(btn.id).layout.mHeight = gap * 2
                applyTo(constraintLayout)
            }
            btn.setOnClickListener { onCancelButtonTap(it) }
        }
    }

    public override fun onDestroy() {
        // Cleared first so late visibility updates do nothing.
        cancelButton = null
        // Sent on every destroy, even after a normal finish, before the SDK data is cleared.
        OpenAccountSdk.fireOutputCallback(
            common.makeOutputData(StartingError(ConnectionErrorCode.SystemConfigurationChanged))
        )
        OpenAccountSdk.clearData(this)
        super.onDestroy()
    }

    /** The result as an intent extra, for a caller that started this screen for a result. */
    private fun createResultIntent(data: OutputData): Intent = Intent().also { data.putInto(it) }

    /**
     * Static entry points that call the private methods on a given activity; the dialog entries
     * ignore their which argument.
     */
    companion object {
        @JvmStatic
        @JvmName("onButtonStateChanged")
        internal fun onButtonStateChanged(activity: SDKMainActivity, state: ButtonState) = activity.onButtonStateChanged(state)

        @JvmStatic
        @JvmName("applyButtonVisibility")
        internal fun applyButtonVisibility(activity: SDKMainActivity, state: ButtonState) = activity.applyButtonVisibility(state)

        @JvmStatic
        fun finishOnSuccess(activity: SDKMainActivity, info: CustomerInfo) = activity.finishOnSuccess(info)

        @JvmStatic
        fun finishOnOutputError(activity: SDKMainActivity, status: OpenAccountError) = activity.finishOnOutputError(status)

        @JvmStatic
        fun onCancelTapped(activity: SDKMainActivity, view: View?) = activity.onCancelButtonTap(view)

        @JvmStatic
        fun onCancelConfirmed(activity: SDKMainActivity, dialog: DialogInterface, which: Int) = activity.onCancelConfirmed(dialog)

        @JvmStatic
        fun onCancelDismissed(activity: SDKMainActivity, dialog: DialogInterface, which: Int) = activity.onCancelDeclined(dialog)
    }
}
