/*
 * Routes a click on the thickness screen by a fixed code: 0 goes to back, 1 goes to next, and any
 * other value goes to capture. startCapture uses codes 0 and 1 directly and gives a code-2
 * instance to ThicknessRightClickListener as its capture fallback.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.view.View;

public final class ThicknessClickListener implements View.OnClickListener {
    public final int action;
    public final MyNumberThicknessScreen screen;

    public ThicknessClickListener(MyNumberThicknessScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        MyNumberThicknessScreen thicknessScreen = screen;
        switch (i) {
            case 0:
                thicknessScreen.onBackClick(view);
                return;
            case 1:
                thicknessScreen.onNextClick(view);
                return;
            default:
                thicknessScreen.onCaptureClick(view);
                return;
        }
    }
}
