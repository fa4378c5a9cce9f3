/*
 * Dispatches a click on the insurance-card front screen to one of its handlers, chosen by the
 * action integer fixed at construction. Actions 0 to 3 map to onNextClick, onBackOrAnalysisClick,
 * onBackButtonClick and onRetakeClick. Every other value, including the 4 that updateScreen gives
 * the camera view, goes to onFocusShootClick.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.view.View;

// Routes a click to the front-side screen handler chosen by action.
public final class InsuranceFrontClickListener implements View.OnClickListener {
    public final int action;
    public final InsuranceCardFrontScreen target;

    public InsuranceFrontClickListener(InsuranceCardFrontScreen target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                this.target.onNextClick(v);
                break;
            }
            case 1: {
                this.target.onBackOrAnalysisClick(v);
                break;
            }
            case 2: {
                this.target.onBackButtonClick(v);
                break;
            }
            case 3: {
                this.target.onRetakeClick(v);
                break;
            }
            default: {
                this.target.onFocusShootClick(v);
                break;
            }
        }
    }
}
