/*
 * Shows a live camera preview on a surface and picks the camera's picture and preview sizes to fit
 * the view. setCamera or onMeasure fills mPictureSize and then mPreviewSize from the camera's
 * supported sizes, using getProperSize. The surface callbacks then push those sizes to the camera
 * and start the preview. The camera is released and cleared when the surface is destroyed or when
 * setting up the preview fails.
 */
package jp.branovo.bk.openaccount.widget;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import jp.branovo.bk.openaccount.utils.Logger;

@SuppressWarnings("deprecation")
public class CameraView extends SurfaceView implements
        SurfaceHolder.Callback {

    /**
     * Area bounds, in pixels, for the picture size; 5,000,000 to 28,500,000 pixels.
     */
    private static final int CAMERA_MAX = 28500000;
    private static final int CAMERA_MIN = 5000000;
    /**
     * Largest allowed gap between a size's ratio and the target ratio for getProperSize's first
     * pass.
     */
    private static final double ASPECT_TOLERANCE = 0.1;

    /**
     * Every constructor registers this view as the holder's callback, so the surface events below
     * reach the camera.
     */
    private final SurfaceHolder mHolder = getHolder();
    private List<Camera.Size> mSupportedPreviewSizes = null;
    private List<Camera.Size> mSupportedPictureSizes = null;

    private Camera mCamera;
    private Size mPreviewSize = null;
    private Size mPictureSize = null;

    public CameraView(Context context) {
        super(context);

        mHolder.addCallback(this);
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mHolder.addCallback(this);
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mHolder.addCallback(this);
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Only the width is used: 1080 gives 1080 * 0.32 = 345.6, cut to 345. This is the lowest
     * preview area getProperSize will accept.
     */
    public int getMinPreviewArea(int previewWidth, int previewHeight) {
        return (int) (previewWidth * 0.16 * 2.0);
    }

    public Camera getCamera() {
        return mCamera;
    }

    public Camera.Size getPictureSize() {
        return mPictureSize;
    }

    public Size getPreviewSize() {
        return mPreviewSize;
    }

    /**
     * Use the largest size with aspect ratio that is equal or less than the surface view size
     *
     * @param sizes  : supported camera sizes
     * @param width  : width size
     * @param height : height size
     * @return camera.size
     */
    public Size getProperSize(List<Camera.Size> sizes, int width, int height, int min, int max) {

        // The target is height over width, while each size's ratio below is width over height.
        // Example: a 1080x1920 view gives 1.778, and a 4000x2250 size also gives 1.778.
        double targetRatio = (double) height / width;
        Size optimalSize = null;

        // Try to find an size match aspect ratio and size
        Collections.sort(sizes, new SizeAreaComparator(this));
        for (Size size : sizes) {

            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) < ASPECT_TOLERANCE) {

                int area = size.width * size.height;
                if ((min <= area) && (area <= max)) {

                    optimalSize = size;
                    break;
                }
            }
        }

        // Cannot find size of aspect ratio, just use the size with area between min and max
        if (optimalSize == null) {

            for (Size size : sizes) {

                int area = size.width * size.height;
                if ((min <= area) && (area <= max)) {

                    optimalSize = size;
                    break;
                }
            }
        }

        // Fall back to the largest size with area not greater than max
        if (optimalSize == null) {

            // Last pass: the largest size no bigger than max, with no lower bound.
            for (Size size : sizes) {

                int area = size.width * size.height;
                if (area <= max) {

                    optimalSize = size;
                    break;
                }
            }
        }

        // If no size qualifies, the largest size is used; an empty list makes get(0) throw.
        return optimalSize == null ? sizes.get(0) : optimalSize;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (mCamera != null) {

            // Records the raw measure specs first, so the calls below can read back the size parts
            // through MeasureSpec.getSize.
            this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

            int width = getMeasuredWidthAndState();
            int height = getMeasuredHeightAndState();

            if ((MeasureSpec.getSize(width) > 0) &&
                    (MeasureSpec.getSize(height) > 0)) {

                width = resolveSize(getSuggestedMinimumWidth(), width);
                height = resolveSize(getSuggestedMinimumHeight(), height);

                // The picture size is chosen first because its area caps the preview size.
                // Example: a 4000x2250 picture gives a 9,000,000-pixel limit, so a 1920x1080
                // preview of 2,073,600 pixels fits.
                mPictureSize = getProperSize(mSupportedPictureSizes, width, height, CAMERA_MIN, CAMERA_MAX);
                mPreviewSize = getProperSize(mSupportedPreviewSizes, width, height,
                        getMinPreviewArea(width, height), mPictureSize.height * mPictureSize.width);
            }

            this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

        } else {

            this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setCamera(Camera camera) {
        mCamera = camera;
        if (mCamera != null) {

            // The supported sizes must be stored before any size is picked; onMeasure relies on
            // them once the camera is set.
            mSupportedPreviewSizes = mCamera.getParameters().getSupportedPreviewSizes();
            mSupportedPictureSizes = mCamera.getParameters().getSupportedPictureSizes();

            // Rotate the preview for portrait mode.
            mCamera.setDisplayOrientation(90);

            // Sizes are picked here only if the view has already been measured; otherwise
            // onMeasure picks them later.
            int width = getMeasuredWidthAndState();
            int height = getMeasuredHeightAndState();
            if ((MeasureSpec.getSize(width) > 0) &&
                    (MeasureSpec.getSize(height) > 0)) {

                width = resolveSize(getSuggestedMinimumWidth(), width);
                height = resolveSize(getSuggestedMinimumHeight(), height);

                mPictureSize = getProperSize(mSupportedPictureSizes, width, height, CAMERA_MIN, CAMERA_MAX);
                mPreviewSize = getProperSize(mSupportedPreviewSizes, width, height,
                        getMinPreviewArea(width, height), mPictureSize.height * mPictureSize.width);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Both sizes must already be set by setCamera or onMeasure, because they are read without
        // a null check.
        if (mCamera != null) {

            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
            parameters.setPictureSize(mPictureSize.width, mPictureSize.height);
            Logger.debug("-----CameraView surfaceChanged Log-----");

            try {
                // The preview is stopped before the new parameters are applied and then restarted
                // on this holder. Any failure releases the camera and clears the field, so later
                // callbacks do nothing.
                mCamera.stopPreview();
                mCamera.setParameters(parameters);
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
            } catch (Exception ex) {
                mCamera.release();
                mCamera = null;
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera != null) {

            try {
                mCamera.setPreviewDisplay(holder);
            } catch (IOException ex) {
                Logger.debug("CameraView setPreviewDisplay failed: " + ex);
                mCamera.release();
                mCamera = null;
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            // The view releases the camera itself, so callers must not reuse it after the surface
            // is gone.
            mCamera.release();
            mCamera = null;
        }
    }
}
