/*
 * Handles a back tap on the thickness-capture screen. If a shot is already taken, it only
 * navigates back. Otherwise it first stops any running detection, clears the screen's detection
 * flag and sets "11" as the current picture in the shared linkage model.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.view.View;

import app.ekyc.model2.LinkageInfoModel;

public final class BackClickListener implements View.OnClickListener {
    final DriverLicenseThicknessScreen screen;

    public BackClickListener(DriverLicenseThicknessScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        if (screen.isTakeShot()) {
            screen.onBackPressed();
        } else {
            // The detector may never have been created, so stopping is skipped when it is null.
            if (screen.detectionClass != null) {
                screen.detectionClass.stopDetection();
            }
            screen.mIsStartDetection = false;
            final LinkageInfoModel mInfo = LinkageInfoModel.getInstance();
            mInfo.setCurrentPicture("11");
            screen.onBackPressed();
        }
    }
}
