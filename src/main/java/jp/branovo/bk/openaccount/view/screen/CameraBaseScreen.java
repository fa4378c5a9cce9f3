/*
 * Base fragment for screens that photograph an identity document or a selfie, holding the state
 * shared by live capture and the confirm view of a captured image. In the shot cycle, pictureTaken
 * keeps the raw camera bytes in takeData, builds a possibly upscaled JPEG copy in takeOCRData and
 * writes Base64 copies into InformationModel and LinkageInfoModel by shooting target, then calls
 * the subclass's onPictureProcessed. finishTakeShot marks the shot as taken, and updateScreenState
 * switches title, preview and buttons between confirm and live states. onBackPressed either
 * returns from the confirm view to live capture or stops detection and leaves with an isback flag,
 * which restoreFromArguments reads to reload the stored image. Camera permission handling is split
 * between onScreenResumed and onRequestPermissionsResult and coordinated through two flags, and
 * most methods leave the preview and confirm buttons alone for LIVENESS_SELFIE and BLINK_SELFIE.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.Display;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;

import app.ocr.model.DriveCardImages;
import app.ocr.model.MyNumberImages;
import jp.co.elbelio.ekyc.camera.DetectionClass;
import jp.co.elbelio.ekyc.camera.EKYCCameraView;
import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.ShootingTarget;
import jp.branovo.bk.openaccount.StringIds;
import jp.branovo.bk.openaccount.controller.ScreenControllerBase;
import jp.branovo.bk.openaccount.utils.Logger;
import app.ekyc.model2.InformationModel;
import app.ekyc.model2.LinkageInfoModel;
import app.ekyc.model2.SelfieDetectionManager;
import androidx.core.app.ActivityCompat;

/**
 * Subclasses supply createDetection, startCapture and onPictureProcessed; the Camera callbacks
 * below have empty bodies, so captured bytes get processed here only when passed to pictureTaken.
 */
