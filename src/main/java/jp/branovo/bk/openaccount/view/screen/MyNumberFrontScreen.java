/*
 * Shoots the front of a My Number card and sends it for OCR. createDetection starts an automatic
 * card detector whose callbacks arrive through FrontDetectionListener. onCardDetected stores the
 * card photo and hands the bitmap to pictureTaken, and onPictureProcessed then starts the
 * controller's OCR request through the shared web view. onOcrResponse parses the reply and either
 * asks for a retake or calls finishOcrResult, which saves OCR text and images on the shared
 * LinkageInfoModel and marks the shot as done. Every startCapture rewires and re-enables the
 * buttons through FrontClickListener.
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

import jp.co.elbelio.ekyc.camera.DetectionClass;
import jp.co.elbelio.ekyc.camera.EKYCCameraView;
import jp.co.elbelio.ekyc.camera.detection.CardFrontDetection;
import jp.co.elbelio.ekyc.camera.setting.CommonSetting;
import jp.co.elbelio.ekyc.camera.setting.MyNumberDetectionSetting;
import jp.co.elbelio.ekyc.camera.setting.SettingUtils;

import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.AppConstants;
import jp.branovo.bk.openaccount.JsonExceptionHandler;
import jp.branovo.bk.openaccount.LayoutIds;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.ShootingTarget;
import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.controller.MyNumCardOcrController;
import jp.branovo.bk.openaccount.utils.JsonUtils;
import jp.branovo.bk.openaccount.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.CardInfo;
import app.model.CommonResponseHeader;
import app.ocr.model.MyNumberImages;
import app.ocr.model.MyNumberRecord;
import app.ocr.model.TicketOcrInfo;
import app.ekyc.model2.EligibilityInfo;
import app.ekyc.model2.LinkageInfoModel;
import app.jsbridge.JsFailCallback;
import app.jsbridge.JsSuccessCallback;
import dispatch.TaskRunner;

public class MyNumberFrontScreen extends CameraBaseScreen<MyNumCardOcrController> {
    /**
     * Static handle to this screen: initViews always sets it, onScreenResumed sets it only when it
     * is empty, and onDestroyView clears it.
     */
    public static MyNumberFrontScreen mInstance;
    /**
     * Built by createDetection and null until then. onBackClick checks it for null, while
     * onDetectionError and onCardDetected use it directly because they run from its own callbacks.
     */
    public DetectionClass detectionClass;
    /**
     * Always set to 0, so only the first detection result is used.
     */
    private int index;
    /**
     * Bitmap bytes of the last detected card, passed to pictureTaken.
     */
    private byte[] mDetectedImg;
    /**
     * True from createDetection until back is pressed or the shot finishes (state 3); while it is
     * true, createDetection returns without building another detector.
     */
    public boolean mIsStartDetection = false;

    @Override
    public final int getLayoutId() {
        return LayoutIds.mufg_openaccount_screen_mynumber_front_shot;
    }

    /**
     * Stops any running detector and clears the start flag so a later createDetection builds a new
     * one. If no shot has been taken yet, it also sets the back flag and tells the controller to
     * unwind the card info step; in either case it then leaves through onBackPressed.
     */
    public final void onBackClick(View view) {
        DetectionClass currentDetection = this.detectionClass;
        if (currentDetection != null) {
            currentDetection.stopDetection();
        }
        this.mIsStartDetection = false;
        if (!isTakeShot()) {
            AppConfig.isBack = true;
            getController().myNumCardInfoBack();
        }
        onBackPressed();
    }

    /**
     * Stops detection and shows exactly one dialog. The checks run in order, so a list holding
     * both 210001 and 210004 shows only the 210001 dialog. Codes 210005 to 210007 share one
     * dialog, and any other list, including an empty one, gets the fallback dialog.
     */
    public final void onDetectionError(List list) {
        this.detectionClass.stopDetection();
        if (list.contains(Integer.valueOf(210001))) {
            getController().showDialog(101, 201261);
        } else if (list.contains(Integer.valueOf(210004))) {
            getController().showDialog(101, 2012711);
        } else if (list.contains(Integer.valueOf(210005)) || list.contains(Integer.valueOf(210006)) || list.contains(Integer.valueOf(210007))) {
            getController().showDialog(101, 10120128);
        } else {
            getController().showDialog(101, 201311);
        }
    }

    /**
     * Starts the OCR request by giving the controller the shared web view and this screen's OCR
     * data.
     */
    @Override
    public final void onPictureProcessed() {
        Logger.d("My numbervard ocr analysis start!!");
        LinkageInfoModel instance = LinkageInfoModel.getInstance();
        getController().callSH1APICST009(instance.getWebView(), getOCRData());
    }

    /**
     * Ignored unless checkPermission passes. Buttons are disabled first and stay disabled until a
     * later startCapture re-enables them.
     */
    public final void onCardDetected(ArrayList arrayList) {
        if (checkPermission()) {
            disableButtons();
            this.index = 0;
            // The list is cast to card-front results, so this only holds for a CardFrontDetection
            // detector.
            CardFrontDetection.CardFrontDetectionResult cardFrontDetectionResult = (CardFrontDetection.CardFrontDetectionResult) arrayList.get(this.index);
            this.detectionClass.stopDetection();
            this.mDetectedImg = cardFrontDetectionResult.getBitmap();
            byte[] photo = cardFrontDetectionResult.getPhoto();
            // The same photo bytes become both the take-photo data and the take data;
            // finishOcrResult later encodes each one into a separate image field.
            setTakePhotoData(photo);
            setTakeData(photo);
            LinkageInfoModel.getInstance();
            pictureTaken(this.mDetectedImg);
            // Marks a shot as in progress; onShootStateChanged(3) clears the mark again.
            setIsStartTakeShot(true);
        }
    }

    /**
     * To go on, the reply must be JSON whose status is "200" or "400". A status of "0" marks a
     * network error, and any other status, a missing status or unparsable text marks a
     * communication error. Example: {"status":"500"} is neither an accepted value nor "0", so it
     * ends in finishOcrResult with no OCR fields.
     */
    public final void onOcrResponse(Object obj) {
        LinkageInfoModel instance = LinkageInfoModel.getInstance();
        String responseText = obj.toString();
        CardInfo cardInfo = new CardInfo();
        try {
            JSONObject jsonObject = new JSONObject(responseText);
            if (!jsonObject.has("status")
                    || (!jsonObject.getString("status").equals("200") && !jsonObject.getString("status").equals("400"))) {
                if (jsonObject.optString("status").equals("0")) {
                    cardInfo.setNetworkError(true);
                } else {
                    cardInfo.setCommunicationError(true);
                }
            }
        } catch (JSONException e) {
            Logger.e(e.getMessage(), e);
            cardInfo.setCommunicationError(true);
        }
        if (cardInfo.isNetworkError() || cardInfo.isCommunicationError()) {
            finishOcrResult(cardInfo, false);
            return;
        }
        // The "response" member of the same JSON goes to the controller, which turns it into a
        // CardInfo whose header error code picks the outcome.
        Map mapFromJson = JsonUtils.getMapFromJson(obj.toString());
        CardInfo myNumberCardOcrResult = getController().getMyNumberCardOcrResult(mapFromJson.get("response").toString());
        CommonResponseHeader commonResponseHeader = myNumberCardOcrResult.getCommonResponseHeader();
        // Error code "0" is the only outcome that keeps OCR text.
        if ("0".equals(commonResponseHeader.getErrorCode())) {
            finishOcrResult(myNumberCardOcrResult, true);
        } else if ("20133".equals(commonResponseHeader.getErrorCode()) || "20134".equals(commonResponseHeader.getErrorCode())) {
            // Retake requested: ask again until the retake limit is reached
            setCheckCount(getCheckCount() + 1);
            // Example: with a retake limit of 3, the first two retake replies raise the count to 1
            // and 2 and show a retake dialog, and the third raises it to 3 and finishes with no
            // OCR text. A limit of 0 or 1 finishes on the first retake reply.
            if (getCheckCount() >= instance.getOcrRetakeLimit()) {
                finishOcrResult(myNumberCardOcrResult, false);
            } else if ("20133".equals(commonResponseHeader.getErrorCode())) {
                onShootStateChanged(2);
            } else {
                onShootStateChanged(4);
            }
        } else if ("2".equals(commonResponseHeader.getErrorCode()) || "8".equals(commonResponseHeader.getErrorCode()) || "13".equals(commonResponseHeader.getErrorCode()) || "14".equals(commonResponseHeader.getErrorCode()) || "15".equals(commonResponseHeader.getErrorCode()) || "16".equals(commonResponseHeader.getErrorCode()) || "70".equals(commonResponseHeader.getErrorCode()) || "99".equals(commonResponseHeader.getErrorCode())) {
            // The listed service codes and any unlisted code both end the flow with no OCR text.
            finishOcrResult(null, false);
        } else {
            finishOcrResult(null, false);
        }
    }

    /**
     * A failed result drops the CardInfo, so text fields are copied only on success with a
     * non-empty edit image. The two images are written in every case, so a failed OCR still saves
     * the card images, alongside empty OCR fields.
     */
    public final void finishOcrResult(CardInfo cardInfo, boolean success) {
        if (!success) {
            cardInfo = null;
        }
        MyNumberRecord myNumberRecord = new MyNumberRecord();
        TicketOcrInfo ticketOcrInfo = new TicketOcrInfo();
        LinkageInfoModel instance = LinkageInfoModel.getInstance();
        MyNumberImages myNumberImages = new MyNumberImages();
        if (cardInfo != null && cardInfo.getEditGazo() != null && !"".equals(cardInfo.getEditGazo())) {
            ticketOcrInfo.setNameOcr(cardInfo.getName());
            ticketOcrInfo.setAddress(cardInfo.getAddress());
            ticketOcrInfo.setBirthdayOcr(cardInfo.getBirthDate());
            ticketOcrInfo.setGender(cardInfo.getGender());
            ticketOcrInfo.setExpirationDate(cardInfo.getLimitation());
            ticketOcrInfo.setZipCodeOcr(cardInfo.getPostNo());
        }
        // Flag 2 is Base64.NO_WRAP, which gives a single line with no line breaks.
        myNumberImages.setMyNumCardFront(Base64.encodeToString(getTakeData(), 2));
        ticketOcrInfo.setTicketFrontCutImage(Base64.encodeToString(getTakePhotoData(), 2));
        myNumberRecord.setOcrReadInfo(ticketOcrInfo);
        myNumberRecord.setPreviewImages(myNumberImages);
        // The new record replaces whatever card record the shared model held before.
        instance.setMyNumCardInfoParamModel(myNumberRecord);
        onShootStateChanged(3);
        buttonSwitch();
        Logger.d("Drivers license ocr analysis finish!!");
    }

    /**
     * Always removes the progress indicator and ends with startCapture, so the buttons are rewired
     * and enabled for every state. State 2 always shows the 201331 dialog and state 4 always shows
     * 201341, because each inner check repeats its outer value. State 3 ends detection and records
     * the shot as taken, and any other value changes nothing more.
     */
    public final void onShootStateChanged(int i) {
        getController().removeProgress();
        if (2 == i) {
            if (2 == i) {
                getController().showDialog(101, 201331);
            } else {
                getController().showDialog(101, 201341);
            }
        } else if (4 == i) {
            if (2 == i) {
                getController().showDialog(101, 201331);
            } else {
                getController().showDialog(101, 201341);
            }
        } else if (3 == i) {
            // Clearing the flag lets a later createDetection start a fresh detector.
            this.mIsStartDetection = false;
            setIsStartTakeShot(false);
            setTakeShot(true);
            updateScreenState();
            logAppsFlyer();
        }
        startCapture();
    }

    /**
     * Shows the timeout dialog; both arguments are ignored and the detector is not stopped here.
     */
    public final void onDetectionTimeout(int i, int i2) {
        getController().showDialog(101, 201321);
    }

    /**
     * Builds and starts a My Number front detector unless one is already flagged as running. The
     * brightness guide asks the user to shoot somewhere bright, at size 15 and in the app's guide
     * color.
     */
    @Override
    public void createDetection() {
        if (this.mIsStartDetection) {
            return;
        }
        MyNumberDetectionSetting myNumberDetectionSetting = (MyNumberDetectionSetting) SettingUtils.createSettingInstance(SettingUtils.SettingType.MY_NUMBER, getContext());
        myNumberDetectionSetting.setTimeout(600000L);
        CommonSetting.GuideMsg insufficientBrightnessGuideMsg = myNumberDetectionSetting.getInsufficientBrightnessGuideMsg();
        insufficientBrightnessGuideMsg.setMsg("明るい場所で撮影してください");
        insufficientBrightnessGuideMsg.setSize(15.0f);
        insufficientBrightnessGuideMsg.setColor(AppConstants.EKYC_SDK_GUIDE_MESSAGE_COLOR);
        myNumberDetectionSetting.setInsufficientBrightnessGuideMsg(insufficientBrightnessGuideMsg);
        CommonSetting.GuideMsg myNumberNotDetectedGuideMsg = myNumberDetectionSetting.getMyNumberNotDetectedGuideMsg();
        myNumberNotDetectedGuideMsg.setMsg("");
        myNumberDetectionSetting.setMyNumberNotDetectedGuideMsg(myNumberNotDetectedGuideMsg);
        // The detector uses the camera view and message view that initViews bound, so initViews
        // has to run first.
        this.detectionClass = new CardFrontDetection(getActivity(), getEKYCCameraView(), getMsgView(), DetectionClass.CardType.MY_NUMBER, myNumberDetectionSetting);
        // Each callback gets its own forwarding listener, and all of them lead back to this
        // screen.
        this.detectionClass.setOnErrorListener(new FrontDetectionListener(this));
        this.detectionClass.setOnTimeoutListener(new FrontDetectionListener(this));
        this.detectionClass.setOnDetectedListener(new FrontDetectionListener(this));
        this.mIsStartDetection = true;
        this.detectionClass.startDetection();
    }

    /**
     * Shows the eligible-customer label only when the main activity, its eligibility model and a
     * label id all exist; otherwise the label is hidden with GONE (8). The label id is used as a
     * string resource id through setText(int).
     */
    @Override
    public final void onScreenResumed() {
        super.onScreenResumed();
        if (mInstance == null) {
            mInstance = this;
        }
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
     * Rewires back, left and right to FrontClickListener codes 0, 1 and 2, then re-enables all
     * three buttons plus touch, which undoes the disableButtons calls made on detection or next.
     */
    @Override
    public final void startCapture() {
        getBackBtn().setOnClickListener(new FrontClickListener(this, 0));
        getLeftButton().setOnClickListener(new FrontClickListener(this, 1));
        getRightButton().setOnClickListener(new FrontClickListener(this, 2));
        getBackBtn().setEnabled(true);
        getLeftButton().setEnabled(true);
        getRightButton().setEnabled(true);
        getController().enableTouch();
    }

    /**
     * Binds every view the base class needs for this layout and always sets mInstance;
     * buttonSwitch runs last, after the views and the restored arguments are in place.
     */
    @Override
    public final void initViews(View view) {
        mInstance = this;
        setEKYCCameraView((EKYCCameraView) view.findViewById(ViewIds.b47_personal_num_front_camera_view));
        setMsgView((TextView) view.findViewById(ViewIds.b47_personal_num_front_shot_msg_view));
        setBackBtn((RelativeLayout) view.findViewById(ViewIds.b47_personal_num_front_shot_back_button));
        setShootingTarget(ShootingTarget.PERSONAL_NUM_FRONT);
        setTitleBackground(view.findViewById(ViewIds.title_background));
        setPreview((ImageView) view.findViewById(ViewIds.b47_personal_num_front_shot_preview));
        setTitle((TextView) view.findViewById(ViewIds.b47_personal_num_front_shot_title));
        setTitleSub((TextView) view.findViewById(ViewIds.b47_personal_num_front_shot_title_sub));
        setMessage((TextView) view.findViewById(ViewIds.b47_personal_num_front_shot_message));
        setLeftButton((ImageButton) view.findViewById(ViewIds.b47_personal_num_front_shot_left_button));
        setRightButton((ImageButton) view.findViewById(ViewIds.b47_personal_num_front_shot_right_button));
        setRightButton2((ImageButton) view.findViewById(ViewIds.b47_personal_num_front_shot_right_button2));
        restoreFromArguments();
        buttonSwitch();
    }

    /**
     * Does nothing until a shot exists. After that, buttons are disabled for the controller's next
     * step and then rewired and re-enabled by startCapture.
     */
    public final void onNextClick(View view) {
        if (isTakeShot()) {
            disableButtons();
            getController().nextBtnClick();
            startCapture();
        }
    }

    /**
     * Reports whether a shot has been taken.
     */
    @Override
    public void logAppsFlyer() {
        getController().appsFlyerLogEvent(getActivity(), isTakeShot());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mInstance = null;
    }

    /**
     * A null response sends a JSON message to the fail callback. A non-null response posts a
     * TaskRunner carrying code 20, this screen and the response to the UI thread, then sends a
     * JSON message to the success callback. Each branch does nothing when its callback is null, so
     * without a success callback the response is never posted.
     */
    public void sendAPIResponseBack(Object obj, JsSuccessCallback jsSuccessCallback, JsFailCallback jsFailCallback) {
        if (obj == null) {
            if (jsFailCallback != null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("message", "No API response data!!!");
                } catch (JSONException e) {
                    // If building the message fails, the error is logged and the callback still
                    // receives the JSON built so far.
                    JsonExceptionHandler.logAndShowError(e, e);
                }
                jsFailCallback.complete(jsonObject.toString());
            }
        } else if (jsSuccessCallback != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("message", "API response data received!");
                // runOnUiThread runs the task at once when already on the UI thread and queues it
                // otherwise, so the success callback can complete before the task has run.
                getActivity().runOnUiThread(new TaskRunner(20, this, obj));
            } catch (JSONException e) {
                JsonExceptionHandler.logAndShowError(e, e);
            }
            jsSuccessCallback.complete(jsonObject.toString());
        }
    }
}
