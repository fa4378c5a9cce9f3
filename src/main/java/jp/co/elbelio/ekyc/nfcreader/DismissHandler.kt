/*
 * Forwards a dialog dismissal to one of two static NFCReader methods. It passes every value
 * captured at construction, followed by the dismissed dialog. mode chooses the target: 0 goes to
 * forwardDismissPinDialogAlt, and every other value, for example 1 or -1, goes to
 * forwardDismissPinDialog. The handler keeps no state of its own beyond these fields.
 */
package jp.co.elbelio.ekyc.nfcreader

import android.content.DialogInterface
import kotlin.jvm.internal.v_2
import kotlin.jvm.internal.x_2

class DismissHandler(
        val     callback            : v_2
    ,   val     dismissListener     : DialogInterface.OnDismissListener?
    ,   val     action              : x_2
    ,   val     reader              : NFCReader
    ,   val     title               : String?
    ,   val     message             : String?
    ,   val     cancelListener      : DialogInterface.OnCancelListener?
    ,   val     positiveLabel       : String?
    ,   val     negativeLabel       : String?
    ,   val     neutralLabel        : String?
    ,   val     mode                : Int
) : DialogInterface.OnDismissListener {
    /**
     * p0 may be null and is handed on unchanged as the last argument, after the ten captured
     * values in constructor order.
     */
    override fun onDismiss(p0: DialogInterface?) {
        when(mode) {
            0 -> NFCReader.forwardDismissPinDialogAlt(callback, dismissListener, action, reader,
                    title, message, cancelListener, positiveLabel, negativeLabel, neutralLabel, p0)
            else -> NFCReader.forwardDismissPinDialog(callback, dismissListener, action, reader,
                    title, message, cancelListener, positiveLabel, negativeLabel, neutralLabel, p0)
        }
    }
}
