/*
 * Relays a camera auto-focus result to one of four screen types, picked by the kind integer fixed
 * at construction. InsuranceCardBackScreen passes kind 0 and InsuranceCardFrontScreen passes kind
 * 1. The owner must be of the class its kind casts to, or the cast throws ClassCastException when
 * focus completes.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.hardware.Camera;

// Forwards the auto-focus result to the owning screen selected by kind.
public final class AutoFocusDispatcher
implements Camera.AutoFocusCallback {
    public final int kind;
    public final CameraScreen owner;

    public AutoFocusDispatcher(CameraScreen owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        // Kinds 0 to 2 return from their own case; any other value falls through to the
        // FaceShotFragment cast.
        switch (this.kind) {
            case 0: {
                ((InsuranceCardBackScreen)this.owner).onCameraReleased(success, camera);
                return;
            }
            case 1: {
                ((InsuranceCardFrontScreen)this.owner).onCameraResumed(success, camera);
                return;
            }
            case 2: {
                ((AddressShotFragment)this.owner).onCameraStarted(success, camera);
                return;
            }
        }
        ((FaceShotFragment)this.owner).onCameraStopped(success, camera);
    }
}
