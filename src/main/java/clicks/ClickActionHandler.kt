/*
 * Click listener whose behavior is chosen by an integer type: 0 does nothing, 1 forwards dialog
 * button clicks as messages, and any other value runs a view callback guarded by GlobalFlags. The
 * one-argument constructor wraps a callback with type 2, so it always takes the guarded path.
 */
package clicks

import android.os.Message
import android.view.View
import app.common2.GlobalFlags
import com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2
import dialog.DialogController

class ClickActionHandler: View.OnClickListener {
    val target: Any
    val type: Int
    constructor(setGlobalFlagsFunction: (View) -> Unit): this(setGlobalFlagsFunction, 2)

    constructor(target: Any, type: Int){
        this.target = target
        this.type = type
    }

    override fun onClick(view: View) {
        when(type) {
            // no action for this target
            0 -> {}
            1 -> {
                // A button's stored message is copied and sent only when the clicked view is that
                // button and a message is set; copying with Message.obtain leaves the stored
                // message reusable.
                val controller = target as DialogController
                val positiveMessage = controller.positiveButtonMessage
                val negativeMessage = controller.negativeButtonMessage
                val neutralMessage = controller.neutralButtonMessage
                val message = if (
                    view == controller.positiveButton &&
                    positiveMessage != null
                ) {
                    Message.obtain(positiveMessage)
                } else if (view == controller.negativeButton && negativeMessage != null) {
                    Message.obtain(negativeMessage)
                } else if (view == controller.neutralButton && neutralMessage != null) {
                    Message.obtain(neutralMessage)
                } else {
                    null
                }
                message?.sendToTarget()
                // This message with what 1 and the dialog interface is sent on every type 1 click,
                // whether or not a button message went out.
                controller.handler.obtainMessage(1, controller.dialogInterface).sendToTarget()
            }
            else -> {
                val flags = GlobalFlags
                // Clearing enabled before the callback runs makes later clicks skip it; the task
                // posted 500 ms later is given flags.defaultState.
                if(flags.enabled) {
                    flags.enabled = false
                    view.postDelayed(a_2(flags.defaultState), 500)
                    (target as (View) -> Unit).invoke(view)
                }
            }
        }
    }
}
