/*
 * Runs the driver-licence thickness shot. initViews binds the layout's views, then createDetection
 * starts a card-thickness detection on the eKYC camera view, and its outcome arrives at
 * onDetectionResult or onDetectionErrors. A detected result passes its first bitmap to
 * pictureTaken and clears mIsStartDetection so detection can start again; onPictureProcessed then
 * finishes the shot and refreshes the buttons. startCapture attaches the button listeners. The
 * shoot and next handlers either advance through the controller and reattach the listeners via
 * startCapture once a shot exists, or hand off to the listener they were given.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.elbelio.ekyc.camera.DetectionClass;
import jp.co.elbelio.ekyc.camera.EKYCCameraView;
import jp.co.elbelio.ekyc.camera.detection.CardThicknessDetection;
import jp.co.elbelio.ekyc.camera.setting.CardThicknessDetectionSetting;
import jp.co.elbelio.ekyc.camera.setting.CommonSetting;
import jp.co.elbelio.ekyc.camera.setting.SettingUtils;

import jp.branovo.bk.openaccount.AppConstants;
import jp.branovo.bk.openaccount.LayoutIds;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.ShootingTarget;
import jp.branovo.bk.openaccount.StringIds;
import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.controller.EligibilityController;
import jp.branovo.bk.openaccount.utils.ShootTipsDialogs;
import app.brironix.ui.ClickHandler;
import app.ekyc.model2.EligibilityInfo;

public class DriverLicenseThicknessScreen extends CameraBaseScreen<EligibilityController> {
    /**
     * Position in the detection result list read by onDetectionResult; it is always reset to 0
     * there, so only the first result is used.
     */
    private int index;
    /**
     * Guards createDetection against building a second detection while one runs; it is set just
     * before startDetection and cleared in onDetectionResult.
     */
    public boolean mIsStartDetection = false;

    /**
     * Assigned only in createDetection; onDetectionResult, onDetectionErrors and onCaptureClick
     * dereference it, so createDetection must have run first.
     */
    public DetectionClass detectionClass;

    @Override
    public final int getLayoutId() {
        return LayoutIds.mufg_openaccount_screen_dl_thickness_shot;
    }

    @Override
    public final void initViews(View view) {
        setEKYCCameraView((EKYCCameraView) view.findViewById(ViewIds.dl_thickness_shot_camera_view));
        setMsgView((TextView) view.findViewById(ViewIds.dl_thickness_shot_msg_view));

        setShootingTarget(ShootingTarget.DL_THICKNESS);
        setBackBtn((RelativeLayout) view.findViewById(ViewIds.dl_thicknes_shot_back_button));
        setPreview((ImageView) view.findViewById(ViewIds.dl_thickness_shot_preview));
        setTitle((TextView) view.findViewById(ViewIds.dl_thickness_shot_title));
        setTitleBackground(view.findViewById(ViewIds.title_background));
        setTitleSub((TextView) view.findViewById(ViewIds.dl_thickness_shot_title_sub));
        setMessage((TextView) view.findViewById(ViewIds.dl_thickness_shot_message));
        setLeftButton((ImageButton) view.findViewById(ViewIds.dl_thickness_shot_left_button));
        setRightButton((ImageButton) view.findViewById(ViewIds.dl_thickness_shot_right_button));
        setRightButton2((ImageButton) view.findViewById(ViewIds.dl_thickness_shot_right_button2));
        restoreFromArguments();
        buttonSwitch();
    }

    @Override
    public final void onScreenResumed() {
        super.onScreenResumed();
        View view = getView();
        // Returns early when the view or the eligibility title is absent, leaving the title as it
        // was.
        if (view == null) return;
        final TextView title = view.findViewById(ViewIds.title_eligible_customer);
        if (title == null) return;

        MainActivity2 mainActivity = MainActivity2.getInstance();
        final EligibilityInfo eligibilityInfo = mainActivity != null ? mainActivity.getEligibleCustomerModel() : null;

        // The title is hidden when there is no activity instance, no eligibility model or no
        // label, and is shown with the label otherwise.
        if (eligibilityInfo == null || eligibilityInfo.getLabelDescId() == null) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(eligibilityInfo.getLabelDescId());
        }
    }

    @Override
    public final void startCapture() {
        getBackBtn().setOnClickListener(new BackClickListener(this));

        getLeftButton().setOnClickListener(new ExitClickListener(this));

        // One handler is shared by both right buttons; their listeners differ only by index 0 and
        // 1.
        ClickHandler handler = new ClickHandler(this, 13);
        getRightButton().setOnClickListener(new IndexedClickListener(this, handler, 0));
        getRightButton2().setOnClickListener(new IndexedClickListener(this, handler, 1));
        // Only the left and right buttons are re-enabled here, and touch is re-enabled through the
        // controller last.
        getLeftButton().setEnabled(true);
        getRightButton().setEnabled(true);
        getController().enableTouch();
    }

    @Override
    public final void onPictureProcessed() {
        // finishTakeShot runs before buttonSwitch and the analytics log, so both see the state it
        // leaves.
        finishTakeShot();
        buttonSwitch();
        logAppsFlyer();
    }

    @Override
    public void createDetection() {
        // Runs only when no detection is in progress; a repeat call while mIsStartDetection is
        // true does nothing, not even the tips dialog.
        if(!mIsStartDetection) {
            ShootTipsDialogs.showDLManualShootTips((MainActivity2) getActivity(),
                    getActivity().getResources().getString(StringIds.mufg_openaccount_msg_manual_shoot_title1),
                    getActivity().getResources().getString(StringIds.mufg_openaccount_msg_manual_shoot_tips1));

            CardThicknessDetectionSetting setting = (CardThicknessDetectionSetting) SettingUtils.
                    createSettingInstance(SettingUtils.SettingType.CARD_THICKNESS, getContext());
            // 600 * 1000 = 600000 is passed as the timeout; when it elapses, the timeout listener
            // attached below is called.
            setting.setTimeout(600 * 1000);
            //明るさ不十分時の文言
            CommonSetting.GuideMsg insufficientBrightness = setting.getInsufficientBrightnessGuideMsg();
            // The low-light guide text, size 15 and app guide colour are set on the object taken
            // from the setting, then written back.
            insufficientBrightness.setMsg("明るい場所で撮影してください");
            insufficientBrightness.setSize(15.0f);
            insufficientBrightness.setColor(AppConstants.EKYC_SDK_GUIDE_MESSAGE_COLOR);
            setting.setInsufficientBrightnessGuideMsg(insufficientBrightness);

            //運転免許証のガイド文言
            CommonSetting.GuideMsg drivingLicenceMsg = setting.getDrivingLicenseGuideMsg();
            // The driving-licence guide message is overwritten and written back the same way
            // before the detection is built from this setting.
            drivingLicenceMsg.setMsg("");
            setting.setDrivingLicenseGuideMsg(drivingLicenceMsg);

            detectionClass = new CardThicknessDetection(getActivity(), getEKYCCameraView(), getMsgView(),
                    DetectionClass.CardType.DRIVER_LICENSE, setting);
            // Errors and timeouts go to two separate DetectionCallbacks instances bound to this
            // screen.
            detectionClass.setOnErrorListener(new DetectionCallbacks(this));
            detectionClass.setOnTimeoutListener(new DetectionCallbacks(this));
            mIsStartDetection = true;
            detectionClass.startDetection();
        }
    }

    public final void onShootClick(final View.OnClickListener listener, final View v) {
        // Buttons are disabled before either branch runs.
        disableButtons();
        // With a shot already taken, the controller advances and startCapture reattaches the
        // listeners and re-enables the buttons; otherwise the passed listener handles the click.
        if (isTakeShot()) {
            getController().nextBtnClick();
            startCapture();
        } else {
            listener.onClick(v);
        }
    }

    @Override
    public void logAppsFlyer() {
        getController().appsFlyerLogEvent(getActivity(), isTakeShot());
    }

    public final void onDetectionResult(final ArrayList<DetectionClass.DetectionResult> detectionResults) {
        index = 0;
        // An empty list makes get(0) throw IndexOutOfBoundsException, so callers must supply at
        // least one result.
        DetectionClass.DetectionResult detectionResult = detectionResults.get(index);
        // Detection is stopped before the bitmap is handed on, and the flag is then cleared so the
        // next createDetection starts a fresh detection.
        detectionClass.stopDetection();
        pictureTaken(detectionResult.getBitmap());
        mIsStartDetection = false;
        setIsStartTakeShot(true);
    }

    public final void onDetectionErrors(final List<Integer> resultCodes) {
        // Code 210101 is checked first: if present, the buttons are rewired and detection keeps
        // running, even when other codes are in the list. Otherwise detection stops and one dialog
        // is shown: 210004 gives 20141, any of 210005 to 210007 gives 20142, and anything else
        // gives 20139. For example, [210004, 210006] shows 20141.
        if (resultCodes.contains(210101)) {
            startCapture();
        } else {
            detectionClass.stopDetection();
            if (resultCodes.contains(210004)) {
                getController().showDialog(101, 20141);
            } else if (resultCodes.contains(210005)
                    || resultCodes.contains(210006)
                    || resultCodes.contains(210007)) {
                getController().showDialog(101, 20142);
            } else {
                getController().showDialog(101, 20139);
            }
        }
    }

    public final void onNextClick(final View.OnClickListener listener, final View v) {
        // Same flow as onShootClick, but only after checkPermission passes; without permission
        // nothing happens and the buttons keep their state.
        if (checkPermission()) {

            disableButtons();
            if (isTakeShot()) {
                getController().nextBtnClick();
                startCapture();
            } else {
                listener.onClick(v);
            }
        }
    }

    /**
     * The cast holds because createDetection only builds a CardThicknessDetection; the capture
     * result goes to a new DetectionCallbacks for this screen.
     */
    public final void onCaptureClick(final View v) {
        ((CardThicknessDetection) detectionClass).capture(new DetectionCallbacks(this));
    }

    public final void showCaptureErrorDialog(final int resultCode, final int errorCode) {
        // The same dialog, 101 with 20144, is shown whatever result and error codes are passed.
        getController().showDialog(101, 20144);
    }
}
