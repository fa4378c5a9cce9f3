/*
 * Runs the insurance-card back shot on the android.hardware.Camera API. initViews binds the views
 * and publishes this screen in mInstance, which onDestroyView clears; updateScreen attaches
 * InsuranceBackClickListener instances and re-enables the buttons. Tapping the camera view
 * requests auto-focus through AutoFocusDispatcher kind 0, and onSetupViews marks the shot as taken
 * and refreshes the screen. The retake and back handlers either reset to shooting through the
 * controller or call takePicture when no shot exists yet.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.hardware.Camera;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.branovo.bk.openaccount.LayoutIds;
import jp.branovo.bk.openaccount.ShootingTarget;
import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.controller.HealthCardController;
import jp.branovo.bk.openaccount.utils.Logger;
import jp.branovo.bk.openaccount.widget.CameraView;
import app.ekyc.model2.InformationModel;

public class InsuranceCardBackScreen
extends CameraScreen<HealthCardController> {
    /**
     * Static handle to the live screen; it is set in initViews and cleared in onDestroyView, so it
     * is null while no view exists.
     */
    public static InsuranceCardBackScreen mInstance;

    @Override
    public final int getLayoutId() {
        return LayoutIds.mufg_openaccount_screen_insurance_card_back_shot;
    }

    @Override
    public final void initViews(View view) {
        mInstance = this;
        this.setShootingTarget(ShootingTarget.INSURANCE_CARD_BACK);
        this.setCameraView((CameraView)view.findViewById(ViewIds.insurance_card_back_shot_camera_view));
        this.setCameraFrame((ImageView)view.findViewById(ViewIds.insurance_card_back_shot_camera_frame));
        this.setPreview((ImageView)view.findViewById(ViewIds.insurance_card_back_shot_preview));
        this.setTitle((TextView)view.findViewById(ViewIds.insurance_card_back_shot_title));
        this.setTitleSub((TextView)view.findViewById(ViewIds.insurance_card_back_shot_title_sub));
        this.setMessage((TextView)view.findViewById(ViewIds.insurance_card_back_shot_message));
        this.setLeftButton((ImageButton)view.findViewById(ViewIds.insurance_card_back_shot_left_button));
        this.setRightButton((ImageButton)view.findViewById(ViewIds.insurance_card_back_shot_right_button));
        this.setRightButton2((ImageButton)view.findViewById(ViewIds.insurance_card_back_shot_right_button2));
        this.setBackBtn((RelativeLayout)view.findViewById(ViewIds.insurance_card_back_shot_title_back_button));
        // Logs only whether InformationModel holds the front Base64 local bitmap, not the image
        // itself.
        Logger.i("backImg:" + (InformationModel.getInstance().getInsuranceCardFrontBase64localBitmap() != null));
        this.refreshState();
    }

    public final void onFocusShootClick(View view) {
        Camera camera = this.getCamera();
        // Does nothing without an open camera or once a shot is taken; otherwise buttons are
        // disabled before focus is requested, and the result comes back through
        // AutoFocusDispatcher kind 0.
        if (camera == null) {
            return;
        }
        if (!this.isTakeShot()) {
            this.disableButtons();
            camera.autoFocus(new AutoFocusDispatcher(this, 0));
        }
    }

    @Override
    public void logAppsFlyer() {
        this.getController().appsFlyerLogEvent(this.getActivity(), this.isTakeShot());
    }

    @Override
    public final void onSetupViews() {
        // The order matters: buttons go off, the camera restarts and progress is removed, then the
        // shot is flagged as taken before refreshState, updateScreen and logging, so all of them
        // see the taken state; updateScreen re-enables the buttons.
        this.disableButtons();
        this.cameraRestart();
        this.getController().removeProgress();
        this.setIsStartTakeShot(false);
        this.setTakeShot(true);
        this.refreshState();
        this.updateScreen();
        this.logAppsFlyer();
    }

    @Override
    public final void updateScreen() {
        this.getRightButton2().setOnClickListener(new InsuranceBackClickListener(this, 0));
        this.getBackBtn().setOnClickListener(new InsuranceBackClickListener(this, 1));
        this.getLeftButton().setOnClickListener(new InsuranceBackClickListener(this, 2));
        this.getRightButton().setOnClickListener(new InsuranceBackClickListener(this, 3));
        this.getCameraView().setOnClickListener(new InsuranceBackClickListener(this, 4));
        this.getLeftButton().setEnabled(true);
        this.getRightButton().setEnabled(true);
        this.getRightButton2().setEnabled(true);
        this.getController().enableTouch();
    }

    public final void onRetakeClick(View view) {
        // Needs permission. With a shot taken, it tears down in order: release the camera before
        // dropping the reference, clear and hide the preview and camera view, recycle the previous
        // bitmap before nulling it, clear the captured data, then advance the controller and
        // reattach the listeners. Without a shot it calls takePicture.
        if (this.checkPermission()) {
            if (this.isTakeShot()) {
                this.disableButtons();
                this.setIsStartTakeShot(false);
                if (this.getCamera() != null) {
                    this.getCamera().release();
                    this.setCamera(null);
                }
                this.getPreview().setImageResource(android.R.color.transparent);
                this.getPreview().setImageBitmap(null);
                this.getPreview().setVisibility(View.INVISIBLE);
                this.getCameraView().setVisibility(View.INVISIBLE);
                if (this.getPrevBitmap() != null) {
                    this.getPrevBitmap().recycle();
                    this.setPrevBitmap(null);
                    // gc is requested only after a bitmap was actually recycled.
                    System.gc();
                }
                this.setTakeData(null);
                this.getController().nextBtnClick();
                this.updateScreen();
            } else {
                this.takePicture();
            }
        }
    }

    public final void onBackClick(View view) {
        // Works like onRetakeClick, but with no permission check and no camera, preview or bitmap
        // cleanup.
        if (this.isTakeShot()) {
            this.disableButtons();
            this.getController().nextBtnClick();
            this.updateScreen();
        } else {
            this.takePicture();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so that mInstance no longer points at a screen whose view is gone.
        mInstance = null;
    }
}
