/*
 * Dispatches a click on the insurance-card back screen to one of its handlers, chosen by the
 * action integer set at construction. InsuranceCardBackScreen.updateScreen uses 0 for the second
 * right button (onRetakeClick), 1 and 2 for the back and left buttons (both onBackButtonClick), 3
 * for the right button (onBackClick) and 4 for the camera view. Every value outside 0 to 3 reaches
 * onFocusShootClick.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.view.View;

// Routes a click to the back-side screen handler chosen by action.
public final class InsuranceBackClickListener implements View.OnClickListener {
    public final int action;
    public final InsuranceCardBackScreen target;

    public InsuranceBackClickListener(InsuranceCardBackScreen target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                this.target.onRetakeClick(v);
                break;
            }
            case 1: {
                this.target.onBackButtonClick(v);
                break;
            }
            case 2: {
                this.target.onBackButtonClick(v);
                break;
            }
            case 3: {
                this.target.onBackClick(v);
                break;
            }
            default: {
                this.target.onFocusShootClick(v);
                break;
            }
        }
    }
}
