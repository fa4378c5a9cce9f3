/*
 * Adapts the detection SDK's three listener interfaces to one screen object. Each callback passes
 * its argument unchanged to the matching screen method, and a timeout's width and height go to the
 * capture error dialog.
 */
package jp.branovo.bk.openaccount.view.screen;

import java.util.ArrayList;
import java.util.List;

import jp.co.elbelio.ekyc.camera.DetectionClass;

/** 検出処理のコールバック群 */
public final class DetectionCallbacks implements DetectionClass.OnDetectedListener,
                                                DetectionClass.OnErrorListener,
                                                DetectionClass.OnTimeoutListener {

    public final DriverLicenseThicknessScreen screen;

    public DetectionCallbacks(DriverLicenseThicknessScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onDetected(ArrayList results) {
        screen.onDetectionResult(results);
    }

    @Override
    public void onError(final List errors) {
        screen.onDetectionErrors(errors);
    }

    @Override
    public void onTimeout(final int w, final int h) {
        screen.showCaptureErrorDialog(w, h);
    }
}
