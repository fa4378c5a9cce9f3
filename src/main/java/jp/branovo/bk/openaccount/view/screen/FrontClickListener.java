/*
 * Routes a click on the front-of-card shooting screen to one of its handlers, chosen by a fixed
 * action code.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.view.View;

public final class FrontClickListener implements View.OnClickListener {
    public final int action;
    public final MyNumberFrontScreen screen;

    public FrontClickListener(MyNumberFrontScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 goes to back, 1 goes to cancel, and any other value goes to next, including the 2
        // that startCapture passes.
        int i = action;
        MyNumberFrontScreen frontScreen = screen;
        switch (i) {
            case 0:
                frontScreen.onBackClick(view);
                return;
            case 1:
                frontScreen.onCancelClick(view);
                return;
            default:
                frontScreen.onNextClick(view);
                return;
        }
    }
}
