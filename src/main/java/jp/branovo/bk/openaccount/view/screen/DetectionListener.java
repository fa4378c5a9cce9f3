/*
 * Passes the three DetectionClass callbacks for error, timeout and detection straight to matching
 * handlers on one DriverLicenseFrontScreen, with arguments unchanged, so a single instance can be
 * registered for all three events.
 */
package jp.branovo.bk.openaccount.view.screen;

import java.util.ArrayList;
import java.util.List;

import jp.co.elbelio.ekyc.camera.DetectionClass;

public final class DetectionListener implements DetectionClass.OnErrorListener, DetectionClass.OnTimeoutListener,
        DetectionClass.OnDetectedListener {
    public final DriverLicenseFrontScreen screen;

    public DetectionListener(final DriverLicenseFrontScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onError(final List errorList) { screen.onDetectionError(errorList); }

    @Override
    public void onTimeout(final int networkResult, final int networkResultEKYC) { screen.onDetectionTimeout(networkResult, networkResultEKYC); }

    @Override
    public void onDetected(final ArrayList arrayList) { screen.onDetectionSuccess(arrayList); }
    
}
