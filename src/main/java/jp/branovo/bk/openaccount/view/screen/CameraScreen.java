/*
 * Base fragment for the document camera screens, switching between a live capture mode and a
 * review mode according to the isTakeShot flag. refreshState applies the mode: capture mode frees
 * the preview bitmap, opens the camera through openCamera and shows the guide for the current
 * target, while review mode decodes takeData into the preview and releases the camera. The Camera
 * object itself lives in the CameraView, and openCamera releases any held camera before opening a
 * new one. Camera permission is requested in onScreenResumed and answered in
 * onRequestPermissionsResult, with two flags keeping the resume after that answer from opening or
 * asking again. Subclasses supply updateScreen and onSetupViews.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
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

import androidx.core.app.ActivityCompat;
import app.ekyc.model2.InformationModel;
import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.DrawableIds;
import jp.branovo.bk.openaccount.ShootingTarget;
import jp.branovo.bk.openaccount.StringIds;
import jp.branovo.bk.openaccount.controller.ScreenControllerBase;
import jp.branovo.bk.openaccount.utils.Logger;
import jp.branovo.bk.openaccount.widget.CameraView;

/**
 * カメラ画面の基底クラス
 */
public abstract class CameraScreen<Controller extends ScreenControllerBase> extends ScreenFragment<Controller>
        implements Camera.PictureCallback, Camera.ShutterCallback
{
    /**
     * Picture size, width by height, for which calculateTrimRect moves and shrinks its crop
     * rectangle by a further fixed fraction.
     */
    protected static final int URBANO_PICTURE_WIDTH = 4224;
    protected static final int URBANO_PICTURE_HEIGHT = 3000;

    /** カメラ権限リクエストコード */
    public static final int USE_CAMERA_REQUEST_CODE = 2;

    private ImageView         mCameraFrame;
    private CameraView        mCameraView;
    private TextView          mTitle;
    private TextView          mTitleSub;
    private TextView          mMessage;
    private ImageView         mPreview;
    private ImageButton       mRightButton;
    private ImageButton       mRightButton2;
    private ImageButton       mLeftButton;

    private ShootingTarget    mShootingTarget;
    /**
     * Bytes of the shot under review; refreshState decodes them whenever isTakeShot is true, so
     * they must be non-null then. restoreFromArguments fills them from Base64 data held in
     * InformationModel.
     */
    private byte[]            takeData;
    /**
     * Image bytes kept apart from takeData, written only through the static setOCRData and read
     * through getOCRData.
     */
    private byte[]            takeOCRData;

    /**
     * True while the screen is in review mode showing a captured or restored picture, false in
     * live capture mode.
     */
    private boolean           isTakeShot;
    private boolean           isBack;
    private RelativeLayout mBackBtn;
    private int mCheckCount = 0;
    /**
     * Set when a camera permission result arrives so that the onScreenResumed following it skips
     * its own request and camera open; onScreenResumed clears it again.
     */
    private boolean isPermissionChecking = false;
    /**
     * Set once the camera permission is refused; from then on onScreenResumed returns at once, so
     * the request is not repeated on every resume.
     */
    private boolean isNotNeedCheckPermission = false;
    private boolean isBackChange = false;

    /**
     * Set by takePicture and cleared after the resume or permission path has called updateScreen
     * for that pending shot.
     */
    private boolean isStartTakeShot;
    /**
     * Bitmap shown in review mode; each path that leaves review mode recycles it and sets it back
     * to null.
     */
    private Bitmap mPrevBitmap;

    public Bitmap getPrevBitmap() {
        return mPrevBitmap;
    }

    public void setPrevBitmap(Bitmap mPrevBitmap) {
        this.mPrevBitmap = mPrevBitmap;
    }

    public boolean isStartTakeShot() {
        return isStartTakeShot;
    }

    public void setIsStartTakeShot(boolean isStartTakeShot) {
        this.isStartTakeShot = isStartTakeShot;
    }

    /**
     * Camera.PictureCallback
     */
    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // Progress is shown before the JPEG bytes go to ImageCompressTask together with this
        // screen; the camera passed in is stored back into the CameraView.
        getController().showProgress();
        setCamera(camera);
        new ImageCompressTask(this, data).execute(data);
    }

    /**
     * Camera.ShutterCallback
     */
    @Override
    public void onShutter() {
        // Nothing to do now.
    }

    @Override
    final public void onViewDestroyed() {
        // Runs only while a camera is still held: release it, clear it from the view, and on
        // devices with a navigation bar drop the hide-navigation layout flag from the view's UI
        // visibility.
        if (getCamera() != null) {

            getCamera().release();
            setCamera(null);
            getCameraView().setCamera(null);
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            if(getController().isNavigationBarVisibleDevice(display)) {
                Logger.d("!!!---setSystemUiVisibility!!!---");
                int uiOptions = getView().getSystemUiVisibility();
                // ナビゲーションバー非表示
                if ((uiOptions & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) != 0) {
                    // Clears only that one bit and leaves the other visibility flags as they were.
                    uiOptions &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                    getView().setSystemUiVisibility(uiOptions);
                }
            }

        }
    }

    /**
     * All four camera callbacks just ask the subclass to refresh through updateScreen.
     */
    public void onCameraStarted(boolean isNewCamera, final Camera camera) {
        updateScreen();
    }

    public void onCameraStopped(boolean isLastCamera, final Camera camera) {
        updateScreen();
    }

    public void onCameraReleased(boolean isLastCamera, final Camera camera) {
        updateScreen();
    }

    public void onCameraResumed(boolean isLastCamera, final Camera camera) {
        updateScreen();
    }

    @Override
    final public void onScreenResumed() {
        // After a refusal the screen no longer asks for permission when it resumes.
        if(isNotNeedCheckPermission){return;}

        // In review mode nothing happens; the camera is opened only in capture mode.
        if(!isTakeShot()) {
            if(!isPermissionChecking) {

                // Without permission the answer arrives later in onRequestPermissionsResult with
                // USE_CAMERA_REQUEST_CODE.
                if (!getController().checkCameraPermission()) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, USE_CAMERA_REQUEST_CODE);
                } else {
                    {
                        Display display = getActivity().getWindowManager().getDefaultDisplay();
                        if (getController().isNavigationBarVisibleDevice(display)) {
                            View decorView = getView();
                            int uiOptions = decorView.getSystemUiVisibility();
                            // Hides the status bar and lays the view out as if the status and
                            // system bars were hidden, only on devices that have a navigation bar.
                            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

                            decorView.setSystemUiVisibility(uiOptions);
                        }
                    }
                    openCamera();

                    // 権限許可後に撮影ボタンが押された場合
                    if (isStartTakeShot()) {
                        // A shot started while the permission dialog was up refreshes the screen
                        // once, then the flag is cleared.
                        updateScreen();
                        setIsStartTakeShot(false);
                    }
                }
            }
            // Reset on every capture-mode resume, so only the single resume right after a
            // permission result is skipped.
            isPermissionChecking = false;
        }
    }

    @Override
    final public void onExitAnimationEnd() {
        updateScreen();
    }

    /**
     * Static so that code holding any CameraScreen can store these bytes in it.
     */
    public static void setOCRData(CameraScreen screen, byte[] data) {
        screen.takeOCRData = data;
    }

    /**
     * Sets the frame image, title and message from resource ids; all three views must already be
     * set.
     */
    public final void showGuide(int imageId, int titleId, int messageId) {
        getCameraFrame().setImageResource(imageId);
        getTitle().setText(titleId);
        getMessage().setText(messageId);
    }

    /**
     * カメラ切り替え時に呼ばれる
     */
    public abstract void updateScreen();

    public abstract void onSetupViews();
    /**
     * ガイド画像の背景が透過してるのでアプリのバックグラウンドを返す必要があるからオーバーライドする
     */
    public int getBackgroundRes() {
        return DrawableIds.mufg_openaccount_s007_02_bg01;
    }

    /**
     * Returns a new matrix that rotates by 180 degrees about the origin.
     */
    public Matrix createRotationMatrix() {
        Matrix matrix = new Matrix();
        matrix.preRotate(180.0F);
        return matrix;
    }


    /**
     * 画面情報の復元
     */
    public final void restoreFromArguments() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point outPoint = new Point();
        getController().getRealDisplaySize(display, outPoint);

        // With isback set the screen opens in review mode with the image already saved for the
        // current target instead of a live camera.
        if (getArguments().getBoolean("bundle.key.isback")) {
            setTakeShot(true);
            setBack(true);

            // Each target reads its own Base64 field; PASSPORT_FACE with RESIDENT_CARD_1 and
            // PASSPORT_ADDRESS with RESIDENT_CARD_2 share one field each, and APPEARANCE or any
            // other target leaves takeData unchanged.
            InformationModel model = InformationModel.getInstance();
            switch (getShootingTarget()) {
                case INSURANCE_CARD_FRONT:
                    setTakeData(Base64.decode(model.getmInsuranceImageFrontData(), Base64.DEFAULT));
                    break;
                case INSURANCE_CARD_BACK:
                    setTakeData(Base64.decode(model.getmInsuranceImageBackData(), Base64.DEFAULT));
                    break;
                case PERSONAL_NUM_FRONT:
                    setTakeData(Base64.decode(model.getmMyNumberFrontImg(), Base64.DEFAULT));
                    break;
                case PERSONAL_NUM_BACK:
                    setTakeData(Base64.decode(model.getmMyNumberBackImg(), Base64.DEFAULT));
                    break;
                case PASSPORT_FACE:
                case RESIDENT_CARD_1:
                    setTakeData(Base64.decode(model.getmImgId2_1(), Base64.DEFAULT));
                    break;
                case PASSPORT_ADDRESS:
                case RESIDENT_CARD_2:
                    setTakeData(Base64.decode(model.getmImgId2_2(), Base64.DEFAULT));
                    break;
                default:
                    break;
            }
        } else {
            setTakeShot(false);
            setBack(false);
        }

        // Applies the chosen mode to the views and the camera.
        refreshState();
    }

    public final void refreshState() {
        // Review mode: show the decoded picture with the left and right buttons, hide rightButton2
        // and the live view, and release the camera.
        if (isTakeShot()) {
            // Only the PASSPORT_FACE target hides the guide frame over the preview; the capture
            // branch below shows it again.
            if(getShootingTarget() == ShootingTarget.PASSPORT_FACE) {
                getCameraFrame().setVisibility(View.GONE);
            }

            // Decodes the whole of takeData; a null takeData here would throw, so review mode
            // needs it set beforehand.
            setPrevBitmap(BitmapFactory.decodeByteArray(getTakeData(), 0, getTakeData().length));

            getPreview().setVisibility(View.VISIBLE);
            getPreview().setImageBitmap(getPrevBitmap());

            // In review mode the frame shows getBackgroundRes, so subclasses change that image by
            // overriding the method.
            showGuide(getBackgroundRes(), StringIds.mufg_openaccount_cs188,
                    StringIds.mufg_openaccount_ps007004);

            getRightButton().setVisibility(View.VISIBLE);
            getRightButton2().setVisibility(View.GONE);
            getLeftButton().setVisibility(View.VISIBLE);
            getCameraView().setVisibility(View.INVISIBLE);
            getTitleSub().setVisibility(View.GONE);

            // The camera is released while reviewing; the capture branch reopens it through
            // openCamera.
            if (getCamera() != null) {
                getCamera().release();
                setCamera(null);
            }
            System.gc();

        } else {
            // カメラ表示
            if(getShootingTarget() == ShootingTarget.PASSPORT_FACE) {
                getCameraFrame().setVisibility(View.VISIBLE);
            }

            // Capture mode: clear the preview image and recycle the old bitmap before opening the
            // camera so its memory is freed.
            getPreview().setImageResource(android.R.color.transparent);
            getPreview().setImageBitmap(null);
            getPreview().setVisibility(View.INVISIBLE);
            getTitleSub().setVisibility(View.GONE);

            if (getPrevBitmap() != null) {
                getPrevBitmap().recycle();
                setPrevBitmap(null);
                System.gc();
            }

            openCamera();

            // Guide image, title and message per target; a target without a case keeps whatever
            // guide was shown before.
            switch (getShootingTarget()) {
                case INSURANCE_CARD_FRONT:
                    showGuide(DrawableIds.mufg_openaccount_sb48_1_img01, StringIds.mufg_openaccount_psb48_1001, StringIds.mufg_openaccount_psb48_1003);
                    break;
                case INSURANCE_CARD_BACK:
                    showGuide(DrawableIds.mufg_openaccount_sb49_1_img01, StringIds.mufg_openaccount_psb49_1001, StringIds.mufg_openaccount_psb48_1003);
                    break;
                case PERSONAL_NUM_FRONT:
                    showGuide(DrawableIds.mufg_openaccount_sb47_1_img01, StringIds.mufg_openaccount_psk31_1001, StringIds.mufg_openaccount_psk31_1003);
                    break;
                case PERSONAL_NUM_BACK:
                    showGuide(DrawableIds.mufg_openaccount_sk32_1_img01, StringIds.mufg_openaccount_psk32_1002, StringIds.mufg_openaccount_psk32_1001);
                    break;
                case PASSPORT_FACE:
                    showGuide(DrawableIds.mufg_openaccount_sb120_1_img01, StringIds.mufg_openaccount_psb120_1001, StringIds.mufg_openaccount_psb120_1003);
                    break;
                case PASSPORT_ADDRESS:
                    showGuide(DrawableIds.mufg_openaccount_ic_passport_address_shot_guide, StringIds.mufg_openaccount_psb121008, StringIds.mufg_openaccount_psb120_1003);
                    break;
                case RESIDENT_CARD_1:
                    showGuide(DrawableIds.mufg_openaccount_sb122_1_img01, StringIds.mufg_openaccount_psb122_1001, StringIds.mufg_openaccount_psb120_1003);
                    break;
                case RESIDENT_CARD_2:
                    showGuide(DrawableIds.mufg_openaccount_sb122_3_img01, StringIds.mufg_openaccount_psb122_3001, StringIds.mufg_openaccount_psb120_1003);
                    break;
                case APPEARANCE:
                    showGuide(DrawableIds.mufg_openaccount_sb130_1_img01, StringIds.mufg_openaccount_psb130_1001, StringIds.mufg_openaccount_psb48_1003);
                    break;
            }

            // Only rightButton2 stays visible in capture mode.
            getRightButton().setVisibility(View.GONE);
            getLeftButton().setVisibility(View.GONE);
            getRightButton2().setVisibility(View.VISIBLE);

            // The preview starts only if openCamera succeeded; a RuntimeException is logged and
            // reported through AppConfig.showErrorCode20651.
            if (getCamera() != null) {
                try {
                    getCamera().startPreview();
                } catch (RuntimeException e) {
                    Logger.e(e.getMessage(), e);
                    AppConfig.showErrorCode20651();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while touch is disabled, as it is after disableButtons has run.
        if (!getController().isEnableTouch()) { return; }

        // Input is locked first so further presses during the switch are ignored.
        disableButtons();

        // 戻るボタン押下
        if (isTakeShot()) {
            // In review mode back returns to capture mode; a RefreshRunnable for this screen is
            // posted 500 ms later on the current thread's looper.
            new Handler().postDelayed(new RefreshRunnable(this), 500L);

            setTakeShot(false);
            setBack(false);

            refreshState();
            logAppsFlyer();
        } else {
            // In capture mode back clears the live view, the preview and the stored shot before
            // leaving.
            getCameraView().setVisibility(View.INVISIBLE);
            getPreview().setVisibility(View.INVISIBLE);
            getPreview().setImageResource(android.R.color.transparent);
            getPreview().setImageBitmap(null);

            if (getPrevBitmap() != null) {
                getPrevBitmap().recycle();
                setPrevBitmap(null);
                System.gc();
            }
            setTakeData(null);

            Bundle args;
            // Only INSURANCE_CARD_BACK, PASSPORT_ADDRESS and RESIDENT_CARD_2 move on, each to a
            // fixed screen id with isback true, the flag restoreFromArguments reads as review
            // mode; any other target ends here with the screen cleared and input disabled.
            switch (getShootingTarget()) {
                case INSURANCE_CARD_BACK:
                    args = new Bundle();
                    args.putBoolean("bundle.key.isback", true);
                    getController().transitionScreen(1481, args);
                    break;
                case PASSPORT_ADDRESS:
                    args = new Bundle();
                    args.putBoolean("bundle.key.isback", true);
                    getController().transitionScreen(11201, args);
                    break;

                case RESIDENT_CARD_2:
                    args = new Bundle();
                    args.putBoolean("bundle.key.isback", true);
                    getController().transitionScreen(11221, args);
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The camera is released on every pause so it is not held in the background;
        // onScreenResumed opens it again.
        if (getCamera() != null) {
            getCamera().release();
            setCamera(null);
        }
    }

    @Override
    public void onStop(){
        super.onStop();

        // Hides the live view once the fragment is stopped; the camera was already released in
        // onPause, which runs first.
        getCameraView().setVisibility(View.INVISIBLE);
    }

    public Rect calculateTrimRect(BitmapFactory.Options opt) {
        Logger.d("----- getTrimRect -----");
        // The CameraView must report a preview size, and opt must carry the picture's outWidth and
        // outHeight.
        Camera.Size size = getCameraView().getPreviewSize();

        double w = opt.outWidth;
        double outH = opt.outHeight;
        // プレビューの縦横比に合わせて、切り取る長さを求める
        double cutH = outH - w / size.width * size.height;
        double h = outH - cutH;

        // 切り取る矩形を決定
        int x = (int) (0.205 * w);
        int y = (int) (cutH / 2.0 + 0.16 * h);
        int width = (int) (0.59 * w);
        int height = (int) (0.685 * h);

        // Urbanoの場合
        if (opt.outWidth == URBANO_PICTURE_WIDTH && opt.outHeight == URBANO_PICTURE_HEIGHT) {
            x += x * 0.11F;
            y += y * 0.11F;
            width -= width * (0.11F + 0.01);
            height -= height * (0.11F + 0.01);
        }

        Logger.d("cutH:" + cutH + " calcH:" + h + " x:" + x +" ｙ:" + y + " w:" + width + " h:" + height);
        // Rect takes right and bottom edges, so width and height are added to the origin.
        return new Rect(x, y, width + x, height + y);
    }

    public void cameraRestart() {
        // Releases the camera, hides the live view and preview, recycles any preview bitmap and
        // reopens the camera; it neither starts the preview nor changes isTakeShot.
        if (getCamera() != null) {
            getCamera().release();
            setCamera(null);
        }

        getCameraView().setVisibility(View.INVISIBLE);
        getPreview().setVisibility(View.INVISIBLE);
        getPreview().setImageResource(android.R.color.transparent);
        getPreview().setImageBitmap(null);

        if (getPrevBitmap() != null) {
            getPrevBitmap().recycle();
            setPrevBitmap(null);
            System.gc();
        }

        openCamera();

    }

    public boolean checkPermission() {
        // Checks storage permission only; on refusal INSURANCE_CARD_BACK, INSURANCE_CARD_FRONT and
        // PASSPORT_FACE use showDialog with fixed ids, the other targets a system dialog, and
        // false is returned.
        if (!getController().checkStoragePermission()) {
            if (getShootingTarget() == ShootingTarget.INSURANCE_CARD_BACK
                    || getShootingTarget() == ShootingTarget.INSURANCE_CARD_FRONT
                    || getShootingTarget() == ShootingTarget.PASSPORT_FACE) {
                getController().showDialog(101, 20154);
            } else {
                getController().showSystemDialog(102009);
            }

            return false;
        } else {
            return true;
        }
    }

    public final void openCamera() {
        // Without camera permission this does nothing; onScreenResumed and
        // onRequestPermissionsResult take care of asking.
        if (!getController().checkCameraPermission()) {
            return;
        }

        try {
            // Any held camera is released first, since Camera.open throws a RuntimeException while
            // the camera is already in use.
            if (getCamera() != null) {
                getCamera().release();
                setCamera(null);
            }

            // camera開く
            setCamera(Camera.open());

            // カメラ画面表示
            getCameraView().setVisibility(View.VISIBLE);

            // In review mode the preview stays on top and the live view is hidden again.
            if (getPreview().getVisibility() == View.VISIBLE){
                getCameraView().setVisibility(View.INVISIBLE);
            }
        } catch (RuntimeException e) {
            // Open failures, such as the camera being in use elsewhere, are logged and reported
            // with the fixed error call.
            Logger.e(e.getMessage(), e);
            AppConfig.showErrorCode20651();
        }
    }

    public final void takePicture() {
        // Without a camera nothing happens and isStartTakeShot stays unchanged.
        Camera camera = getCamera();

        if (camera == null) {
            return;
        }

        // Marks the shot as started and locks input before autofocus; PictureAutoFocusCallback
        // receives this screen for the rest of the capture.
        setIsStartTakeShot(true);
        disableButtons();
        camera.autoFocus(new PictureAutoFocusCallback(this));
    }

    public boolean isBackChange() {
        return isBackChange;
    }

    public void setBackChange(boolean backChange) {
        isBackChange = backChange;
    }

    public final void disableButtons() {
        // Disables the left and right buttons, removes their click listeners and the camera
        // view's, then blocks touch on the controller, which onBackPressed checks through
        // isEnableTouch.
        getLeftButton().setEnabled(false);
        getRightButton().setEnabled(false);

        getLeftButton().setOnClickListener(null);
        getRightButton().setOnClickListener(null);

        getCameraView().setOnClickListener(null);

        getController().disableTouch(); // 画面遷移中はタッチ操作は一切禁止とする
    }

    public RelativeLayout getBackBtn() { return mBackBtn; }

    /**
     * The camera is kept only inside the CameraView, so mCameraView must be set before this is
     * called, whereas setCamera ignores a missing view.
     */
    public Camera getCamera() {
        return mCameraView.getCamera();
    }

    public ImageView getCameraFrame() { return mCameraFrame; }

    public CameraView getCameraView() {
        return mCameraView;
    }

    public int getCheckCount() {
        return mCheckCount;
    }
    public ImageButton getLeftButton() {
        return mLeftButton;
    }

    public TextView getMessage() {
        return mMessage;
    }

    public byte[] getOCRData() {
        return takeOCRData;
    }

    public ImageView getPreview() {
        return mPreview;
    }

    public ImageButton getRightButton() {
        return mRightButton;
    }

    public ImageButton getRightButton2() {
        return mRightButton2;
    }

    public ShootingTarget getShootingTarget() {
        return mShootingTarget;
    }

    public byte[] getTakeData() {
        return takeData;
    }

    public TextView getTitle() {
        return mTitle;
    }

    public TextView getTitleSub() { return mTitleSub; }

    public boolean isBack() {
        return isBack;
    }

    public boolean isTakeShot() {
        return isTakeShot;
    }

    public void setBack(boolean back) {
        isBack = back;
    }

    public void setBackBtn(RelativeLayout backBtn) {
        mBackBtn = backBtn;
    }

    public void setCamera(Camera camera) {
        if (mCameraView != null) {
            mCameraView.setCamera(camera);
        }
    }

    public void setCameraFrame(ImageView cameraFrame) {
        mCameraFrame = cameraFrame;
    }

    public void setCameraView(CameraView cameraView) {
        mCameraView = cameraView;
    }

    public void setCheckCount(int pCheckCount) {
        mCheckCount = pCheckCount;
    }
    public void setLeftButton(ImageButton leftButton) {
        mLeftButton = leftButton;
    }

    public void setMessage(TextView message) {
        mMessage = message;
    }

    public void setPreview(ImageView preview) {
        mPreview = preview;
    }

    public void setRightButton(ImageButton rightButton) {
        mRightButton = rightButton;
    }

    public void setRightButton2(ImageButton rightButton2) {
        mRightButton2 = rightButton2;
    }

    public void setShootingTarget(ShootingTarget shootingTarget) {
        mShootingTarget = shootingTarget;
    }

    public void setTakeData(byte[] pTakeData) {
        takeData = pTakeData;
    }

    public void setTakeShot(boolean takeShot) {
        isTakeShot = takeShot;
    }

    public void setTitle(TextView title) {
        mTitle = title;
    }

    public void setTitleSub(TextView titleSub) {
        this.mTitleSub = titleSub;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the camera request is handled, and only when both arrays are non-empty, as they are
        // not when the request is cancelled.
        if(requestCode == USE_CAMERA_REQUEST_CODE) {
            if (permissions.length > 0 && grantResults.length > 0) {
                // Makes the next onScreenResumed skip its own request and open, because this
                // handler opens the camera itself.
                isPermissionChecking = true;
                // ユーザがパーミッションの許可・拒否を選択する
                for (int i = 0; i < permissions.length; i++) {
                    // Each entry is checked on its own; a granted camera entry opens the camera,
                    // and any other entry, including other permissions, is handled as a refusal.
                    if (permissions[i].equals(Manifest.permission.CAMERA) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        {
                            Display display = getActivity().getWindowManager().getDefaultDisplay();
                            if(getController().isNavigationBarVisibleDevice(display)) {
                                View decorView = getView();
                                int uiOptions = decorView.getSystemUiVisibility();
                                uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                                uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                                uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

                                decorView.setSystemUiVisibility(uiOptions);
                            }
                        }
                        openCamera();

                        // 権限許可後に撮影ボタンが押された場合
                        if (isStartTakeShot()) {
                            updateScreen();
                            setIsStartTakeShot(false);
                        }

                        // cameraRestart then releases the camera just opened and opens it again
                        // with the live view and preview hidden.
                        cameraRestart();
                    } else {
                        // A refusal stops later resumes from asking again, and the dialog is
                        // skipped once the controller reports time over.
                        isNotNeedCheckPermission = true;
                        if(!getController().isTimeover()) {
                            if (getShootingTarget() == ShootingTarget.INSURANCE_CARD_BACK
                                    || getShootingTarget() == ShootingTarget.INSURANCE_CARD_FRONT
                                    || getShootingTarget() == ShootingTarget.PASSPORT_FACE) {
                                getController().showDialog(101, 20150);
                            } else {
                                getController().showSystemDialog(102002);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Crops from the top-left corner, keeping the full source width and a height scaled by
     * newHeight over the camera view height; a source 3000 high with a view 1600 high and
     * newHeight 800 gives 1500 rows. The result must fit inside the source, or Bitmap.createBitmap
     * throws.
     */
    public Bitmap scaleCenterCrop(Bitmap source, int newHeight, int newWidth) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        int xBegin = 0;
        int yBegin = 0;
        int widht = sourceWidth;
        // 切り出す高さはcameraViewの高さとの比で求める
        int heiht = (int) (newHeight /(float)getCameraView().getHeight() * sourceHeight);

        return Bitmap.createBitmap(source, xBegin, yBegin, widht, heiht, null, false);
    }
}
