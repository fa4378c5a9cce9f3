/*
 * Drives the camera screen that shoots one of three targets, chosen from the current picture code
 * in the shared LinkageInfoModel. initViews binds the views and the target, and a tap on the
 * camera view autofocuses and shoots. Once ImageCompressTask has stored the shot, it calls
 * onSetupViews, which marks a shot as held and rebinds the listeners. The held-shot flag then
 * decides whether the right buttons advance through the controller or shoot again, and whether
 * back leaves the screen or steps the picture code back.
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
import jp.branovo.bk.openaccount.controller.ResidentCardController;
import jp.branovo.bk.openaccount.utils.Logger;
import jp.branovo.bk.openaccount.widget.CameraView;
import app.ekyc.model2.LinkageInfoModel;

public class AddressShotFragment extends TrimmedCameraScreen<ResidentCardController> {
    /**
     * Set in initViews and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public static AddressShotFragment mInstance = null;

    @Override
    public final void initViews(View inputView) {
        mInstance = this;

        LinkageInfoModel infoModel = LinkageInfoModel.getInstance();
        setCameraView((CameraView) inputView.findViewById(ViewIds.passport_address_shot_camera_view));
        setCameraFrame((ImageView) inputView.findViewById(ViewIds.passport_address_shot_camera_frame));
        setPreview((ImageView) inputView.findViewById(ViewIds.passport_address_shot_preview));
        setTitle((TextView) inputView.findViewById(ViewIds.passport_address_shot_title));
        setTitleSub((TextView) inputView.findViewById(ViewIds.passport_address_shot_title_sub));
        setMessage((TextView) inputView.findViewById(ViewIds.passport_address_shot_message));
        setLeftButton((ImageButton) inputView.findViewById(ViewIds.passport_address_shot_left_button));
        setRightButton((ImageButton) inputView.findViewById(ViewIds.passport_address_shot_right_button));
        setRightButton2((ImageButton) inputView.findViewById(ViewIds.passport_address_shot_right_button2));
        setBackBtn((RelativeLayout) inputView.findViewById(ViewIds.passport_address_shot_title_back_button));

        // The current picture code picks the target. Only "42" shows the frame. A code other than
        // these three leaves the target unset before refreshState runs.
        if ("42".equals(infoModel.getCurrentPicture())) {
            setShootingTarget(ShootingTarget.PASSPORT_ADDRESS);
            getCameraFrame().setVisibility(CameraView.VISIBLE);
        } else if ("52".equals(infoModel.getCurrentPicture())) {
            setShootingTarget(ShootingTarget.RESIDENT_CARD_2);
            getCameraFrame().setVisibility(CameraView.GONE);
        } else if ("51".equals(infoModel.getCurrentPicture())) {
            setShootingTarget(ShootingTarget.RESIDENT_CARD_1);
            getCameraFrame().setVisibility(CameraView.GONE);
        }
        refreshState();
    }

    public final void focusAndShoot(View unused) {
        // Does nothing without an open camera or while a shot is held; buttons are disabled before
        // autofocus so further taps cannot start a second shot.
        Camera cam = getCamera();
        if (cam == null) {
            return;
        }
        if (!isTakeShot()) {
            disableButtons();
            cam.autoFocus(new AutoFocusDispatcher(this, 2));
        }
    }

    @Override
    public final void onSetupViews() {
        getController().removeProgress();
        // Resets the start flag and marks the shot as held, so the right buttons now advance
        // instead of shooting.
        setIsStartTakeShot(false);
        setTakeShot(true);
        refreshState();
        updateScreen();
        logAppsFlyer();
    }

    @Override
    public final void updateScreen() {
        // Listeners are rebuilt on each call; the indexes must match the switch in
        // AddressShotClickListener, where 4 reaches onBackClick through its default case.
        getLeftButton().setOnClickListener(new AddressShotClickListener(this, 0));
        getRightButton().setOnClickListener(new AddressShotClickListener(this, 1));
        getRightButton2().setOnClickListener(new AddressShotClickListener(this, 2));
        getCameraView().setOnClickListener(new AddressShotClickListener(this, 3));
        getBackBtn().setOnClickListener(new AddressShotClickListener(this, 4));
        // Re-enables only the left and right buttons.
        getLeftButton().setEnabled(true);
        getRightButton().setEnabled(true);
        getController().enableTouch();
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.mufg_openaccount_screen_passport_address_shot;
    }

    /**
     * With a shot held, buttons are disabled and the controller moves on; otherwise a new picture
     * is taken.
     */
    public final void onRightButtonClick(View unused) {
        if (isTakeShot()) {
            disableButtons();
            getController().nextBtnClick();
            updateScreen();
        } else {
            takePicture();
        }
    }

    /**
     * Same as onRightButtonClick, but only when the controller's permission check passes;
     * otherwise the click does nothing.
     */
    public final void onRightButton2Click(View unused) {
        if (getController().checkPermission()) {
            if (isTakeShot()) {
                disableButtons();
                getController().nextBtnClick();
                updateScreen();
            } else {
                takePicture();
            }
        }
    }

    @Override
    public void logAppsFlyer() {
        getController().appsFlyerLogEvent(getActivity(), isTakeShot());
    }

    public final void onBackClick(View unused) {
        LinkageInfoModel infoModel = LinkageInfoModel.getInstance();
        StringBuilder pageMsg = new StringBuilder();
        pageMsg.append("currentPage:").append(infoModel.getCurrentPicture());
        Logger.i(pageMsg.toString());
        // A held shot leaves the screen with the code unchanged; otherwise 42 and 52 step back to
        // 41 and 51 before leaving, 51 hands back to the controller with AppConfig.isBack set, and
        // any other code does nothing after the log.
        if (isTakeShot()) {
            pageMsg = new StringBuilder();
            pageMsg.append("currentPage:").append(infoModel.getCurrentPicture());
            Logger.i(pageMsg.toString());
            onBackPressed();
        } else if ("42".equals(infoModel.getCurrentPicture())) {
            infoModel.setCurrentPicture("41");
            onBackPressed();
        } else if ("52".equals(infoModel.getCurrentPicture())) {
            infoModel.setCurrentPicture("51");
            onBackPressed();
        } else if ("51".equals(infoModel.getCurrentPicture())) {
            AppConfig.isBack = true;
            getController().residentCardInfoBack();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mInstance = null;
    }
}
