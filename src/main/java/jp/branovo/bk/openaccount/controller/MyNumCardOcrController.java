/*
 * Handles the My Number card OCR screen and its traffic with the web view through JsBridge. An
 * image is Base64-encoded and sent as an SH1APICST009 requestApi call with sheet type 9 and a
 * UUID. The JSON answer is turned into a CardInfo by CardInfoParser. Going back fires the
 * setMyNumCardInfo callback, carrying the raw eligible customer division when one exists.
 * Analytics events follow the same four-way choice as the plain card screen, but first-pass events
 * use the id06 family.
 */
package jp.branovo.bk.openaccount.controller;

import android.content.Context;
import android.util.Base64;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import app.ekyc.model2.EligibilityInfo;
import app.ekyc.model2.LinkageInfoModel;
import app.jsbridge.JsBridge;
import app.model.CardInfo;
import app.parser.CardInfoParser;
import jp.branovo.bk.openaccount.JsonExceptionHandler;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.ActivityController;
import jp.branovo.bk.openaccount.utils.AnalyticsLogger;
import jp.branovo.bk.openaccount.utils.ApiActionType;
import jp.branovo.bk.openaccount.utils.Logger;
import jp.branovo.bk.openaccount.utils.UuidProvider;

final public class MyNumCardOcrController extends ScreenControllerBase {
    public MyNumCardOcrController(ActivityController controller) {
        super(controller);
    }

    /**
     * Used as the success handler of requestApi; it only writes the response id to the info log.
     */
    public static void logSuccess(Object responseId) {
        String logMessage = "requestApi SuccessHandler: " + responseId;
        Logger.i(logMessage);
    }

    /**
     * Writes a failure value to the info log with the same prefix style as logSuccess.
     */
    public static void logFailure(Object errorInfo) {
        String logMessage = "requestApi FailHandler: " + errorInfo;
        Logger.i(logMessage);
    }

    /**
     * Same selection rules as MyNumCardController. First-pass events are id06s2 and id06s2c, and
     * re-observation events are id11s2 and id11s2c. The c variant is used only when an eligibility
     * model with a non-null division can be reached.
     */
    public void appsFlyerLogEvent(Context context, boolean isReObservationScreen) {
        if (!isReObservationScreen) {
            EligibilityInfo eligibleCustomerModel = null;
            MainActivity2 instance = MainActivity2.getInstance();
            if (instance != null) {
                eligibleCustomerModel = instance.getEligibleCustomerModel();
            }

            if (eligibleCustomerModel == null || eligibleCustomerModel.getEligibleCustomerDiv() == null) {
                AnalyticsLogger.logEvent(context, "id06s2", "id06s2");
            } else {
                AnalyticsLogger.logEvent(context, "id06s2c", "id06s2c");
            }
        } else {
            EligibilityInfo eligibleCustomerModel = null;
            MainActivity2 instance = MainActivity2.getInstance();
            if (instance != null) {
                eligibleCustomerModel = instance.getEligibleCustomerModel();
            }

            if (eligibleCustomerModel == null || eligibleCustomerModel.getEligibleCustomerDiv() == null) {
                AnalyticsLogger.logEvent(context, "id11s2", "id11s2");
            } else {
                AnalyticsLogger.logEvent(context, "id11s2c", "id11s2c");
            }
        }
    }

    /**
     * Builds {apiId: "SH1APICST009", data: {sheetType: "9", imageData, uuid}} and passes it to the
     * JavaScript requestApi method in the given web view. If a put throws, the error is reported
     * and the partly filled request is still sent.
     */
    public void callSH1APICST009(WebView webView, byte[] data) {
        JSONObject requestData = new JSONObject();
        JSONObject request = new JSONObject();
        // 2 = Base64.NO_WRAP
        String imageData = Base64.encodeToString(data, 2);

        try {
            requestData.put("sheetType", "9");
            requestData.put("imageData", imageData);
            requestData.put("uuid", UuidProvider.getUUID());
            request.put("apiId", "SH1APICST009");
            request.put("data", requestData);
        } catch (JSONException e) {
            JsonExceptionHandler.logAndShowError(e, e);
        }

        // Success goes to logSuccess, and completion goes to a ViewCompletionHandler created with
        // mode 0.
        JsBridge.callJSMethod("requestApi", request.toString(), webView, MyNumCardOcrController::logSuccess, new ViewCompletionHandler(0));
    }

    /**
     * Creates a new parser for each call and returns whatever its parse gives for the text,
     * including for malformed input.
     */
    public CardInfo getMyNumberCardOcrResult(String jsonStr) {
        CardInfoParser parser = new CardInfoParser();
        return parser.parse(jsonStr);
    }

    /**
     * Fires setMyNumCardInfo with the payload {"data": {...}}. The inner object holds
     * eligibleCustomerDiv only when both the model and its raw division are non-null; otherwise it
     * is sent empty.
     */
    public void myNumCardInfoBack() {
        LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        JSONObject data = new JSONObject();
        JSONObject dataObject = new JSONObject();
        try {
            EligibilityInfo eligibleCustomerModel = MainActivity2.getInstance().getEligibleCustomerModel();
            if (eligibleCustomerModel != null && eligibleCustomerModel.getEligibleCustomerDivRaw() != null) {
                data.put("eligibleCustomerDiv", eligibleCustomerModel.getEligibleCustomerDivRaw());
            }

            dataObject.put("data", data);
        } catch (JSONException e) {
            JsonExceptionHandler.logAndShowError(e, e);
        }
        JsBridge.fireCallBack(linkageInfoModel.getWebView(), ApiActionType.setMyNumCardInfo.value(), dataObject.toString());
    }

    public void nextBtnClick(){
        transitionScreen(11111);
    }
}
