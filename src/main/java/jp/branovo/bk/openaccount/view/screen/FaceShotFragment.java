/*
 * Runs the passport face camera screen, whose target is always PASSPORT_FACE. A tap on the camera
 * view autofocuses and shoots. After ImageCompressTask stores the picture, it calls onSetupViews,
 * which marks a shot as held and rebinds every listener. While a shot is held, the right buttons
 * advance through the controller and back leaves the screen; before that, they shoot and back
 * returns to passport info through the controller.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.hardware.Camera;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.LayoutIds;
import jp.branovo.bk.openaccount.ShootingTarget;
import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.controller.PassportController;
import jp.branovo.bk.openaccount.widget.CameraView;

public class FaceShotFragment extends CameraScreen<PassportController> {

    /**
     * Holds the live screen from initViews until onDestroyView, and is null otherwise.
     */
    public static FaceShotFragment mInstance = null;

    @Override
    public final void initViews(View inputView) {
        mInstance = this;
        setShootingTarget(ShootingTarget.PASSPORT_FACE);
        setCameraView((CameraView) inputView.findViewById(ViewIds.passport_face_shot_camera_view));
        setCameraFrame((ImageView) inputView.findViewById(ViewIds.passport_face_shot_camera_frame));
        setPreview((ImageView) inputView.findViewById(ViewIds.passport_face_shot_preview));
        setTitle((TextView) inputView.findViewById(ViewIds.passport_face_shot_title));
        setTitleSub((TextView) inputView.findViewById(ViewIds.passport_face_shot_title_sub));
        setMessage((TextView) inputView.findViewById(ViewIds.passport_face_shot_message));
        setLeftButton((ImageButton) inputView.findViewById(ViewIds.passport_face_shot_left_button));
        setRightButton((ImageButton) inputView.findViewById(ViewIds.passport_face_shot_right_button));
        setRightButton2((ImageButton) inputView.findViewById(ViewIds.passport_face_shot_right_button2));
        setBackBtn((RelativeLayout) inputView.findViewById(ViewIds.passport_face_shot_title_back_button));
        refreshState();
    }

    public final void focusAndShoot(View unused) {
        Camera cam = getCamera();
        if (cam == null) {
            return;
        }
        // Ignored without an open camera or once a shot is held; buttons are disabled first so a
        // second tap cannot start another autofocus.
        if (!isTakeShot()) {
            disableButtons();
            cam.autoFocus(new AutoFocusDispatcher(this, 3));
        }
    }

    @Override
    public final void onSetupViews() {
        getController().removeProgress();
        setIsStartTakeShot(false);
        setTakeShot(true);
        refreshState();
        updateScreen();
        logAppsFlyer();
    }

    @Override
    public final void updateScreen() {
        // The button indexes are crossed: right button 2 gets index 0, which calls the
        // permission-checked onRightButtonClick, while the right button gets index 2 and calls
        // onRightButton2Click.
        getRightButton2().setOnClickListener(new FaceShotClickListener(this, 0));
        getLeftButton().setOnClickListener(new FaceShotClickListener(this, 1));
        getRightButton().setOnClickListener(new FaceShotClickListener(this, 2));
        getCameraView().setOnClickListener(new FaceShotClickListener(this, 3));
        getBackBtn().setOnClickListener(new FaceShotClickListener(this, 4));
        // Re-enables all three buttons after the shot or the advance.
        getLeftButton().setEnabled(true);
        getRightButton().setEnabled(true);
        getRightButton2().setEnabled(true);
        getController().enableTouch();
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.mufg_openaccount_screen_passport_face_shot;
    }

    /**
     * Acts only when the screen's own permission check passes; then a held shot advances through
     * the controller, and otherwise a new picture is taken.
     */
    public final void onRightButtonClick(View unused) {
        if (checkPermission()) {
            if (isTakeShot()) {
                disableButtons();
                getController().nextBtnClick();
                updateScreen();
            } else {
                takePicture();
            }
        }
    }

    public final void onRightButton2Click(View unused) {
        if (isTakeShot()) {
            disableButtons();
            getController().nextBtnClick();
            updateScreen();
        } else {
            takePicture();
        }
    }

    @Override
    public void logAppsFlyer() {
        getController().appsFlyerLogEvent(getActivity(), isTakeShot());
    }

    public final void onBackClick(View unused) {
        // A held shot leaves the screen; with none, AppConfig.isBack is set before the controller
        // returns to passport info.
        if (isTakeShot()) {
            onBackPressed();
        } else {
            AppConfig.isBack = true;
            getController().passportInfoBack();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mInstance = null;
    }
}
