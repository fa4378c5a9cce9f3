/*
 * Runs the blink selfie step and reports its outcome to a web page. initViews borrows the camera
 * view, title, message and back button from a LivenessSelfieScreen fragment. createDetection
 * configures selfie settings, takes that fragment's DetectionClass and starts it with this
 * screen's forwarders attached. Results, errors and timeouts each end in
 * startShottingFaceBlinkCallBack, which packs a result code into JSON for the session's WebView.
 * On success it also adds the images and metrics stored in InformationModel. A back click sends
 * the same callback flagged as a back.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ekyc.model2.EligibilityInfo;
import app.ekyc.model2.InformationModel;
import app.ekyc.model2.LinkageInfoModel;
import app.jsbridge.JsBridge;
import app.brironix.ui.ClickHandler;
import jp.co.elbelio.ekyc.camera.DetectionClass;
import jp.co.elbelio.ekyc.camera.detection.SelfieDetection;
import jp.co.elbelio.ekyc.camera.setting.CommonSetting;
import jp.co.elbelio.ekyc.camera.setting.SelfieDetectionSetting;
import jp.co.elbelio.ekyc.camera.setting.SettingUtils;
import jp.co.elbelio.ekyc.common.TimestampTracker;
import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.AppConstants;
import jp.branovo.bk.openaccount.LayoutIds;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.ShootingTarget;
import jp.branovo.bk.openaccount.StringIds;
import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.controller.AppsFlyerScreenController;
import jp.branovo.bk.openaccount.utils.ApiActionType;
import jp.branovo.bk.openaccount.utils.JsonUtils;
import jp.branovo.bk.openaccount.utils.Logger;

public class SelfieShotScreen extends RotatedScreen<AppsFlyerScreenController> {
    /**
     * Static handle to the latest instance whose views were initialised; onDestroyView clears it
     * only if it still points to that instance.
     */
    public static SelfieShotScreen mInstance;
    public DetectionClass detectionClass;
    public boolean mIsStartDetection = false;
    /**
     * Assigned in createDetection and read by startShottingFaceBlinkCallBack to find the target
     * WebView, so createDetection must run before any callback.
     */
    private LinkageInfoModel sdkSession;
    /**
     * Index of the newest entry in the detected list, that is, the list's size minus one.
     */
    public int mLivenessSelfieShotCounter;

    @Override
    public final int getLayoutId() {
        return LayoutIds.mufg_openaccount_screen_b133_face_serfie_shot_out_layout;
    }

    /**
     * Stops detection and reports a single failure code, chosen by checking the list in order. Any
     * of 210005, 210006 or 210007 gives "20176"; otherwise 210004 gives "20650"; anything else,
     * including an empty list, gives "20649". For example, a list holding both 210004 and 210006
     * reports "20176".
     */
    public final void onDetectionError(List list) {
        DetectionClass fragment = this.detectionClass;
        fragment.stopDetection();
        String str = list.contains(210005) || list.contains(210006) || list.contains(210007) ? "20176" : list.contains(210004) ? "20650" : "20649";
        startShottingFaceBlinkCallBack(false, str);
    }

    /**
     * Receives the growing list of results, and only the second result completes the step. With
     * one entry the counter becomes 0 and only the label count changes. With two entries the
     * counter becomes 1, the newest entry is read, detection stops, and its metrics and image are
     * stored before success is reported.
     */
    public final void onDetected(ArrayList list) {
        this.mLivenessSelfieShotCounter = list.size() - 1;
        setLivenessSelfieShotCounter(list.size());
        AppConfig.getInstance().setLabel(list.size());
        int size = this.mLivenessSelfieShotCounter;
        SelfieDetection.SelfieDetectionResult result = (SelfieDetection.SelfieDetectionResult) list.get(size);

        byte[] performAction = result.getBitmap();
        DetectionClass.Direction direction = result.getDirection();
        InformationModel instance = InformationModel.getInstance();
        if (this.mLivenessSelfieShotCounter == 1) {
            changeLayout(StringIds.mufg_openaccount_psb133_1006, StringIds.mufg_openaccount_psb133_1007);
            AppConfig.getInstance().setLabel(0);
            getController().showProgress();
            // Here stopDetection returns the session summary, which holds the frame-out count,
            // detection time and plane detection result code.
            SelfieDetection.SelfieDetectionReturn sdr = (SelfieDetection.SelfieDetectionReturn) this.detectionClass.stopDetection();
            String planeDetectionResultCode = sdr.getPlaneDetectionResultCode();
            instance.setmSelfieFrameOutCount(String.valueOf(sdr.getFrameOutCount()));
            instance.setmSelfieDetectionTime(String.valueOf(sdr.getDetectionTime()));
            instance.setmSelfiePlaneDetectionResultCode(planeDetectionResultCode);
            // Flag 2 is Base64.NO_WRAP, so the encoded image contains no line breaks; the same
            // string is stored both as the first action image and as the blink photo.
            instance.setmImgSelfieAction1(Base64.encodeToString(performAction, 2));
            instance.setPhotoBlink(Base64.encodeToString(performAction, 2));
            instance.setmSelfieActonInstruction1(direction.getValue());
            // The InformationModel fields must be filled before the "0" callback, because that
            // callback reads them back and parses the two counts as integers.
            pictureTaken(performAction);
            startShottingFaceBlinkCallBack(false, "0");
        }
    }

    /**
     * Every timeout reports "20178", whatever the two values passed in.
     */
    public final void onDetectionTimeout(int i, int i2) {
        startShottingFaceBlinkCallBack(false, "20178");
    }

    public void changeLayout(int i, int i2) {
        getTitle().setText(i);
        getMessage().setText(i2);
    }

    @Override
    public void createDetection() {
        if (this.mIsStartDetection) {
            return;
        }
        this.sdkSession = LinkageInfoModel.getInstance();
        SelfieDetectionSetting setting = (SelfieDetectionSetting) SettingUtils.createSettingInstance(SettingUtils.SettingType.SELFIE, getContext());
        // Timeout of 600,000 (10 × 60 × 1000), with two direction actions and one blink action
        // requested.
        setting.setTimeout(10 * 60 * 1000L);
        setting.setNumberOfDirection(2);
        setting.setNumberOfBlinkAction(1);
        // Every guide message gets the same 15.0 size and AppConstants colour; this one asks the
        // user, in Japanese, to shoot in a bright place.
        CommonSetting.GuideMsg guideMsgLightBlink = setting.getInsufficientBrightnessGuideMsg();
        String messageLightBlink = "明るい場所で撮影してください";
        guideMsgLightBlink.setMsg(messageLightBlink);
        guideMsgLightBlink.setSize(15.0f);
        int guideMsgColorLightBlink = AppConstants.EKYC_SDK_GUIDE_MESSAGE_COLOR;
        guideMsgLightBlink.setColor(guideMsgColorLightBlink);
        setting.setInsufficientBrightnessGuideMsg(guideMsgLightBlink);
        CommonSetting.GuideMsg guideMsgNotFace = setting.getFaceIsNotDetectedGuideMsg();
        // Asks the user to fit their face to the frame.
        String messageFace = "顔を枠に合わせてください";
        guideMsgNotFace.setMsg(messageFace);
        guideMsgNotFace.setSize(15.0f);
        int guideMsgColorFace = AppConstants.EKYC_SDK_GUIDE_MESSAGE_COLOR;
        guideMsgNotFace.setColor(guideMsgColorFace);
        setting.setFaceIsNotDetectedGuideMsg(guideMsgNotFace);
        CommonSetting.GuideMsg guideMsgSelfie = setting.getFrontGuideMsg();
        // Asks the user to hold the phone at face height; the same text is reused for the
        // blink-front prompt and for all eight direction prompts.
        String selfieFace = "スマートフォンを顔の高さに合わせてください。";
        guideMsgSelfie.setMsg(selfieFace);
        guideMsgSelfie.setSize(15.0f);
        int selfieFaceColor = AppConstants.EKYC_SDK_GUIDE_MESSAGE_COLOR;
        guideMsgSelfie.setColor(selfieFaceColor);
        setting.setFrontGuideMsg(guideMsgSelfie);
        CommonSetting.GuideMsg guideMsgSelfieFace = setting.getBlinkFrontGuideMsg();
        String msgSelfieFace = selfieFace;
        guideMsgSelfieFace.setMsg(msgSelfieFace);
        guideMsgSelfieFace.setSize(15.0f);
        int selfieFaceFaceColor = AppConstants.EKYC_SDK_GUIDE_MESSAGE_COLOR;
        guideMsgSelfieFace.setColor(selfieFaceFaceColor);
        setting.setBlinkFrontGuideMsg(guideMsgSelfieFace);
        // One message object, fetched as the down message and restyled, is set for all eight
        // directions, so they all share a single instance.
        CommonSetting.GuideMsg guideGapSelfieMsg = setting.getDownGuideMsg();
        String guideGapSelfieMsgMsg = selfieFace;
        guideGapSelfieMsg.setMsg(guideGapSelfieMsgMsg);
        guideGapSelfieMsg.setSize(15.0f);
        int guideGapSelfieMsgMsgColor = AppConstants.EKYC_SDK_GUIDE_MESSAGE_COLOR;
        guideGapSelfieMsg.setColor(guideGapSelfieMsgMsgColor);
        setting.setLeftGuideMsg(guideGapSelfieMsg);
        setting.setRightGuideMsg(guideGapSelfieMsg);
        setting.setUpGuideMsg(guideGapSelfieMsg);
        setting.setDownGuideMsg(guideGapSelfieMsg);
        setting.setUpperLeftGuideMsg(guideGapSelfieMsg);
        setting.setLowerLeftGuideMsg(guideGapSelfieMsg);
        setting.setUpperRightGuideMsg(guideGapSelfieMsg);
        setting.setLowerRightGuideMsg(guideGapSelfieMsg);
        CommonSetting.GuideMsg blinkGuideMsg = setting.getBlinkGuideMsg();
        blinkGuideMsg.setMsg("");
        setting.setBlinkGuideMsg(blinkGuideMsg);
        LivenessSelfieScreen screen = null;
        // Scans the activity's fragments for a LivenessSelfieScreen and borrows its
        // DetectionClass. If several exist, the last one wins. If none exists, detectionClass
        // keeps its earlier value, which the following lines require to be non-null.
        for (int i = 0; i < getActivity().getSupportFragmentManager().getFragments().size(); i++) {
            if (((Fragment) getActivity().getSupportFragmentManager().getFragments().get(i)).getClass() == LivenessSelfieScreen.class) {
                screen = (LivenessSelfieScreen) getActivity().getSupportFragmentManager().getFragments().get(i);
                this.detectionClass = screen.getDetectionClass();
            }
        }
        // Each listener role gets its own forwarder instance, and all of them point back at this
        // screen.
        this.detectionClass.setOnErrorListener(new SelfieDetectionForwarder(this));
        this.detectionClass.setOnTimeoutListener(new SelfieDetectionForwarder(this));
        this.detectionClass.setOnDetectedListener(new SelfieDetectionForwarder(this));
        this.mIsStartDetection = true;
        this.detectionClass.startDetection();
    }

    @Override
    public final void startCapture() {
        // Re-arms the borrowed back button with a ClickHandler when it exists, then unlocks touch
        // on the controller.
        if (getBackBtn() != null) {
            getBackBtn().setOnClickListener(new ClickHandler(this, 12));
            getBackBtn().setEnabled(true);
        }
        getController().enableTouch();
    }

    @Override
    public final void initViews(View view) {
        mInstance = this;
        // The LivenessSelfieScreen is looked up by the tag "11331" and must exist, because its
        // views are used immediately.
        LivenessSelfieScreen livenessSelfieScreen = (LivenessSelfieScreen) getActivity().getSupportFragmentManager().findFragmentByTag(String.valueOf(11331));
        View initView = livenessSelfieScreen.getInitView();
        View linearView = view.findViewById(ViewIds.linear);
        // A view can have only one parent, so its old parent is emptied before initView is added
        // here; removeAllViews also drops any siblings it had.
        if (initView.getParent() != null) {
            ((ViewGroup) initView.getParent()).removeAllViews();
        }
        ((LinearLayout) linearView).addView(initView);
        // -1 is MATCH_PARENT, so the borrowed view fills the container in both directions.
        initView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // The camera view, message view, title parts and back button are all borrowed from
        // LivenessSelfieScreen, so both screens drive the same widgets; the title and message
        // texts are reset to this step's strings.
        setEKYCCameraView(livenessSelfieScreen.getEKYCCameraView());
        setMsgView(livenessSelfieScreen.getMsgView());
        setShootingTarget(ShootingTarget.BLINK_SELFIE);
        setTitle(livenessSelfieScreen.getTitle());
        livenessSelfieScreen.getTitle().setText(StringIds.mufg_openaccount_psb133_1006);
        setTitleBackground(livenessSelfieScreen.getTitleBackground());
        setTitleSub(livenessSelfieScreen.getTitleSub());
        setMessage(livenessSelfieScreen.getMessage());
        livenessSelfieScreen.getMessage().setText(StringIds.mufg_openaccount_psb133_1007);
        setBackBtn(livenessSelfieScreen.getBackBtn());
        restoreFromArguments();
    }

    /**
     * Sets the back flag, clears the 20192 error flag and navigates back, then tells the page with
     * isBack set to true and a result code of "-1".
     */
    public final void onBackClick(View view) {
        AppConfig.isBack = true;
        AppConfig.isError20192 = false;
        onBackPressed();
        startShottingFaceBlinkCallBack(true, "-1");

    }


    @Override
    public void logAppsFlyer() {
        int entryType = LinkageInfoModel.getInstance().getEntryType();
        // Entry types 11 and 21 are logged as temporary mode; all other types are logged as not
        // temporary.
        boolean temporaryMode = entryType == 11 || entryType == 21;
        getController().appsFlyerLogEvent(getActivity(), temporaryMode);

    }

    @Override
    public void onDestroyView() {
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroyView();
    }

    /**
     * Resets the shot counter and hides progress. A known code string is mapped to its integer,
     * the controller's system dialog is shown for it, and the method returns true. Any other
     * string maps to 0 and returns false without a dialog. For example, "20178" shows dialog
     * 20178, while "0", "-1" or "20189" return false.
     */
    public boolean showErrorDialog(String str) {
        setLivenessSelfieShotCounter(0);
        getController().removeProgress();
        int b;
        switch (str) {
            case "20176":
                b = 20176;
                break;
            case "20178":
                b = 20178;
                break;
            case "20179":
                b = 20179;
                break;
            case "20180":
                b = 20180;
                break;
            case "20181":
                b = 20181;
                break;
            case "20182":
                b = 20182;
                break;
            case "20183":
                b = 20183;
                break;
            case "20184":
                b = 20184;
                break;
            case "20185":
                b = 20185;
                break;
            case "20186":
                b = 20186;
                break;
            case "20187":
                b = 20187;
                break;
            case "20188":
                b = 20188;
                break;
            case "20190":
                b = 20190;
                break;
            case "20191":
                b = 20191;
                break;
            case "20192":
                b = 20192;
                break;
            case "20193":
                b = 20193;
                break;
            case "20194":
                b = 20194;
                break;
            case "20195":
                b = 20195;
                break;
            case "20607":
                b = 20607;
                break;
            case "20609":
                b = 20609;
                break;
            case "20611":
                b = 20611;
                break;
            case "20632":
                b = 20632;
                break;
            case "20649":
                b = 20649;
                break;
            case "20650":
                b = 20650;
                break;
            case "20657":
                b = 20657;
                break;
            case "20707":
                b = 20707;
                break;
            default:
                b = 0;
                break;
        }
        if (b != 0) {
            getController().showSystemDialog(b);
            return true;
        }
        return false;
    }

    /**
     * Builds {"data": {"isBack": ..., "resultCode": ...}} and sends it as JSON to the session
     * WebView under the startShottingFaceBlink action. For example, a timeout yields isBack false
     * and resultCode "20178" with no resultInfo.
     */
    public void startShottingFaceBlinkCallBack(boolean back, String resultCode) {
        HashMap hashmap = new HashMap();
        Map data = new HashMap();
        if (back) {
            data.put("isBack", true);
            data.put("resultCode", resultCode);
        } else {
            data.put("isBack", false);
            data.put("resultCode", resultCode);
            // Only the success code "0" adds resultInfo, which is filled from the values
            // onDetected stored.
            if ("0".equals(resultCode)) {
                InformationModel informationModel = InformationModel.getInstance();
                Map resultInfo = new HashMap();
                // Each double quote in the tracker's JSON record string gets a backslash in front
                // of it before the string goes into the map.
                resultInfo.put("sdkManageInfo", TimestampTracker.getInstance().getRecordsAsJson().replace("\"", "\\\""));
                resultInfo.put("actionImage1", informationModel.getmImgSelfieAction1());
                resultInfo.put("actionInstruct1", informationModel.getmSelfieActonInstruction1());
                // Integer.parseInt throws NumberFormatException if these stored strings are not
                // numeric; onDetected stores them from integer values.
                resultInfo.put("frameOutCount", Integer.parseInt(informationModel.getmSelfieFrameOutCount()));
                resultInfo.put("detectionTime", Integer.parseInt(informationModel.getmSelfieDetectionTime()));
                resultInfo.put("planeDetectionInfo", informationModel.getmSelfiePlaneDetectionResultCode());
                data.put("resultInfo", resultInfo);
            }
        }
        // The eligible-customer division is added for both back and non-back results, but only
        // when the model and its raw value are both non-null.
        EligibilityInfo eligibleCustomerModel = MainActivity2.getInstance().getEligibleCustomerModel();
        if (eligibleCustomerModel != null && eligibleCustomerModel.getEligibleCustomerDivRaw() != null) {
            data.put("eligibleCustomerDiv", eligibleCustomerModel.getEligibleCustomerDivRaw());
        }
        hashmap.put("data", data);
        String convertObj2JSONString = JsonUtils.convertObj2JSONString(hashmap);
        JsBridge.fireCallBack(this.sdkSession.getWebView(), ApiActionType.startShottingFaceBlink.value(), convertObj2JSONString);
        Logger.e("startShottingFaceBlinkCallBack: " + resultCode);
    }
}
