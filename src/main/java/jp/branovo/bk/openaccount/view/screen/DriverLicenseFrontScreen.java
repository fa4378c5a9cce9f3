/*
 * Drives the driver's licence front capture: it configures and starts card-front detection, turns
 * a detected card into a taken picture, sends that picture's OCR data through the controller, and
 * stores the parsed fields and images in the shared LinkageInfoModel. Detection outcomes go
 * through onDetectionSuccess, onDetectionError and onDetectionTimeout, and the OCR reply goes
 * through onOcrResponse, which either shows a retake dialog or calls applyOcrResult. State lives
 * in mIsStartDetection, the base screen's take-shot flags and a static mInstance that is reachable
 * while the view exists.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ocr.model.DriveCardImages;
import app.ocr.model.DriveCardOcrInfo;
import app.ocr.model.DriveCardRecord;
import jp.co.elbelio.ekyc.camera.DetectionClass;
import jp.co.elbelio.ekyc.camera.EKYCCameraView;
import jp.co.elbelio.ekyc.camera.detection.CardFrontDetection;
import jp.co.elbelio.ekyc.camera.setting.CommonSetting;
import jp.co.elbelio.ekyc.camera.setting.DriverLicenseDetectionSetting;
import jp.co.elbelio.ekyc.camera.setting.SettingUtils;
import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.AppConstants;
import jp.branovo.bk.openaccount.JsonExceptionHandler;
import jp.branovo.bk.openaccount.LayoutIds;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.ShootingTarget;
import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.controller.DriverLicenseController;
import jp.branovo.bk.openaccount.utils.JsonUtils;
import jp.branovo.bk.openaccount.utils.Logger;
import app.jsbridge.JsFailCallback;
import app.jsbridge.JsSuccessCallback;
import app.ekyc.model2.EligibilityInfo;
import app.ekyc.model2.LinkageInfoModel;
import app.model.CommonResponseHeader;
import app.model.LicenseInfo;
import dispatch.TaskRunner;

import org.json.JSONException;
import org.json.JSONObject;

public class DriverLicenseFrontScreen extends CameraBaseScreen<DriverLicenseController> {

    /**
     * Static handle to this screen: initViews always sets it, onScreenResumed sets it only when
     * empty, and onDestroyView clears it.
     */
    public static DriverLicenseFrontScreen mInstance;
    public DetectionClass detectionClass;
    /**
     * Bitmap bytes of the last detected card, passed to pictureTaken.
     */
    private byte[] mDetectedImg;
    /**
     * Guards createDetection against a second detector; it is cleared when back stops detection
     * and when OCR step 3 completes.
     */
    public boolean mIsStartDetection = false;
    /**
     * Reset to 0 on each detection success so the first result is read.
     */
    private int index;

    @Override
    public void createDetection() {
        // Returns early while a detector is running, so repeated calls never build parallel
        // detectors.
        if (mIsStartDetection) {
            return;
        }
        final LinkageInfoModel mInfo = LinkageInfoModel.getInstance();
        // Clears the previous attempt's preview images and OCR fields before a new capture starts.
        mInfo.getDriveInfoDataModel().setPreviewImages(null);
        mInfo.getDriveInfoDataModel().setDriveOcrReadInfo(null);

        //---< 検出設定の生成
        DriverLicenseDetectionSetting setting =
                (DriverLicenseDetectionSetting) SettingUtils.createSettingInstance(
                        SettingUtils.SettingType.DRIVER_LICENSE,
                        getContext());
        // The timeout is in milliseconds, so 600000 ms gives 10 minutes.
        setting.setTimeout(600000L);
        CommonSetting.GuideMsg guideMsgBright = setting.getInsufficientBrightnessGuideMsg();
        guideMsgBright.setMsg("明るい場所で撮影してください");
        guideMsgBright.setSize(15.0F);
        guideMsgBright.setColor(AppConstants.EKYC_SDK_GUIDE_MESSAGE_COLOR);
        setting.setInsufficientBrightnessGuideMsg(guideMsgBright);
        CommonSetting.GuideMsg guideMsgNotDetected = setting.getDrivingLicenseNotDetectedGuideMsg();
        // An empty text suppresses the guide message shown while no licence is detected.
        guideMsgNotDetected.setMsg("");
        setting.setDrivingLicenseNotDetectedGuideMsg(guideMsgNotDetected);

        detectionClass = new CardFrontDetection(this.getActivity(),
                getEKYCCameraView(), getMsgView(), DetectionClass.CardType.DRIVER_LICENSE, setting);

        //---< 結果通知リスナーの生成、登録
        detectionClass.setOnErrorListener(new DetectionListener(this));
        detectionClass.setOnTimeoutListener(new DetectionListener(this));
        detectionClass.setOnDetectedListener(new DetectionListener(this));
        // Set before startDetection so that a repeated createDetection call stops at the guard.
        mIsStartDetection = true;

        //---< 検出処理の開始
        detectionClass.startDetection();
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.mufg_openaccount_screen_dl_front_shot;
    }

    @Override
    public final void onScreenResumed() {
        super.onScreenResumed();

        // Fills mInstance only when it is empty; initViews assigns it unconditionally.
        if (null == mInstance) {
            mInstance = this;
        }

        // Show the eligible customer label only when one is set
        View view = getView();
        // Without a view or the label, the label is left untouched.
        if (null == view) {
            return;
        }
        TextView titleView = view.findViewById(ViewIds.title_eligible_customer);
        if (null == titleView) {
            return;
        }
        MainActivity2 activity = MainActivity2.getInstance();
        // A missing activity is treated like missing eligibility info, which hides the label.
        EligibilityInfo eligibilityInfo = (activity != null) ? activity.getEligibleCustomerModel() : null;
        if (null != eligibilityInfo && null != eligibilityInfo.getLabelDescId()) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(eligibilityInfo.getLabelDescId());
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initViews(View rootView) {
        mInstance = this;
        setEKYCCameraView((EKYCCameraView) rootView.findViewById(ViewIds.front_camera_view));
        setMsgView((TextView) rootView.findViewById(ViewIds.front_shot_msg_view));
        setBackBtn((RelativeLayout) rootView.findViewById(ViewIds.front_shot_back_button));
        setShootingTarget(ShootingTarget.LICENSE_FRONT);

        setTitleBackground(rootView.findViewById(ViewIds.title_background));

        setPreview((ImageView) rootView.findViewById(ViewIds.front_shot_preview));
        setTitle((TextView) rootView.findViewById(ViewIds.front_shot_title));
        setTitleSub((TextView) rootView.findViewById(ViewIds.front_shot_title_sub));
        setMessage((TextView) rootView.findViewById(ViewIds.front_shot_message));

        setLeftButton((ImageButton) rootView.findViewById(ViewIds.front_shot_left_button));
        setRightButton((ImageButton) rootView.findViewById(ViewIds.front_shot_right_button));
        setRightButton2((ImageButton) rootView.findViewById(ViewIds.front_shot_right_button2));

        restoreFromArguments();

        /* Setting button show/hide on the Screen */
        buttonSwitch();
    }

    /**
     * Reports to the JavaScript side whether an API response arrived. A null response completes
     * fail with a message JSON. Otherwise a TaskRunner carrying the response is posted to the UI
     * thread and success completes. When the matching callback is null, nothing is posted or
     * reported.
     */
    public void sendAPIResponseBack(Object response, JsSuccessCallback success, JsFailCallback fail) {
        if (null == response) {
            if (null != fail) {
                JSONObject responseJson = new JSONObject();
                try {
                    responseJson.put("message", "No API response data!!!");
                } catch (JSONException e) {
                    JsonExceptionHandler.logAndShowError(e, e);
                }
                fail.complete(responseJson.toString());
            }
        } else {
            if (null != success) {
                JSONObject responseJson = new JSONObject();
                try {
                    responseJson.put("message", "API response data received!");
                    // The TaskRunner is posted inside the try, after the message is added; if put
                    // throws, the post is skipped but success still completes.
                    getActivity().runOnUiThread(new TaskRunner(18, this, response));
                } catch (JSONException e) {
                    JsonExceptionHandler.logAndShowError(e, e);
                }
                success.complete(responseJson.toString());
            }
        }
    }

    @Override
    public final void startCapture() {
        // Rebinds the back, left and right buttons to new listeners with indexes 0, 1 and 2, then
        // enables the buttons and touch input.
        getBackBtn().setOnClickListener(new ButtonClickListener(this, 0));
        getLeftButton().setOnClickListener(new ButtonClickListener(this, 1));
        getRightButton().setOnClickListener(new ButtonClickListener(this, 2));
        getBackBtn().setEnabled(true);
        getLeftButton().setEnabled(true);
        getRightButton().setEnabled(true);
        getController().enableTouch();
    }

    @Override
    public void logAppsFlyer() {
        getController().appsFlyerLogEvent(getActivity(), isTakeShot());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mInstance = null;
    }

    public void transitionWebView(String url) {
        getController().transitionWebView(url);
    }

    /**
     * Acts only when a shot exists: buttons are disabled while the controller handles next, then
     * startCapture rebinds and enables them.
     */
    public final void onNextClick(View view) {
        if (isTakeShot()) {
            disableButtons();
            getController().nextBtnClick();
            startCapture();
        }
    }

    /**
     * Detection is stopped first so the camera is idle before leaving. AppConfig.isBack and
     * driverInfoBack apply only when no shot was taken yet.
     */
    public final void onBackClick(View view) {
        if (this.detectionClass != null) {
            this.detectionClass.stopDetection();
        }
        this.mIsStartDetection = false;
        if (!this.isTakeShot()) {
            AppConfig.isBack = true;
            getController().driverInfoBack();
        }

        this.onBackPressed();
    }

    @Override
    public final void onPictureProcessed() {
        Logger.d("Drivers license ocr analysis start!!");

        final LinkageInfoModel mInfo = LinkageInfoModel.getInstance();

        // Sends the web view held in the shared model together with this screen's OCR data to the
        // controller's API call.
        getController().callSH1APICST008(mInfo.getWebView(), getOCRData());
    }

    /**
     * Classifies the raw reply. Transport problems and unparsable JSON store only the images.
     * Otherwise the server error code decides: 0 saves the OCR fields, 20133 and 20134 allow a
     * limited retake, and any other code stores only the images.
     */
    public final void onOcrResponse(Object response) {
        LinkageInfoModel instance = LinkageInfoModel.getInstance();
        String jsonStr = response.toString();
        LicenseInfo licenceInfo = new LicenseInfo();

        try {
            // Statuses "200" and "400" count as a server reply and go on to error-code handling.
            // "0" marks a network error, and any other status a communication error. A parse
            // failure is logged and treated as a communication error.
            JSONObject orginResp = new JSONObject(jsonStr);
            // getString throws when status is absent, which lands in the catch as a communication
            // error.
            if (orginResp.getString("status") == null
                    || !(orginResp.getString("status").equals("200")
                         || orginResp.getString("status").equals("400"))) {
                if (orginResp.getString("status").equals("0")) {
                    licenceInfo.setNetworkError(true);
                } else {
                    licenceInfo.setCommunicationError(true);
                }
            }
        } catch (JSONException e) {
            Logger.e(e.getMessage(), e);
            licenceInfo.setCommunicationError(true);
        }

        // Transport failures skip body parsing, so only the captured images are saved.
        if (licenceInfo.isNetworkError() || licenceInfo.isCommunicationError()) {
            applyOcrResult(licenceInfo, false);
        } else {
            Map<String, Object> res = JsonUtils.getMapFromJson(response.toString());
            // The nested response object is parsed by the controller into a LicenseInfo whose
            // header carries the server error code.
            LicenseInfo info = getController().getDriversLicenseOcrResult(res.get("response").toString());

            CommonResponseHeader responseHeader = info.getCommonResponseHeader();

            // Error code "0" is the only case here that saves the OCR fields.
            if ("0".equals(responseHeader.getErrorCode())) {
                applyOcrResult(info, true);
            } else {
                // Each 20133 or 20134 reply raises the check count by one, and a retake dialog is
                // shown until the count reaches the limit. With limit 3, counts 1 and 2 show a
                // dialog, and the third such reply applies the result without OCR fields.
                if ("20133".equals(responseHeader.getErrorCode())
                        || "20134".equals(responseHeader.getErrorCode())) {
                    setCheckCount(getCheckCount() + 1);
                    if (getCheckCount() >= instance.getOcrRetakeLimit()) {
                        applyOcrResult(info, false);
                    } else {
                        if ("20133".equals(responseHeader.getErrorCode())) {
                            handleOcrStep(2);
                        } else {
                            handleOcrStep(4);
                        }
                    }
                } else if ("2".equals(responseHeader.getErrorCode())
                        || "8".equals(responseHeader.getErrorCode())
                        || "13".equals(responseHeader.getErrorCode())
                        || "14".equals(responseHeader.getErrorCode())
                        || "15".equals(responseHeader.getErrorCode())
                        || "16".equals(responseHeader.getErrorCode())
                        || "70".equals(responseHeader.getErrorCode())
                        || "99".equals(responseHeader.getErrorCode())) {
                    // Listed and unlisted non-zero codes alike store the images without OCR
                    // fields.
                    applyOcrResult(info, false);
                } else {
                    applyOcrResult(info, false);
                }
            }
        }
    }

    /**
     * Builds a fresh DriveCardRecord and replaces the model's driver-card data with it. When
     * showNewData is false, info is dropped so only the images are saved. OCR fields are copied
     * only when the edited image string is non-null and non-empty.
     */
    public final void applyOcrResult(LicenseInfo info, boolean showNewData) {
        /*
         * saving ocr response information
         */
        if (!showNewData) {
            info = null;
        }
        final DriveCardRecord dcrec = new DriveCardRecord();
        DriveCardOcrInfo dcInfo = new DriveCardOcrInfo();
        DriveCardImages dcImages = new DriveCardImages();
        LinkageInfoModel mInfo = LinkageInfoModel.getInstance();
        if (info != null && info.getEditGazo() != null
                && !"".equals(info.getEditGazo())) {
            dcInfo.setNameOcr(info.getName());
            dcInfo.setAddress(info.getAddress());
            dcInfo.setBirthdayOcr(info.getBirthDate());
            dcInfo.setDriveCardNum(info.getLicenseCode());
            dcInfo.setDeliveryDate(info.getIssue());
            dcInfo.setExpirationDate(info.getLimitation());
            dcInfo.setPublicSafetyCommission(info.getCommission());
            dcInfo.setZipCodeOcr(info.getPostNo());
        }
        // NO_WRAP gives single-line Base64: getTakeData fills the front preview image and
        // getTakePhotoData the cut image.
        dcImages.setDriveFrontImage(Base64.encodeToString(getTakeData(), Base64.NO_WRAP));
        dcInfo.setTicketFrontCutImage(Base64.encodeToString(getTakePhotoData(), Base64.NO_WRAP));

        dcrec.setDriveOcrReadInfo(dcInfo);
        dcrec.setPreviewImages(dcImages);
        mInfo.setDriveInfoDataModel(dcrec);

        // Step 3 marks the shot as taken and re-enables the buttons before the visibility update
        // that follows.
        handleOcrStep(3);

        // Setting button show/hide on the Screen
        buttonSwitch();

        Logger.d("Drivers license ocr analysis finish!!");
    }

    /**
     * Removes the progress indicator, then acts on the step: 2 shows dialog 20133, 4 shows dialog
     * 20134, and 3 ends detection and flags a taken shot. Every step, including other values, ends
     * with startCapture rebinding and enabling the buttons.
     */
    public final void handleOcrStep(final int responseNum) {
        getController().removeProgress();
        if (2 == responseNum) {
            if (2 == responseNum) {
                getController().showDialog(101, 20133);
            } else {
                getController().showDialog(101, 20134);
            }
        } else if (4 == responseNum) {
            if (2 == responseNum) {
                getController().showDialog(101, 20133);
            } else {
                getController().showDialog(101, 20134);
            }
        } else if (3 == responseNum) {
            this.mIsStartDetection = false;
            this.setIsStartTakeShot(false);
            this.setTakeShot(true);
            // The flags are set before logAppsFlyer, which passes isTakeShot to the controller.
            updateScreenState();
            this.logAppsFlyer();
        }
        this.startCapture();
    }

    /**
     * Width and height are not used; a timeout shows dialog 20132.
     */
    public final void onDetectionTimeout(int width, int height) {
        getController().showDialog(101, 20132);
    }

    /**
     * Runs only when checkPermission passes. It takes the first result and stops the detector
     * before passing the bitmap to pictureTaken. It also stores the photo that applyOcrResult
     * later encodes as the cut image.
     */
    public final void onDetectionSuccess(ArrayList results) {
        if (checkPermission()) {
            disableButtons();
            int i = this.index = 0;
            CardFrontDetection.CardFrontDetectionResult result = ((CardFrontDetection.CardFrontDetectionResult) results.get(i));
            detectionClass.stopDetection();
            mDetectedImg = result.getBitmap();
            setTakePhotoData(result.getPhoto());
            pictureTaken(mDetectedImg);
            setIsStartTakeShot(true);
        }
    }

    /**
     * Stops detection, then shows one dialog chosen by the first check that matches, so 210001
     * wins over 210004 when both are present; unlisted codes get 20131. The int literals autobox
     * to Integer, so a code matches only if the list holds Integer values.
     */
    public final void onDetectionError(List errors) {
        detectionClass.stopDetection();

        if (errors.contains(210001)) {
            getController().showDialog(101, 20126);
        } else if (errors.contains(210004)) {
            getController().showDialog(101, 20127);
        } else if (errors.contains(210005)
                || errors.contains(210006)
                || errors.contains(210007)) {
            getController().showDialog(101, 20128);
        } else {
            getController().showDialog(101, 20131);
        }
    }
}
