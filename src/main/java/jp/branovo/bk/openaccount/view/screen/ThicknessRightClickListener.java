/*
 * Handles the two right-hand buttons of the thickness screen: code 0 calls onLeftButtonClick and
 * any other code calls onRightButtonClick. Each receives the wrapped listener to use when no shot
 * has been taken yet. startCapture builds code 0 for the right button and code 1 for the second
 * right button.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.view.View;

public final class ThicknessRightClickListener implements View.OnClickListener {
    public final int action;
    public final MyNumberThicknessScreen screen;
    public final ThicknessClickListener listener;

    public ThicknessRightClickListener(MyNumberThicknessScreen screen, ThicknessClickListener listener, int action) {
        this.action = action;
        this.screen = screen;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        int i2 = action;
        ThicknessClickListener thicknessClickListener = listener;
        MyNumberThicknessScreen thicknessScreen = screen;
        switch (i2) {
            case 0:
                thicknessScreen.onLeftButtonClick(thicknessClickListener, view);
                return;
            default:
                thicknessScreen.onRightButtonClick(thicknessClickListener, view);
                return;
        }
    }
}
