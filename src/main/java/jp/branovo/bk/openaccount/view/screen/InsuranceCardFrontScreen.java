/*
 * Handles the insurance-card front shot and its OCR check. onSetupViews sends the captured OCR
 * data through the controller over the linkage web view. sendAPIResponseBack receives the reply,
 * answers the JavaScript callback and, when there is data, posts a task to the UI thread.
 * onOcrResponse classifies the reply, and onOcrResultReady stores the front image and any OCR
 * fields in LinkageInfoModel, flags the shot as taken and reattaches the listeners with
 * updateScreen. mInstance exposes the live screen between initViews and onDestroyView.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.hardware.Camera;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;

import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.JsonExceptionHandler;
import jp.branovo.bk.openaccount.LayoutIds;
import jp.branovo.bk.openaccount.ShootingTarget;
import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.controller.InsuranceCardController;
import jp.branovo.bk.openaccount.utils.JsonUtils;
import jp.branovo.bk.openaccount.utils.Logger;
import jp.branovo.bk.openaccount.widget.CameraView;

import app.ocr.model.HealthCardImages;
import app.ocr.model.HealthCardOcrInfo;
import app.ocr.model.HealthCardRecord;
import app.jsbridge.JsFailCallback;
import app.jsbridge.JsSuccessCallback;
import app.ekyc.model2.LinkageInfoModel;
import app.model.CommonResponseHeader;
import app.model.PersonData;
import dispatch.TaskRunner;

import org.json.JSONException;
import org.json.JSONObject;

public class InsuranceCardFrontScreen extends CameraScreen<InsuranceCardController> {
    /**
     * Set in initViews and reset to null in onDestroyView.
     */
    public static InsuranceCardFrontScreen mInstance = null;

    @Override
    public final int getLayoutId() {
        return LayoutIds.mufg_openaccount_screen_insurance_card_front_shot;
    }

    @Override
    public final void updateScreen() {
        // Action mapping: second right button 0 to onNextClick, back 1 to onBackOrAnalysisClick,
        // left 2 to onBackButtonClick, right 3 to onRetakeClick, camera view 4 to
        // onFocusShootClick.
        getRightButton2().setOnClickListener(new InsuranceFrontClickListener(this, 0));
        getBackBtn().setOnClickListener(new InsuranceFrontClickListener(this, 1));
        getLeftButton().setOnClickListener(new InsuranceFrontClickListener(this, 2));
        getRightButton().setOnClickListener(new InsuranceFrontClickListener(this, 3));
        getCameraView().setOnClickListener(new InsuranceFrontClickListener(this, 4));
        // Only the left and right buttons are re-enabled; the second right button keeps whatever
        // state it had.
        getLeftButton().setEnabled(true);
        getRightButton().setEnabled(true);
        getController().enableTouch();
    }

    @Override
    public final void initViews(View view) {
        mInstance = this;
        setShootingTarget(ShootingTarget.INSURANCE_CARD_FRONT);
        setCameraView((CameraView) view.findViewById(ViewIds.insurance_card_front_shot_camera_view));
        setCameraFrame((ImageView) view.findViewById(ViewIds.insurance_card_front_shot_camera_frame));
        setPreview((ImageView) view.findViewById(ViewIds.insurance_card_front_shot_preview));
        setTitle((TextView) view.findViewById(ViewIds.insurance_card_front_shot_title));
        setTitleSub((TextView) view.findViewById(ViewIds.insurance_card_front_shot_title_sub));
        setMessage((TextView) view.findViewById(ViewIds.insurance_card_front_shot_message));
        setLeftButton((ImageButton) view.findViewById(ViewIds.insurance_card_front_shot_left_button));
        setRightButton((ImageButton) view.findViewById(ViewIds.insurance_card_front_shot_right_button));
        setBackBtn((RelativeLayout) view.findViewById(ViewIds.insurance_card_front_shot_title_back_button));
        setRightButton2((ImageButton) view.findViewById(ViewIds.insurance_card_front_shot_right_button2));
        refreshState();
    }

    @Override
    public void logAppsFlyer() {
        // isTakeShot is read at call time, so the event reflects the state that callers set just
        // before.
        boolean isTakeShot = this.isTakeShot();
        InsuranceCardController controller = this.getController();
        controller.appsFlyerLogEvent(getActivity(), isTakeShot);
    }

    public final void onNextClick(View view) {
        // Proceeds only with permission. With a shot taken, the stored capture is cleared and the
        // controller advances before the listeners are reattached; without one, takePicture runs.
        if (this.checkPermission()) {
            if (this.isTakeShot()) {
                this.disableButtons();
                this.setTakeData(null);
                this.getController().nextBtnClick();
                this.updateScreen();
            } else {
                this.takePicture();
            }
        }
    }

    public final void onRetakeClick(View view) {
        // Same as onNextClick, minus the permission check.
        if (this.isTakeShot()) {
            this.disableButtons();
            this.setTakeData(null);
            this.getController().nextBtnClick();
            this.updateScreen();
        } else {
            this.takePicture();
        }
    }

    public final void onBackOrAnalysisClick(View view) {
        // With a shot taken this acts as back; otherwise AppConfig.isBack is set before the
        // controller's heathCardInfoBack runs.
        if (this.isTakeShot()) {
            this.onBackPressed();
        } else {
            AppConfig.isBack = true;
            this.getController().heathCardInfoBack();
        }
    }

    @Override
    public final void onSetupViews() {
        // Buttons stay disabled until onOcrResultReady or the retry-dialog path calls
        // updateScreen.
        this.disableButtons();
        Logger.d("Card check analysis start!!");
        LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        this.getController().callSH1APICST010(linkageInfoModel.getWebView(), this.getContext(), this.getOCRData());
    }

    public final void onOcrResponse(final Object data) {
        final LinkageInfoModel instance = LinkageInfoModel.getInstance();
        // data must be non-null, since toString is called on it directly.
        final String string = data.toString();
        PersonData responseHeader2 = new PersonData();

        try {
            final JSONObject jsonObject = new JSONObject(string);
            // A status of 200 or 400 counts as a server reply. Status "0" marks a network error;
            // any other status marks a communication error.
            if (!jsonObject.has("status") || (!jsonObject.getString("status").equals("200") && !jsonObject.getString("status").equals("400"))) {
                // A missing status key reaches this getString, which throws JSONException and
                // lands in the catch as a communication error.
                if (jsonObject.getString("status").equals("0")) {
                    responseHeader2.setNetworkError(true);
                } else {
                    responseHeader2.setCommunicationError(true);
                }
            }
        } catch (JSONException ex) {
            // A parse failure is logged and treated as a communication error.
            responseHeader2 = new PersonData();
            responseHeader2.setCommunicationError(true);
            Logger.e(ex.getMessage(), ex);
        }
        // Only a parsed 200 or 400 status gets here; the "response" field is parsed again into a
        // PersonData, whose header error code picks the outcome.
        if (!responseHeader2.isNetworkError() && !responseHeader2.isCommunicationError()) {
            final Map mapFromJson = JsonUtils.getMapFromJson(data.toString());
            final PersonData insuranceCardResult = this.getController().getInsuranceCardResult(mapFromJson.get("response").toString());
            final CommonResponseHeader responseHeader3 = insuranceCardResult.getCommonResponseHeader();
            // Error code "0" is the only success path.
            if ("0".equals(responseHeader3.getErrorCode())) {
                onOcrResultReady(insuranceCardResult, true);
            } else if ("20133".equals(responseHeader3.getErrorCode())) {
                // checkCount grows by one per "20133" reply. With a retake limit of 3, replies one
                // and two show dialog 201331 and reattach the buttons; the third reaches 3 >= 3
                // and ends as failure.
                setCheckCount(getCheckCount() + 1);
                if (getCheckCount() >= instance.getOcrRetakeLimit()) {
                    onOcrResultReady(insuranceCardResult, false);
                } else {
                    getController().removeProgress();
                    getController().showDialog(101, 201331);
                    updateScreen();
                }
            } else if ("2".equals(responseHeader3.getErrorCode()) || "13".equals(responseHeader3.getErrorCode()) || "14".equals(responseHeader3.getErrorCode()) || "15".equals(responseHeader3.getErrorCode()) || "16".equals(responseHeader3.getErrorCode()) || "70".equals(responseHeader3.getErrorCode()) || "99".equals(responseHeader3.getErrorCode())) {
                // The listed codes and every other code both end as failure, passing the parsed
                // result with isSuccess false.
                onOcrResultReady(insuranceCardResult, false);
            } else {
                onOcrResultReady(insuranceCardResult, false);
            }
        } else {
            // A network or communication error passes the error-flagged PersonData on as failure.
            onOcrResultReady(responseHeader2, false);
        }
    }

    public final void onOcrResultReady(PersonData ocrResult, boolean isSuccess) {
        // On failure the result is dropped, so the OCR fields stay unset while the image is still
        // stored.
        if (!isSuccess) {
            ocrResult = null;
        }

        LinkageInfoModel linkageInfo = LinkageInfoModel.getInstance();
        HealthCardRecord healthCardRecord = new HealthCardRecord();
        HealthCardOcrInfo cardOcrInfo = new HealthCardOcrInfo();
        HealthCardImages cardImages = new HealthCardImages();

        if (ocrResult != null) {
            // OCR fields are copied only when the edited-image field is non-null and non-empty.
            if (ocrResult.getEditGazo() != null && !"".equals(ocrResult.getEditGazo())) {
                cardOcrInfo.setNameOcr(ocrResult.getName());
                cardOcrInfo.setAddress(ocrResult.getAddress());
                cardOcrInfo.setBirthdayOcr(ocrResult.getBirthDate());
                cardOcrInfo.setGender(ocrResult.getGender());
                cardOcrInfo.setZipCodeOcr(ocrResult.getPostNo());
            }
        }

        // Flag 2 is Base64.NO_WRAP, giving a single-line string with no line breaks.
        cardImages.setHealthFrontImage(Base64.encodeToString(getTakeData(), 2));
        healthCardRecord.setHealthCardOcrReadInfo(cardOcrInfo);
        healthCardRecord.setPreviewImages(cardImages);
        // The record replaces the health-card data held by the LinkageInfoModel singleton.
        linkageInfo.setHealthCardInfoDataModel(healthCardRecord);

        getController().removeProgress();
        // The shot is flagged as taken before refreshState, logging and updateScreen, so all three
        // see it.
        setIsStartTakeShot(false);
        setTakeShot(true);
        refreshState();
        logAppsFlyer();
        updateScreen();

        Logger.d("Drivers license ocr analysis finish!!");
    }

    public void sendAPIResponseBack(final Object returnedAPIResponseData, final JsSuccessCallback successCallback, final JsFailCallback failCallback) {
        JSONObject returnedJSON;
        // Null data replies on failCallback with a message JSON. Non-null data posts TaskRunner
        // 19, with this screen and the data, to the UI thread and then completes successCallback.
        // When the matching callback is null nothing is sent and, for data, nothing is posted.
        if (returnedAPIResponseData == null) {
            if (failCallback != null) {
                returnedJSON = new JSONObject();
                try {
                    returnedJSON.put("message", "No API response data!!!");
                } catch (JSONException e) {
                    JsonExceptionHandler.logAndShowError(e, e);
                }
                // The fail reply is still sent if putting the message threw, then as an empty
                // object.
                failCallback.complete(returnedJSON.toString());
            }
        } else {
            if (successCallback != null) {
                returnedJSON = new JSONObject();
                try {
                    returnedJSON.put("message", "API response data received!");
                    // getActivity must be non-null here; the post happens inside the try, after
                    // the message is put.
                    this.getActivity().runOnUiThread(new TaskRunner(19, this, returnedAPIResponseData));
                } catch (JSONException e) {
                    JsonExceptionHandler.logAndShowError(e, e);
                }
                successCallback.complete(returnedJSON.toString());
            }
        }
    }

    @Override
    public void cameraRestart() {
        super.cameraRestart(); // Call the parent class's cameraRestart method
    }

    public final void onFocusShootClick(final View v) {
        Camera camera = getCamera();
        // Returns without a camera and ignores taps once a shot exists; otherwise it disables the
        // buttons and requests auto-focus, routed back through AutoFocusDispatcher kind 1.
        if (camera == null) {
            return;
        }
        if (!isTakeShot()) {
            disableButtons();
            camera.autoFocus(new AutoFocusDispatcher(this, 1));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mInstance = null;
    }
}
