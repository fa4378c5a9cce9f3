/*
 * Forwards the camera detection library's three callbacks (detected results, error list, timeout
 * codes) unchanged to the LivenessSelfieScreen it was built with. It keeps no state beyond that
 * screen reference.
 */
package jp.branovo.bk.openaccount.view.screen;

import java.util.ArrayList;
import java.util.List;

import jp.co.elbelio.ekyc.camera.DetectionClass;

public final class DetectionListenerAdapter implements DetectionClass.OnErrorListener,
         DetectionClass.OnTimeoutListener, DetectionClass.OnDetectedListener
{
    public final LivenessSelfieScreen screen;

    public DetectionListenerAdapter(LivenessSelfieScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void onDetected(ArrayList results)
    {
        this.screen.handleDetectionResult(results);
    }

    @Override
    public void onError(List errors)
    {
        this.screen.handleDetectionError(errors);
    }

    @Override
    public void onTimeout(int code, int subCode)
    {
        this.screen.onDetectionTimeout(code, subCode);
    }
}
