/*
 * Back handler for the thickness screen: when no shot is taken yet, it stops detection and clears
 * the running flag before navigating back, and otherwise it navigates back directly.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener {
    /**
     * The screen whose shot state and detector decide what a tap does.
     */
    final DriverLicenseThicknessScreen screen;

    public ExitClickListener(DriverLicenseThicknessScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        if (screen.isTakeShot()) {
            screen.onBackPressed();
        } else {
            screen.detectionClass.stopDetection();
            screen.mIsStartDetection = false;
            screen.onBackPressed();
        }
    }
}
