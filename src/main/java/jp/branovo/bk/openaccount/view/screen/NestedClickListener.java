/*
 * Routes a click to one of two guarded methods on DriveBackShotScreen, passing a
 * ScreenClickListener2 and the clicked view. An actionId of 0 calls guardedAction, and any other
 * id, such as 1, calls guardedClick. The id is fixed at construction, so this single class serves
 * as several distinct listeners.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.view.View;

public final class NestedClickListener implements View.OnClickListener {
    public final int actionId;
    public final DriveBackShotScreen owner;
    public final ScreenClickListener2 parentListener;

    public NestedClickListener(DriveBackShotScreen screen, ScreenClickListener2 screenClick, int actionId) {
        this.actionId = actionId;
        this.owner = screen;
        this.parentListener = screenClick;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                DriveBackShotScreen screen = this.owner;
                ScreenClickListener2 clickedScreen = this.parentListener;
                screen.guardedAction(clickedScreen, view);
                break;
            default:
                DriveBackShotScreen screen2 = this.owner;
                ScreenClickListener2 click = this.parentListener;
                screen2.guardedClick(click, view);
                break;
        }
    }
}
