/*
 * Dispatches a click by a fixed mode to static handlers, passing the holder, the widget data and
 * the clicked view. Mode 0 confirms the PIN 2 dialog and mode 1 the PIN 1 dialog in
 * NfcReadController, mode 2 opens the shooting tips, and any other value closes them. Unlike
 * SwitchClickListener, it needs no controller instance, because every target is called statically.
 */
package jp.branovo.bk.openaccount.controller;

import android.view.View;

import jp.branovo.bk.openaccount.utils.ShootTipsDialogs;
import jp.branovo.bk.openaccount.widget.ViewData;
import jp.branovo.bk.openaccount.widget.WidgetHolder;

final public class WidgetClickListener implements View.OnClickListener {
    public final int mode;
    public final WidgetHolder target;
    public final ViewData widget;

    public WidgetClickListener(WidgetHolder target, ViewData widget, int mode) {
        this.mode = mode;
        this.target = target;
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NfcReadController.confirmPin2Dialog(this.target, this.widget, view);
                return;
            case 1:
                NfcReadController.confirmPin1Dialog(this.target, this.widget, view);
                return;
            case 2:
                ShootTipsDialogs.onShootTipsClick(this.target, this.widget, view);
                return;
            default:
                ShootTipsDialogs.onShootTipsCloseClick(this.target, this.widget, view);
                return;
        }
    }
}
