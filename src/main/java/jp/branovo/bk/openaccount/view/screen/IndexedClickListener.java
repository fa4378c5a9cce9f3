/*
 * Routes a button tap on the thickness screen by a fixed index: index 0 calls the shoot handler
 * and every other index calls the next handler, each given the stored click handler and the tapped
 * view.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.view.View;

import app.brironix.ui.ClickHandler;

public final class IndexedClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final DriverLicenseThicknessScreen screen;

    public IndexedClickListener(DriverLicenseThicknessScreen screen, ClickHandler model, int index) {
        this.buttonIndex = index;
        this.screen = screen;
        this.model = model;
    }

    public final ClickHandler model;

    @Override
    public final void onClick(View view) {
        switch (buttonIndex){
            case 0:{
                screen.onShootClick(model, view);
                break;
            }
            default:{
                screen.onNextClick(model, view);
                break;
            }
        }
    }
}
