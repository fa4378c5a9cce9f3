/*
 * Relays detection engine callbacks to a SelfieShotScreen: detected result lists go to onDetected,
 * error lists to onDetectionError, and timeouts to onDetectionTimeout. SelfieShotScreen registers
 * a separate instance for each of the three roles.
 */
package jp.branovo.bk.openaccount.view.screen;

import java.util.ArrayList;
import java.util.List;

import jp.co.elbelio.ekyc.camera.DetectionClass;

public final class SelfieDetectionForwarder implements DetectionClass.OnErrorListener, DetectionClass.OnTimeoutListener, DetectionClass.OnDetectedListener {
    public final SelfieShotScreen screen;

    public SelfieDetectionForwarder(SelfieShotScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onDetected(ArrayList arrayList) {
        this.screen.onDetected(arrayList);
    }

    @Override
    public final void onError(List list) {
        this.screen.onDetectionError(list);
    }

    @Override
    public final void onTimeout(int i, int i2) {
        this.screen.onDetectionTimeout(i, i2);
    }
}
