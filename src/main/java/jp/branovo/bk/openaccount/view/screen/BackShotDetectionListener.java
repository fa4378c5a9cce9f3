/*
 * One object serves as the back shot detector's error, timeout and detection listener at once; it
 * holds no state besides the screen and forwards each callback unchanged, on the thread the
 * detector calls it, to the matching DriveBackShotScreen method.
 */
package jp.branovo.bk.openaccount.view.screen;

import java.util.ArrayList;
import java.util.List;

import jp.co.elbelio.ekyc.camera.DetectionClass;

/**
 * Every detector callback of the licence back shot goes straight to the back-screen handlers, as
 * DetectionListener does for the front.
 */
public final class BackShotDetectionListener implements DetectionClass.OnErrorListener, DetectionClass.OnTimeoutListener,
        DetectionClass.OnDetectedListener {
    public final DriveBackShotScreen screen;

    public BackShotDetectionListener(final DriveBackShotScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onError(final List errorList) { screen.handleDetectionErrors(errorList); }

    /**
     * Both network results reach the timeout dialog untouched.
     */
    @Override
    public void onTimeout(final int networkResult, final int networkResultEKYC) { screen.showTimeoutDialog(networkResult, networkResultEKYC); }

    @Override
    public void onDetected(final ArrayList arrayList) { screen.handleDetected(arrayList); }
}
