/*
 * Passes each detection engine callback straight to a DriveBackShotScreen. A detected result list
 * goes to handleDetected, an error list goes to handleDetectionErrors, and a timeout's two
 * integers go to showTimeoutDialog. Because it implements all three listener interfaces, one
 * instance can fill every role, and it holds nothing but the screen reference.
 */
package jp.branovo.bk.openaccount.view.screen;

import java.util.ArrayList;
import java.util.List;

import jp.co.elbelio.ekyc.camera.DetectionClass;

public final class BlinkDetectionForwarder implements DetectionClass.OnDetectedListener, DetectionClass.OnErrorListener, DetectionClass.OnTimeoutListener {
    public final DriveBackShotScreen screen;

    public BlinkDetectionForwarder(DriveBackShotScreen driveBackShotScreen) {
        this.screen = driveBackShotScreen;
    }

    @Override
    public final void onDetected(ArrayList arrayList) {
        DriveBackShotScreen screen = this.screen;
        screen.handleDetected(arrayList);
    }

    @Override
    public final void onError(List list) {
        DriveBackShotScreen screen = this.screen;
        screen.handleDetectionErrors(list);
    }

    @Override
    public final void onTimeout(int i, int i2) {
        DriveBackShotScreen screen = this.screen;
        screen.showTimeoutDialog(i, i2);
    }
}