abstract public class CameraBaseScreen<Controller extends ScreenControllerBase>
        extends ScreenFragment<Controller>
        implements Camera.PictureCallback, Camera.ShutterCallback {

    public static final int USE_STORAGE_REQUEST_CODE = 1;
    /**
     * The request code that onRequestPermissionsResult matches; results carrying any other code
     * are ignored by this class.
     */
    public static final int USE_CAMERA_REQUEST_CODE = 2;
    private RelativeLayout mBackBtn;
    private EKYCCameraView mCameraView;
    private ImageButton mLeftButton;
    /**
     * Read by pictureTaken for BLINK_SELFIE to pick which model slot receives the picture.
     */
    private int mLivenessSelfieShotCounter;
    private TextView mMessage;
    private TextView mMsgView;
    /**
     * Bitmap decoded from takeData for the confirm view; it is recycled and set to null whenever
     * the screen returns to live state, so it may be null at any time.
     */
    private Bitmap mPrevBitmap;
    private ImageView mPreview;
    private ImageButton mRightButton;
    private ImageButton mRightButton2;
    private ShootingTarget mShootingTarget;
    private TextView mTitle;
    private View mTitleBackground;
    private TextView mTitleSub;
    /**
     * Camera bytes as received by pictureTaken, or the image restored from InformationModel; the
     * source of the preview bitmap and of every Base64 copy stored in the models.
     */
    private byte[] takeData;
    /**
     * JPEG at quality 100 of the possibly upscaled picture, built in pictureTaken.
     */
    private byte[] takeOCRData;
    private byte[] takePhotoData;
    /**
     * True while showing an image restored after coming back with the isback argument;
     * onBackPressed clears it when returning to live capture.
     */
    private boolean isBack;
    private boolean isBackChange = false;
    /**
     * A pending request to start capture, acted on and cleared once camera permission is confirmed
     * in onScreenResumed or onRequestPermissionsResult.
     */
    private boolean isStartTakeShot;
    /**
     * True while the captured image is shown for confirmation instead of the live camera.
     */
    private boolean isTakeShot;
    private int mCheckCount = 0;
    /**
     * Set when a camera permission result arrives so that the following onScreenResumed skips a
     * second request; that method clears it again.
     */
    private boolean isPermissionChecking = false;
    /**
     * Set on a camera denial; from then on onScreenResumed returns at once, and nothing in this
     * class clears it.
     */
    private boolean isNotNeedCheckPermission = false;

    protected final static int URBANO_PICTURE_WIDTH = 4224;
    protected final static int URBANO_PICTURE_HEIGHT = 3000;

    /**
     * Both arguments are string resource ids resolved by TextView.setText(int): the first goes to
     * the title, the second to the message.
     */
    public final void setTitleAndMessage(int mufg_openaccountPs007001, int mufg_openaccountPs007003) {
        getTitle().setText(mufg_openaccountPs007001);
        getMessage().setText(mufg_openaccountPs007003);
    }

    @Override
    public final void onExitAnimationEnd() {
        // Capture is restarted only after the exit animation has finished.
        startCapture();
    }

    /**
     * Live state shows the camera view and hides the left and right buttons; taken state does the
     * reverse. Button visibility changes only when setBackBtn has supplied a layout.
     */
    public void buttonSwitch() {
        if (!isTakeShot()) {
            getEKYCCameraView().setVisibility(View.VISIBLE);
            if (getBackBtn() != null) {
                getLeftButton().setVisibility(View.GONE);
                getRightButton().setVisibility(View.GONE);
            }
        } else {
            getEKYCCameraView().setVisibility(View.GONE);
            if (getBackBtn() != null) {
                getLeftButton().setVisibility(View.VISIBLE);
                getRightButton().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns true if the controller reports storage permission; otherwise shows a dialog picked
     * by shooting target (LICENSE_FRONT, LICENSE_BACK or DL_THICKNESS, PERSONAL_NUM_FRONT,
     * MN_THICKNESS, and a system dialog for any other) and returns false.
     */
    public boolean checkPermission() {
        if (!getController().checkStoragePermission()) {
            if (getShootingTarget() == ShootingTarget.LICENSE_FRONT) {
                getController().showDialog(101, 20135);
            } else if (getShootingTarget() == ShootingTarget.DL_THICKNESS || getShootingTarget() == ShootingTarget.LICENSE_BACK) {
                getController().showDialog(101, 20148);
            } else if (getShootingTarget() == ShootingTarget.PERSONAL_NUM_FRONT) {
                getController().showDialog(101, 201351);
            } else if (getShootingTarget() == ShootingTarget.MN_THICKNESS) {
                getController().showDialog(101, 201481);
            } else {
                getController().showSystemDialog(102009);
            }
            return false;
        }
        return true;
    }

    abstract public void createDetection();

    @Override
    public void onScreenResumed() {
        // After a camera denial the screen does nothing further on resume.
        if (isNotNeedCheckPermission) return;
        if (!isTakeShot()) {
            // Skipped once right after a permission result, since onRequestPermissionsResult has
            // already done this work.
            if (!isPermissionChecking) {
                if (!getController().checkCameraPermission()) {
                    // The outcome arrives in onRequestPermissionsResult, which repeats the steps
                    // of the else branch on a grant.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, USE_CAMERA_REQUEST_CODE);
                } else {
                    Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
                    // On devices the controller reports as having a visible navigation bar, the
                    // status bar is hidden and content is laid out beneath it with a stable
                    // layout.
                    if (getController().isNavigationBarVisibleDevice(defaultDisplay)) {
                        View decorView = this.getView();
                        int uiOptions = decorView.getSystemUiVisibility();
                        int newUiOptions = uiOptions;
                        newUiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                        newUiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                        newUiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                        decorView.setSystemUiVisibility(newUiOptions);
                    }
                    // The pending start is consumed exactly once.
                    if (isStartTakeShot()) {
                        startCapture();
                        setIsStartTakeShot(false);
                    }
                    // Detection is created on every resume that has permission, whether or not a
                    // start was pending.
                    createDetection();
                }
            }
            // Cleared so the next resume checks permission again; while a shot is shown, the flag
            // keeps its value.
            isPermissionChecking = false;
        }
    }

    /**
     * Drops the captured image without changing isTakeShot: the preview is emptied for non-selfie
     * targets, the preview bitmap is recycled, and takeData is set to null.
     */
    public final void resetCaptureState() {
        setIsStartTakeShot(false);
        if (getShootingTarget() != ShootingTarget.LIVENESS_SELFIE && getShootingTarget() != ShootingTarget.BLINK_SELFIE) {
            getPreview().setImageResource(android.R.color.transparent);
            getPreview().setImageBitmap(null);
            getPreview().setVisibility(View.INVISIBLE);
        }
        if (getPrevBitmap() != null){
            getPrevBitmap().recycle();
            setPrevBitmap(null);
            System.gc();
        }
        setTakeData(null);
    }

    /**
     * Listeners are removed as well as disabled, so the confirm buttons need new listeners before
     * they work again; touch is disabled through the controller for every target.
     */
    public final void disableButtons() {
        if (getShootingTarget() != ShootingTarget.LIVENESS_SELFIE && getShootingTarget() != ShootingTarget.BLINK_SELFIE) {
            getLeftButton().setEnabled(false);
            getLeftButton().setOnClickListener(null);
            getRightButton().setEnabled(false);
            getRightButton().setOnClickListener(null);
        }
        getController().disableTouch();
    }

    abstract public void startCapture();

    public RelativeLayout getBackBtn() {
        return this.mBackBtn;
    }

    public int getCheckCount() {
        return this.mCheckCount;
    }

    public EKYCCameraView getEKYCCameraView() {
        return this.mCameraView;
    }

    public ImageButton getLeftButton() {
        return this.mLeftButton;
    }

    public int getLivenessSelfieShotCounter() {
        return this.mLivenessSelfieShotCounter;
    }

    public TextView getMessage() {
        return this.mMessage;
    }

    public TextView getMsgView() {
        return this.mMsgView;
    }

    /**
     * Null until pictureTaken has built the OCR copy.
     */
    public byte[] getOCRData() {
        return this.takeOCRData;
    }

    public Bitmap getPrevBitmap() {
        return this.mPrevBitmap;
    }

    public ImageView getPreview() {
        return this.mPreview;
    }

    public ImageButton getRightButton() {
        return this.mRightButton;
    }

    public ImageButton getRightButton2() {
        return this.mRightButton2;
    }

    public ShootingTarget getShootingTarget() {
        return this.mShootingTarget;
    }

    public byte[] getTakeData() {
        return this.takeData;
    }

    public byte[] getTakePhotoData() {
        return this.takePhotoData;
    }

    public TextView getTitle() {
        return this.mTitle;
    }

    public View getTitleBackground() {
        return this.mTitleBackground;
    }

    public TextView getTitleSub() {
        return this.mTitleSub;
    }

    /**
     * pictureTaken starts from this matrix and appends its scale with postScale, so an override
     * can supply a base transform.
     */
    public Matrix createMatrix() {
        return new Matrix();
    }

    /**
     * Reads the isback argument: for a non-selfie target, it reloads the image that pictureTaken
     * stored for that target and opens in confirm state; otherwise it opens live. In both cases
     * updateScreenState then applies the matching title, preview and buttons.
     */
    public final void restoreFromArguments() {
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        Point displaySize = new Point();
        getController().getRealDisplaySize(defaultDisplay, displaySize);
        // getArguments() must not be null here. Selfie targets always start live, even when coming
        // back.
        if (getArguments().getBoolean("bundle.key.isback") && (getShootingTarget() != ShootingTarget.LIVENESS_SELFIE&& getShootingTarget() != ShootingTarget.BLINK_SELFIE)) {
            setTakeShot(true);
            setBack(true);
            InformationModel infoModel = InformationModel.getInstance();
            // Each case decodes the Base64 that pictureTaken stored for the same target; both
            // thickness targets share the getmImgId2_1 slot.
            switch (getShootingTarget()) {
                case LICENSE_FRONT:
                    setTakeData(Base64.decode(infoModel.getmLicenseImageFrontData(), Base64.DEFAULT));
                    break;
                case LICENSE_BACK:
                    setTakeData(Base64.decode(infoModel.getmLicenseImageBackData(), Base64.DEFAULT));
                    break;
                case PERSONAL_NUM_FRONT:
                    if(getScreenId() == 1471) {
                        setTakeData(Base64.decode(infoModel.getmMyNumberFrontImg(), Base64.DEFAULT));
                    }else{
                        setTakeData(Base64.decode(infoModel.getmMyNumberFrontImg(), Base64.DEFAULT));
                    }
                    break;
                case DL_THICKNESS:
                case MN_THICKNESS:
                    setTakeData(Base64.decode(infoModel.getmImgId2_1(), Base64.DEFAULT));
                    break;
            }
        } else {
            setTakeShot(false);
            setBack(false);
        }
        // In the restored case this decodes takeData, so an image must already be stored for the
        // target.
        updateScreenState();
    }

    public boolean isBack() {
        return this.isBack;
    }

    public boolean isBackChange() {
        return this.isBackChange;
    }

    public boolean isStartTakeShot() {
        return this.isStartTakeShot;
    }

    public boolean isTakeShot() {
        return this.isTakeShot;
    }

    public abstract void onPictureProcessed();

    /**
     * Order matters: isTakeShot must be true before updateScreenState so the confirm view is built
     * from takeData, and capture restarts only after that.
     */
    public final void finishTakeShot() {
        if (getShootingTarget() != ShootingTarget.LIVENESS_SELFIE && getShootingTarget() != ShootingTarget.BLINK_SELFIE) {
            getController().removeProgress();
        }
        setIsStartTakeShot(false);
        setTakeShot(true);
        updateScreenState();
        startCapture();
    }

    /**
     * In confirm state takeData must not be null, because its length is read; it is decoded into a
     * new preview bitmap. In live state the preview bitmap is recycled, and the live title and
     * message are set per target.
     */
    public final void updateScreenState() {
        if (isTakeShot()) {
            setPrevBitmap(BitmapFactory.decodeByteArray(getTakeData(), 0, getTakeData().length));
            if (getShootingTarget() != ShootingTarget.LIVENESS_SELFIE && getShootingTarget() != ShootingTarget.BLINK_SELFIE) {
                getPreview().setVisibility(View.VISIBLE);
                getPreview().setImageBitmap(getPrevBitmap());
            }
            switch (getShootingTarget()) {
                case LICENSE_FRONT:
                case LICENSE_BACK:
                case PERSONAL_NUM_FRONT:
                case DL_THICKNESS:
                case MN_THICKNESS:
                    // All five document targets share one confirm title and message.
                    setTitleAndMessage(StringIds.mufg_openaccount_cs188, StringIds.mufg_openaccount_ps007004);
                    break;
            }
            if (getShootingTarget() != ShootingTarget.LIVENESS_SELFIE&& getShootingTarget() != ShootingTarget.BLINK_SELFIE) {
                getRightButton().setVisibility(View.VISIBLE);
                // In the confirm view the second right button gives way to the first.
                getRightButton2().setVisibility(View.GONE);
                getLeftButton().setVisibility(View.VISIBLE);
            }
            System.gc();
        } else {
            if (getShootingTarget() != ShootingTarget.LIVENESS_SELFIE&& getShootingTarget() != ShootingTarget.BLINK_SELFIE) {
                getPreview().setImageResource(android.R.color.transparent);
                getPreview().setImageBitmap(null);
                getPreview().setVisibility(View.INVISIBLE);
            }
            if (getPrevBitmap() != null) {
                getPrevBitmap().recycle();
                setPrevBitmap(null);
                System.gc();
            }
            switch (getShootingTarget()) {
                case LICENSE_FRONT:
                    setTitleAndMessage(StringIds.mufg_openaccount_ps007001,
                            StringIds.mufg_openaccount_mufg_openaccount_ps007003);
                    break;
                case LICENSE_BACK:
                    setTitleAndMessage(StringIds.mufg_openaccount_ps009001,
                            StringIds.mufg_openaccount_ps009004);
                    break;
                case PERSONAL_NUM_FRONT:
                    setTitleAndMessage(StringIds.mufg_openaccount_psb47_1001,
                            StringIds.mufg_openaccount_psb47_1002);
                    break;
                case DL_THICKNESS:
                    setTitleAndMessage(StringIds.mufg_openaccount_psb110_1001,
                            StringIds.mufg_openaccount_psb110_1005);
                    break;
                case MN_THICKNESS:
                    setTitleAndMessage(StringIds.mufg_openaccount_psb111_1001,
                            StringIds.mufg_openaccount_psb111_1005);
                    break;
            }
            if (getShootingTarget() != ShootingTarget.LIVENESS_SELFIE&& getShootingTarget() != ShootingTarget.BLINK_SELFIE) {
                getRightButton().setVisibility(View.GONE);
                getLeftButton().setVisibility(View.GONE);
            }
            // Of the targets named here, only LICENSE_BACK, DL_THICKNESS and MN_THICKNESS show the
            // second right button in live state.
            if (getShootingTarget() != ShootingTarget.LIVENESS_SELFIE&& getShootingTarget() != ShootingTarget.BLINK_SELFIE && getShootingTarget() != ShootingTarget.LICENSE_FRONT && getShootingTarget() != ShootingTarget.PERSONAL_NUM_FRONT) {
                getRightButton2().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Ignored while touch is disabled, which blocks a repeat press during a transition;
        // disableButtons below turns touch off in turn.
        if (!getController().isEnableTouch()) {
            return;
        }
        disableButtons();
        // Selfie targets are forced into the leaving branch.
        if (getShootingTarget() == ShootingTarget.LIVENESS_SELFIE || getShootingTarget() == ShootingTarget.BLINK_SELFIE)
            setTakeShot(false);
        if (isTakeShot()) {
            // Posted to the current thread's looper to run 500 ms later, after the state changes
            // below have been applied.
            new Handler().postDelayed(new RefreshRunnable2(this), 500L);
            setTakeShot(false);
            setBack(false);
            updateScreenState();
            // The check counter is reset and detection is recreated, so live capture starts
            // afresh.
            setCheckCount(0);
            buttonSwitch();
            createDetection();
            logAppsFlyer();
        } else {
            if (getShootingTarget() != ShootingTarget.LIVENESS_SELFIE&& getShootingTarget() != ShootingTarget.BLINK_SELFIE) {
                getPreview().setVisibility(View.INVISIBLE);
                getPreview().setImageResource(android.R.color.transparent);
                getPreview().setImageBitmap(null);
            }
            if (getPrevBitmap() != null) {
                getPrevBitmap().recycle();
                setPrevBitmap(null);
                System.gc();
            }
            // Each cast assumes this object is the screen class matching its target; a mismatch
            // throws ClassCastException. Detection is stopped before leaving, and selfie targets
            // also clear the shared SelfieDetectionManager.
            if (getShootingTarget() == ShootingTarget.LICENSE_FRONT) {
                if (((DriverLicenseFrontScreen) this).detectionClass != null)
                    ((DriverLicenseFrontScreen) this).detectionClass.stopDetection();
            } else if (getShootingTarget() == ShootingTarget.LICENSE_BACK) {
                if (((DriveBackShotScreen) this).detectionClass != null)
                    ((DriveBackShotScreen) this).detectionClass.stopDetection();
            } else if (getShootingTarget() == ShootingTarget.DL_THICKNESS) {
                if (((DriverLicenseThicknessScreen) this).detectionClass != null)
                    ((DriverLicenseThicknessScreen) this).detectionClass.stopDetection();
            } else if (getShootingTarget() == ShootingTarget.PERSONAL_NUM_FRONT) {
                if (((MyNumberFrontScreen) this).detectionClass != null)
                    ((MyNumberFrontScreen) this).detectionClass.stopDetection();
            } else if (getShootingTarget() == ShootingTarget.MN_THICKNESS) {
                if (((MyNumberThicknessScreen) this).detectionClass != null)
                    ((MyNumberThicknessScreen) this).detectionClass.stopDetection();
            } else if (getShootingTarget() == ShootingTarget.LIVENESS_SELFIE) {
                if (((LivenessSelfieScreen) this).detectionClass != null)
                    ((LivenessSelfieScreen) this).detectionClass.stopDetection();
                SelfieDetectionManager.getInstance().clear();
            } else if (getShootingTarget() == ShootingTarget.BLINK_SELFIE) {
                if (((SelfieShotScreen) this).detectionClass != null)
                    ((SelfieShotScreen) this).detectionClass.stopDetection();
                SelfieDetectionManager.getInstance().clear();
            }
            setTakeData(null);
            // Carries the isback key that restoreFromArguments reads.
            Bundle bundle = new Bundle();
            bundle.putBoolean("bundle.key.isback", true);
            LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
            // LICENSE_FRONT and PERSONAL_NUM_FRONT make no transition here; the other document
            // targets record the back step in LinkageInfoModel before moving to the earlier screen
            // id.
            switch (getShootingTarget()) {
                case LICENSE_FRONT:
                    break;
                case LICENSE_BACK:
                    linkageInfoModel.backScreenTo(11101);
                    getController().transitionScreen(11101, bundle);
                    break;
                case PERSONAL_NUM_FRONT:
                    break;
                case DL_THICKNESS:
                    linkageInfoModel.backScreenTo(7);
                    getController().transitionScreen(7, bundle);
                    break;
                case MN_THICKNESS:
                    linkageInfoModel.backScreenTo(1471);
                    getController().transitionScreen(1471, bundle);
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only camera results with non-empty arrays are handled, one permission entry at a time.
        if (requestCode == USE_CAMERA_REQUEST_CODE && permissions.length > 0 && grantResults.length > 0) {
            // Tells the next onScreenResumed to skip its own request.
            isPermissionChecking = true;
            for (int i=0; i< permissions.length; i++) {
                // A grant repeats the onScreenResumed steps: fullscreen flags, the pending start,
                // then detection.
                if (permissions[i].equals(Manifest.permission.CAMERA) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
                    if (getController().isNavigationBarVisibleDevice(defaultDisplay)) {
                        View decorView = this.getView();
                        int uiOptions = decorView.getSystemUiVisibility();
                        int newUiOptions = uiOptions;
                        newUiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                        newUiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                        newUiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                        decorView.setSystemUiVisibility(newUiOptions);
                    }
                    if (isStartTakeShot()) {
                        startCapture();
                        setIsStartTakeShot(false);
                    }
                    createDetection();
                } else {
                    // A denial stops every later onScreenResumed from asking again.
                    isNotNeedCheckPermission = true;
                    // No dialog is shown once the controller reports a time-out; otherwise the
                    // message is chosen by target, with a system dialog for targets not named.
                    if (!getController().isTimeover()) {
                        if (getShootingTarget() == ShootingTarget.LICENSE_FRONT || getShootingTarget() == ShootingTarget.DL_THICKNESS || getShootingTarget() == ShootingTarget.LICENSE_BACK) {
                            getController().showDialog(101, 20130);
                        } else if (getShootingTarget() == ShootingTarget.PERSONAL_NUM_FRONT || getShootingTarget() == ShootingTarget.MN_THICKNESS) {
                            getController().showDialog(101, 201301);
                        } else if (getShootingTarget() == ShootingTarget.LIVENESS_SELFIE) {
                            getController().showSystemDialog(20170);
                        } else {
                            getController().showSystemDialog(102002);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onShutter() {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Stores the captured bytes, builds the OCR copy, writes Base64 copies into the models by
     * target, then calls onPictureProcessed. A progress indicator is shown for document targets,
     * and finishTakeShot removes it.
     */
    public void pictureTaken(byte[] data) {
        if (getShootingTarget() != ShootingTarget.LIVENESS_SELFIE && getShootingTarget() != ShootingTarget.BLINK_SELFIE) {
            getController().showProgress();
        }
        try {
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inJustDecodeBounds = true;
            // An undecodable array gives null, which fails on getWidth below and is handled by the
            // catch.
            Bitmap srcBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // 5198400 equals 3040 × 1710. For example, a 1920×1080 picture has 2,073,600 pixels
            // and falls below it, so magnify = max(3040/1920, 1710/1080) ≈ 1.583 and the copy
            // becomes about 3040×1710; a 4000×3000 picture keeps its size.
            int maxpx = 5198400;
            Matrix m = createMatrix();
            // Upscale pictures below the minimum pixel count
            if (maxpx > srcBitmap.getWidth() * srcBitmap.getHeight()) {
                // Taking the larger ratio makes the width reach at least 3040 and the height at
                // least 1710.
                float magnify = Math.max(3040.0F / srcBitmap.getWidth(), 1710.0F / srcBitmap.getHeight());
                m.postScale(magnify, magnify);
            }

            // The raw bytes, not the scaled bitmap, become takeData, so the stored images keep the
            // camera resolution. If an exception is thrown before this line, takeData keeps its
            // earlier value.
            setTakeData(data);
            // With filter set to false, the scaled copy is sampled without bilinear filtering.
            Bitmap createBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(), m, false);

            byteArrayOutputStream.reset();
            createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            takeOCRData = byteArrayOutputStream.toByteArray().clone();
            Logger.d("takedata:" + getTakeData().length);

            createBitmap.recycle();
            byteArrayOutputStream.close();
        } catch (Exception | OutOfMemoryError t) {
            Logger.e(t.getMessage(), t);
            AppConfig.showErrorCode20651();
        }

        final InformationModel infoModel = InformationModel.getInstance();
        final LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        // NO_WRAP gives one unbroken Base64 line. Each thickness target writes the same string to
        // InformationModel, where restoreFromArguments reads it back, and to its preview image
        // model.
        switch (getShootingTarget()) {
            case DL_THICKNESS: {
                DriveCardImages mItemImages = linkageInfoModel.getDriveInfoDataModel().getPreviewImages();
                String data1 = Base64.encodeToString(getTakeData(), Base64.NO_WRAP);
                infoModel.setmImgId2_1(data1);
                mItemImages.setDriveThicknessImage(data1);
                break;
            }
            case MN_THICKNESS: {
                MyNumberImages mItemImages = linkageInfoModel.getMyNumCardInfoParamModel().getPreviewImages();
                String data1 = Base64.encodeToString(getTakeData(), Base64.NO_WRAP);
                infoModel.setmImgId2_1(data1);
                mItemImages.setMyNumCardThickness(data1);
                break;
            }

            case PERSONAL_NUM_FRONT: {
                infoModel.setmMyNumberFrontImg(Base64.encodeToString(getTakeData(), Base64.NO_WRAP));
                break;
            }


            // A counter of 1 or 2 writes action 1, 3 writes action 2, and any other value stores
            // nothing.
            case BLINK_SELFIE:
                if (getLivenessSelfieShotCounter() == 1) {
                    infoModel.setmImgSelfieAction1(Base64.encodeToString(getTakeData(), Base64.NO_WRAP));
                } else if (getLivenessSelfieShotCounter() == 2) {
                    infoModel.setmImgSelfieAction1(Base64.encodeToString(getTakeData(), Base64.NO_WRAP));
                } else if (getLivenessSelfieShotCounter() == 3) {
                    infoModel.setmImgSelfieAction2(Base64.encodeToString(getTakeData(), Base64.NO_WRAP));
                }
                break;
            case LIVENESS_SELFIE:
                infoModel.setmImgSelfieFront(Base64.encodeToString(getTakeData(), Base64.NO_WRAP));
                break;
        }
        System.gc();
        // Called whether or not the image step above succeeded.
        onPictureProcessed();
    }

    public void setBack(boolean isBack) {
        this.isBack = isBack;
    }

    public void setBackBtn(RelativeLayout relativeLayout) {
        this.mBackBtn = relativeLayout;
    }

    public void setBackChange(boolean isBackChange) {
        this.isBackChange = isBackChange;
    }

    public void setCheckCount(int checkCount) {
        this.mCheckCount = checkCount;
    }

    public void setEKYCCameraView(EKYCCameraView cameraView) {
        this.mCameraView = cameraView;
    }

    public void setIsStartTakeShot(boolean isStartTakeShot) {
        this.isStartTakeShot = isStartTakeShot;
    }

    public void setLeftButton(ImageButton imageButton) {
        this.mLeftButton = imageButton;
    }

    public void setLivenessSelfieShotCounter(int livenessSelfieShotCounter) {
        this.mLivenessSelfieShotCounter = livenessSelfieShotCounter;
    }

    public void setMessage(TextView textView) {
        this.mMessage = textView;
    }

    public void setMsgView(TextView textView) {
        this.mMsgView = textView;
    }

    public void setPrevBitmap(Bitmap bitmap) {
        this.mPrevBitmap = bitmap;
    }

    public void setPreview(ImageView imageView) {
        this.mPreview = imageView;
    }

    public void setRightButton(ImageButton imageButton) {
        this.mRightButton = imageButton;
    }

    public void setRightButton2(ImageButton imageButton) {
        this.mRightButton2 = imageButton;
    }

    public void setShootingTarget(ShootingTarget shootingTarget) {
        this.mShootingTarget = shootingTarget;
    }

    /**
     * Stores the array reference as given, without copying it.
     */
    public void setTakeData(byte[] takeData) {
        this.takeData = takeData;
    }

    public void setTakePhotoData(byte[] takePhotoData) {
        this.takePhotoData = takePhotoData;
    }

    public void setTakeShot(boolean isTakeShot) {
        this.isTakeShot = isTakeShot;
    }

    public void setTitle(TextView textView) {
        this.mTitle = textView;
    }

    public void setTitleBackground(View view) {
        this.mTitleBackground = view;
    }

    public void setTitleSub(TextView textView) {
        this.mTitleSub = textView;
    }
}
