/*
 * Forwards detector callbacks to the thickness screen unchanged. createDetection registers
 * separate instances for errors and timeouts only, and onCaptureClick hands a new one to capture,
 * whose detected callback leads to onCardDetected.
 */
package jp.branovo.bk.openaccount.view.screen;

import java.util.ArrayList;
import java.util.List;

import jp.co.elbelio.ekyc.camera.DetectionClass;

public final class ThicknessDetectionListener
        implements DetectionClass.OnErrorListener, DetectionClass.OnTimeoutListener, DetectionClass.OnDetectedListener {
    public final MyNumberThicknessScreen screen;

    public ThicknessDetectionListener(MyNumberThicknessScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onDetected(ArrayList arrayList) {
        screen.onCardDetected(arrayList);
    }

    @Override
    public final void onError(List list) {
        screen.onDetectionError(list);
    }

    @Override
    public final void onTimeout(int i, int i2) {
        screen.onDetectionTimeout(i, i2);
    }
}
