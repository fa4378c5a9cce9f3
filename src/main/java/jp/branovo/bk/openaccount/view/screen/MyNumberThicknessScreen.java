/*
 * Shoots a My Number card for the thickness check, with the user pressing a button to capture.
 * createDetection shows manual shooting tips and starts a thickness detector that reports only
 * errors and timeouts. onCaptureClick asks that detector to capture and hands it a
 * ThicknessDetectionListener whose detected callback leads to onCardDetected. The picture then
 * goes through pictureTaken and onPictureProcessed, which finishes the shot without an OCR step.
 * startCapture routes the buttons through ThicknessClickListener and ThicknessRightClickListener.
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
import jp.branovo.bk.openaccount.controller.MyNumCardController;
import jp.branovo.bk.openaccount.utils.Logger;
import jp.branovo.bk.openaccount.utils.ShootTipsDialogs;

import app.ekyc.model2.EligibilityInfo;

public class MyNumberThicknessScreen extends CameraBaseScreen<MyNumCardController> {
    /**
     * Static handle set in initViews and cleared in onDestroyView; onScreenResumed never sets it.
     */
    public static MyNumberThicknessScreen mInstance;
    public DetectionClass detectionClass;
    /**
     * Always 0, so only the first detection result is used.
     */
    private int index;
    private byte[] mDetectedImg;
    /**
     * Guards createDetection; it is cleared when a card is captured or when the user goes back.
     */
    public boolean mIsStartDetection = false;

    @Override
    public final int getLayoutId() {
        return LayoutIds.mufg_openaccount_screen_mynumber_thickness_shot;
    }

    /**
     * Shows the timeout dialog without stopping the detector; both arguments are unused.
     */
    public final void onDetectionTimeout(int i, int i2) {
        getController().showDialog(101, 201441);
    }

    /**
     * With a shot already taken, this only goes back. Otherwise it first stops any detector and
     * clears the flag.
     */
    public final void onBackClick(View view) {
        if (isTakeShot()) {
            onBackPressed();
            return;
        }
        DetectionClass currentDetection = this.detectionClass;
        if (currentDetection != null) {
            currentDetection.stopDetection();
        }
        this.mIsStartDetection = false;
        onBackPressed();
    }

    /**
     * Error 210101 only re-enables the buttons through startCapture and leaves the detector
     * running. Any other list stops the detector and shows one dialog, checked in order: 210004
     * first, then 210005 to 210007 together, then a fallback for anything else, including an empty
     * list.
     */
    public final void onDetectionError(List list) {
        if (list.contains(Integer.valueOf(210101))) {
            startCapture();
            return;
        }
        this.detectionClass.stopDetection();
        if (list.contains(Integer.valueOf(210004))) {
            getController().showDialog(101, 2014111);
        } else if (list.contains(Integer.valueOf(210005)) || list.contains(Integer.valueOf(210006)) || list.contains(Integer.valueOf(210007))) {
            getController().showDialog(101, 10120142);
        } else {
            getController().showDialog(101, 201391);
        }
    }

    /**
     * Reached from the second right button, and does nothing unless checkPermission passes. With a
     * shot taken, it resets the capture state and moves on through the controller. Without a shot,
     * it passes the click to the given listener, which under startCapture's wiring is the code-2
     * capture.
     */
    public final void onRightButtonClick(View.OnClickListener onClickListener, View view) {
        if (checkPermission()) {
            disableButtons();
            if (isTakeShot()) {
                Logger.e("getRightButton()2");
                resetCaptureState();
                getController().nextBtnClick();
                startCapture();
                return;
            }
            onClickListener.onClick(view);
        }
    }

    /**
     * Finishes the shot and refreshes the buttons; unlike the front screen, no OCR request is
     * made.
     */
    @Override
    public final void onPictureProcessed() {
        finishTakeShot();
        buttonSwitch();
        logAppsFlyer();
    }

    /**
     * Takes the first result, stops the detector and clears the flag so a later createDetection
     * can start a new one. Unlike the front screen, there is no permission check, and only the
     * bitmap given to pictureTaken is kept.
     */
    public final void onCardDetected(ArrayList arrayList) {
        this.index = 0;
        DetectionClass.DetectionResult detectionResult = (DetectionClass.DetectionResult) arrayList.get(this.index);
        this.detectionClass.stopDetection();
        pictureTaken(detectionResult.getBitmap());
        this.mIsStartDetection = false;
        setIsStartTakeShot(true);
    }

    /**
     * Reached from the first right button. It works like onRightButtonClick but has no permission
     * check and skips resetCaptureState before moving on.
     */
    public final void onLeftButtonClick(View.OnClickListener onClickListener, View view) {
        disableButtons();
        if (isTakeShot()) {
            Logger.e("getRightButton()");
            getController().nextBtnClick();
            startCapture();
            return;
        }
        onClickListener.onClick(view);
    }

    /**
     * The tips dialog appears each time a detector is built. No detected listener is registered
     * here; the listener passed to capture carries detected results.
     */
    @Override
    public void createDetection() {
        if (this.mIsStartDetection) {
            return;
        }
        // Assumes the host activity is a MainActivity2; any other host fails the cast.
        MainActivity2 cardShootActivity = (MainActivity2) getActivity();
        ShootTipsDialogs.showMNManualShootTips(cardShootActivity, cardShootActivity.getResources().getString(StringIds.mufg_openaccount_msg_manual_shoot_title1), cardShootActivity.getResources().getString(StringIds.mufg_openaccount_msg_manual_shoot_tips1));
        CardThicknessDetectionSetting cardThicknessDetectionSetting = (CardThicknessDetectionSetting) SettingUtils.createSettingInstance(SettingUtils.SettingType.CARD_THICKNESS, getContext());
        cardThicknessDetectionSetting.setTimeout(600000L);
        CommonSetting.GuideMsg insufficientBrightnessGuideMsg = cardThicknessDetectionSetting.getInsufficientBrightnessGuideMsg();
        insufficientBrightnessGuideMsg.setMsg("明るい場所で撮影してください");
        insufficientBrightnessGuideMsg.setSize(15.0f);
        insufficientBrightnessGuideMsg.setColor(AppConstants.EKYC_SDK_GUIDE_MESSAGE_COLOR);
        cardThicknessDetectionSetting.setInsufficientBrightnessGuideMsg(insufficientBrightnessGuideMsg);
        CommonSetting.GuideMsg myNumberGuideMsg = cardThicknessDetectionSetting.getMyNumberGuideMsg();
        myNumberGuideMsg.setMsg("");
        cardThicknessDetectionSetting.setMyNumberGuideMsg(myNumberGuideMsg);
        this.detectionClass = new CardThicknessDetection(getActivity(), getEKYCCameraView(), getMsgView(), DetectionClass.CardType.MY_NUMBER, cardThicknessDetectionSetting);
        this.detectionClass.setOnErrorListener(new ThicknessDetectionListener(this));
        this.detectionClass.setOnTimeoutListener(new ThicknessDetectionListener(this));
        this.mIsStartDetection = true;
        this.detectionClass.startDetection();
    }

    /**
     * Applies the same eligible-customer label rule as the front screen: GONE (8) without a label
     * id, otherwise VISIBLE (0) with the id used as a string resource.
     */
    @Override
    public final void onScreenResumed() {
        super.onScreenResumed();
        View view = getView();
        if (view != null) {
            TextView textView = (TextView) view.findViewById(ViewIds.title_eligible_customer);
            if (textView != null) {
                MainActivity2 instance = MainActivity2.getInstance();
                EligibilityInfo eligibleCustomerModel = instance != null ? instance.getEligibleCustomerModel() : null;
                if (eligibleCustomerModel == null || eligibleCustomerModel.getLabelDescId() == null) {
                    textView.setVisibility(8);
                    return;
                }
                textView.setVisibility(0);
                textView.setText(eligibleCustomerModel.getLabelDescId().intValue());
            }
        }
    }

    /**
     * Back goes to onBackClick and left goes to onNextClick. The right button reaches
     * onLeftButtonClick and the second right button reaches onRightButtonClick, and both fall back
     * to a code-2 capture listener. Only left and right are re-enabled here; back and the second
     * right button keep their current state.
     */
    @Override
    public final void startCapture() {
        getBackBtn().setOnClickListener(new ThicknessClickListener(this, 0));
        getLeftButton().setOnClickListener(new ThicknessClickListener(this, 1));
        ThicknessClickListener thicknessClickListener = new ThicknessClickListener(this, 2);
        getRightButton().setOnClickListener(new ThicknessRightClickListener(this, thicknessClickListener, 0));
        getRightButton2().setOnClickListener(new ThicknessRightClickListener(this, thicknessClickListener, 1));
        getLeftButton().setEnabled(true);
        getRightButton().setEnabled(true);
        getController().enableTouch();
    }

    /**
     * Binds this layout's views for the base class and sets mInstance; buttonSwitch runs after the
     * arguments are restored.
     */
    @Override
    public final void initViews(View view) {
        mInstance = this;
        setEKYCCameraView((EKYCCameraView) view.findViewById(ViewIds.mn_thickness_shot_camera_view));
        setMsgView((TextView) view.findViewById(ViewIds.mn_thickness_shot_msg_view));
        setShootingTarget(ShootingTarget.MN_THICKNESS);
        setBackBtn((RelativeLayout) view.findViewById(ViewIds.personal_num_front_shot_thinkness_button));
        setPreview((ImageView) view.findViewById(ViewIds.mn_thickness_shot_preview));
        setTitle((TextView) view.findViewById(ViewIds.mn_thickness_shot_title));
        setTitleBackground(view.findViewById(ViewIds.title_background));
        setTitleSub((TextView) view.findViewById(ViewIds.mn_thickness_shot_title_sub));
        setMessage((TextView) view.findViewById(ViewIds.mn_thickness_shot_message));
        setLeftButton((ImageButton) view.findViewById(ViewIds.mn_thickness_shot_left_button));
        setRightButton((ImageButton) view.findViewById(ViewIds.mn_thickness_shot_right_button));
        setRightButton2((ImageButton) view.findViewById(ViewIds.mn_thickness_shot_right_button2));
        restoreFromArguments();
        buttonSwitch();
    }

    /**
     * Wired to the left button, and takes exactly the same steps as onBackClick.
     */
    public final void onNextClick(View view) {
        if (isTakeShot()) {
            onBackPressed();
            return;
        }
        DetectionClass currentDetection = this.detectionClass;
        if (currentDetection != null) {
            currentDetection.stopDetection();
        }
        this.mIsStartDetection = false;
        onBackPressed();
    }

    /**
     * Casts to CardThicknessDetection, so createDetection must have built the detector first; a
     * new ThicknessDetectionListener is handed to capture.
     */
    public final void onCaptureClick(View view) {
        ((CardThicknessDetection) this.detectionClass).capture(new ThicknessDetectionListener(this));
    }

    /**
     * Reports whether a shot has been taken.
     */
    @Override
    public void logAppsFlyer() {
        getController().appsFlyerLogEvent(getActivity(), isTakeShot());
    }

    /**
     * Clears the static handle so it no longer points at a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mInstance = null;
    }
}
