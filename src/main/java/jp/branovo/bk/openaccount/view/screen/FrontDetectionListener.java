/*
 * Forwards the card detector's detected, error and timeout callbacks to the front screen
 * unchanged. createDetection registers a separate instance for each of the three callbacks, and
 * all of them point at the same screen.
 */
package jp.branovo.bk.openaccount.view.screen;

import java.util.ArrayList;
import java.util.List;

import jp.co.elbelio.ekyc.camera.DetectionClass;

public final class FrontDetectionListener
        implements DetectionClass.OnErrorListener, DetectionClass.OnTimeoutListener, DetectionClass.OnDetectedListener {
    public final MyNumberFrontScreen screen;

    public FrontDetectionListener(MyNumberFrontScreen screen) {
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
