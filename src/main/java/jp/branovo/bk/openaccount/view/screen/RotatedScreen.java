/*
 * Base for camera screens whose image matrix is a plain 90-degree rotation and which finish the
 * shot as soon as a picture has been processed.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.graphics.Matrix;

import jp.branovo.bk.openaccount.controller.ScreenControllerBase;

public abstract class RotatedScreen<Controller extends ScreenControllerBase> extends CameraBaseScreen<Controller> {
    @Override
    public final Matrix createMatrix() {
        Matrix preRotate = new Matrix();
        preRotate.preRotate(90.0f);
        return preRotate;
    }

    @Override
    public void onPictureProcessed() {
        finishTakeShot();
    }
}
