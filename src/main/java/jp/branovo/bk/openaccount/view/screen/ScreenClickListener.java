/*
 * Maps a click to one IntroductionScreen handler, chosen by the action integer fixed at
 * construction. Actions 0 to 3 call onNextClick, onConfirmClick, onReNextClick and
 * onTransitionClick. Any other value, negative ones included, calls onUnder15NextClick, and each
 * handler receives the clicked view.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.view.View;

public final class ScreenClickListener implements View.OnClickListener {
    public final int action;
    public final IntroductionScreen target;

    public ScreenClickListener(IntroductionScreen target, int action) {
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
                this.target.onConfirmClick(v);
                break;
            }
            case 2: {
                this.target.onReNextClick(v);
                break;
            }
            case 3: {
                this.target.onTransitionClick(v);
                break;
            }
            default: {
                this.target.onUnder15NextClick(v);
                break;
            }
        }
    }
}
