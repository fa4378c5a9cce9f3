/*
 * Routes a click to one AddressShotFragment handler chosen by the index fixed at construction, so
 * one listener class serves all five clickable views, each bound with its own index.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.view.View;

/**
 * Click listener for AddressShotFragment buttons.
 */
public final class AddressShotClickListener implements View.OnClickListener {

    public final int actionIndex;
    public final AddressShotFragment fragment;

    public AddressShotClickListener(AddressShotFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 3 pick a handler; any other index, including the 4 that updateScreen gives
        // the back button, falls to onBackClick.
        switch (actionIndex) {
            case 0:
                fragment.onBackButtonClick(view);
                break;
            case 1:
                fragment.onRightButtonClick(view);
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
