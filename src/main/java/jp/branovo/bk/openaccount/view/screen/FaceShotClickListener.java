/*
 * Routes a click to one FaceShotFragment handler picked by the index fixed at construction, so one
 * class serves the screen's five clickable views.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.view.View;

public final class FaceShotClickListener implements View.OnClickListener {

    public final int actionIndex;
    public final FaceShotFragment fragment;

    public FaceShotClickListener(FaceShotFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 runs onRightButtonClick and 2 runs onRightButton2Click; any index above 3, such
        // as the back button's 4, reaches onBackClick.
        switch (actionIndex) {
            case 0:
                fragment.onRightButtonClick(view);
                break;
            case 1:
                fragment.onBackButtonClick(view);
                break;
            case 2:
                fragment.onRightButton2Click(view);
                break;
            case 3:
                fragment.focusAndShoot(view);
                break;
            default:
                fragment.onBackClick(view);
                break;
        }
    }
}
