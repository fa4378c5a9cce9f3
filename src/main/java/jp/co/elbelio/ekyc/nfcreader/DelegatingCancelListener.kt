/*
 * Passes a dialog cancel on to NFCReader together with the stored settings and listener. Variant 0
 * picks the forwarding method, and any other value picks the alternative one.
 */
package jp.co.elbelio.ekyc.nfcreader

import android.content.DialogInterface
import kotlin.jvm.internal.v_2

class DelegatingCancelListener(val settings: v_2, val listener: DialogInterface.OnCancelListener, val variant: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        when (variant) {
            0 -> NFCReader.forwardCancelPinDialog(settings, listener, dialog)
            else -> NFCReader.forwardCancelPinDialogAlt(settings, listener, dialog)
        }
    }
}
