/*
 * Routes a click to one of two NfcReadController PIN dialog cancel handlers by a fixed mode,
 * passing the dialog's ViewData and the clicked view along. Mode 0 cancels the PIN 2 dialog, and
 * any other value, not only 1, cancels the PIN 1 dialog.
 */
package jp.branovo.bk.openaccount.controller;

import android.view.View;

import jp.branovo.bk.openaccount.widget.ViewData;

final public class SwitchClickListener implements View.OnClickListener {
    public final int mode;
    public final NfcReadController controller;
    public final ViewData widget;

    public SwitchClickListener(NfcReadController controller, ViewData widget, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.controller.cancelPin2Dialog(widget, view);
                return;
            default:
                this.controller.cancelPin1Dialog(widget, view);
                return;
        }
    }
}
