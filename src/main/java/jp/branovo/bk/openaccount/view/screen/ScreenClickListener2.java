/*
 * Sends a click to DriveBackShotScreen according to a fixed actionId. 0 goes to onBackClick, 1 to
 * onCloseClick2, and any other value, for example 2, to onCaptureClick. NestedClickListener
 * carries instances of this class into the screen's guarded methods.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.view.View;

public final class ScreenClickListener2 implements View.OnClickListener {
    public final int actionId;
    public final DriveBackShotScreen owner;

    public  ScreenClickListener2(DriveBackShotScreen screen, int actionId) {
        this.actionId = actionId;
        this.owner = screen;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                this.owner.onBackClick(v);
                break;
            case 1:
                this.owner.onCloseClick2(v);
                break;
            default:
                this.owner.onCaptureClick(v);
                break;
        }
    }
}
