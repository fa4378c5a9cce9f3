/*
 * Base for camera screens that crop the captured bitmap to a fixed region of the preview, rotate
 * it by 90 degrees and use a fixed background drawable.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;

import jp.branovo.bk.openaccount.DrawableIds;
import jp.branovo.bk.openaccount.controller.ScreenControllerBase;
import jp.branovo.bk.openaccount.utils.Logger;

public abstract class TrimmedCameraScreen<Controller extends ScreenControllerBase> extends CameraScreen<Controller> {
    /**
     * Scales the preview's aspect ratio to the bitmap width, centres it vertically and takes fixed
     * fractions of it. For a 4000×3000 bitmap and a 1920×1080 preview, scaledHeight is 2250 and
     * cut is 750. That gives x 920, y 375+360=735, width 2360 and height 1541, so the result is
     * Rect(920, 735, 3280, 2276).
     */
    @Override
    public final Rect calculateTrimRect(BitmapFactory.Options options) {
        Logger.d("----- getTrimRect -----");
        Camera.Size previewSize = getCameraView().getPreviewSize();
        double bitmapWidth = (double) options.outWidth;
        double bitmapHeight = (double) options.outHeight;
        double scaledWidth = bitmapWidth;
        double scaledHeight = (((double) previewSize.height) / ((double) previewSize.width)) * scaledWidth;
        double cut = bitmapHeight - scaledHeight;
        int trimmedX = (int) (0.23d * scaledWidth);
        int trimmedY = (int) ((cut / 2.0d) + (0.16d * scaledHeight));
        int trimmedWidth = (int) (0.59d * scaledWidth);
        int trimmedHeight = (int) ((scaledHeight) * 0.685d);
        // Only a bitmap of exactly 4224×3000 gets x and y pushed out by 11% and width and height
        // reduced by about 12%.
        if (bitmapWidth == 4224.0d && bitmapHeight == 3000.0d) {
            trimmedX = (int) (((float) trimmedX) + (((float) trimmedX) * 0.11f));
            trimmedY = (int) (((float) trimmedY) + (((float) trimmedY) * 0.11f));
            trimmedWidth = (int) (((double) trimmedWidth) - (((double) trimmedWidth) * (0.11f + 0.01d)));
            trimmedHeight = (int) (((double) trimmedHeight) - ((0.11f + 0.01d) * ((double) trimmedHeight)));
        }
        Logger.d("cutH:" + cut + " calcH:" + scaledHeight + " x:" + trimmedX + " ｙ:" + trimmedY + " w:" + trimmedWidth + " h:" + trimmedHeight);
        return new Rect(trimmedX, trimmedY, trimmedX + trimmedWidth, trimmedY + trimmedHeight);
    }

    @Override
    public final Matrix createRotationMatrix() {
        Matrix deg = new Matrix();
        deg.preRotate(90.0f);
        return deg;
    }

    @Override
    public final int getBackgroundRes() {
        return DrawableIds.mufg_openaccount_s007_03_bg01;
    }
}
