/*
 * Keeps one process-wide SelfieDetection detector behind a lazily created singleton. The
 * four-argument getInstance builds it on the first call, and later calls return it and ignore
 * their arguments. After clear() drops both the detector and the singleton, the next such call
 * builds a fresh one.
 */
package app.ekyc.model2;

import android.app.Activity;
import android.widget.TextView;

import jp.co.elbelio.ekyc.camera.DetectionClass;
import jp.co.elbelio.ekyc.camera.EKYCCameraViewIf;
import jp.co.elbelio.ekyc.camera.detection.SelfieDetection;
import jp.co.elbelio.ekyc.camera.setting.SelfieDetectionSetting;

public final class SelfieDetectionManager {
    /**
     * This is volatile so that the double-checked creation publishes a fully built manager to
     * other threads.
     */
    private static volatile SelfieDetectionManager mInstance;
    private DetectionClass detectionClass;

    private SelfieDetectionManager(Activity activity, EKYCCameraViewIf eKYCCameraViewIf, TextView textView, SelfieDetectionSetting selfieDetectionSetting) {
        this.detectionClass = createDetectionClass(activity, eKYCCameraViewIf, textView, selfieDetectionSetting);
    }

    public static SelfieDetectionManager getInstance() {
        // When no singleton exists, this returns a new manager whose detector is null, and it is
        // not stored.
        return mInstance == null ? new SelfieDetectionManager() : mInstance;
    }

    public static SelfieDetectionManager getInstance(Activity activity, EKYCCameraViewIf eKYCCameraViewIf, TextView textView, SelfieDetectionSetting selfieDetectionSetting) {
        if (mInstance == null) {
            synchronized (SelfieDetectionManager.class) {
                // A second check under the lock stops two racing threads from building two
                // managers.
                if (mInstance == null) {
                    mInstance = new SelfieDetectionManager(activity, eKYCCameraViewIf, textView, selfieDetectionSetting);
                }
            }
        }
        return mInstance;
    }

    private SelfieDetectionManager() {
    }

    /**
     * This assigns the field and also returns the detector, so the constructor stores the same
     * object again.
     */
    private DetectionClass createDetectionClass(Activity activity, EKYCCameraViewIf eKYCCameraViewIf, TextView textView, SelfieDetectionSetting selfieDetectionSetting) {
        this.detectionClass = new SelfieDetection(activity, eKYCCameraViewIf, textView, selfieDetectionSetting);
        return this.detectionClass;
    }

    public void clear() {
        this.detectionClass = null;
        mInstance = null;
    }

    public DetectionClass getDetectionClass() {
        return this.detectionClass;
    }
}
