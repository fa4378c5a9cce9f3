/*
 * Takes the picture once autofocus ends, whether or not focus succeeded, using the owner as both
 * shutter and JPEG callback.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.hardware.Camera;

public final class PictureAutoFocusCallback implements Camera.AutoFocusCallback {
    final CameraScreen owner;

    public PictureAutoFocusCallback(CameraScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        camera.takePicture(owner, null, owner);
    }
}
