/*
 * Sends a click on to one DriverLicenseFrontScreen handler chosen by the type fixed at
 * construction: 0 goes to onBackClick, 1 to onCancelClick, and any other value, such as 2 or -1,
 * to onNextClick.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final DriverLicenseFrontScreen screen;

    public ButtonClickListener(final DriverLicenseFrontScreen screen, final int type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                screen.onBackClick(v);
                return;
            case 1:
                screen.onCancelClick(v);
                break;
            default:
                screen.onNextClick(v);
                break;
        }
    }
}
