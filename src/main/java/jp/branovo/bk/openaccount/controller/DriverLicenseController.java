/*
 * Drives the driver license step between the native screens and the web view. The next button
 * records a picture code and moves on, and callSH1APICST008 sends a captured JPEG to an OCR API
 * through the JavaScript bridge. getDriversLicenseOcrResult parses the OCR result string, and
 * other methods notify the web page of back navigation or a page change. The web view comes from
 * the shared LinkageInfoModel, except in the OCR call, which takes it as an argument. Analytics
 * events depend on the active flag and on whether an eligibility division is set.
 */
package jp.branovo.bk.openaccount.controller;

import android.content.Context;
import android.util.Base64;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import jp.branovo.bk.openaccount.ActivityController;
import jp.branovo.bk.openaccount.JsonExceptionHandler;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.utils.AnalyticsLogger;
import jp.branovo.bk.openaccount.utils.ApiActionType;
import jp.branovo.bk.openaccount.utils.Logger;
import jp.branovo.bk.openaccount.utils.UuidProvider;
import app.jsbridge.JsBridge;
import app.ekyc.model2.EligibilityInfo;
import app.ekyc.model2.LinkageInfoModel;
import app.parser.LicenseInfoParser;
import app.model.LicenseInfo;

public final class DriverLicenseController extends ScreenControllerBase {

    public DriverLicenseController(ActivityController mActivityController) {
        super(mActivityController);
    }

    /**
     * 撮影対象を設定し、次の画面へ遷移する
     */
    public void nextBtnClick() {
        LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        // The picture code is stored in the shared model before the transition to screen 11101.
        linkageInfoModel.setCurrentPicture("12");
        transitionScreen(11101);
    }

    /**
     * 運転免許証OCRを呼び出す
     */
    public void callSH1APICST008(WebView webView, byte[] jpegData) {
        JSONObject data = new JSONObject();
        JSONObject apiInfo = new JSONObject();

        // NO_WRAP keeps the Base64 text on one line, with no newlines inside the JSON string
        // value.
        String pictureData = android.util.Base64.encodeToString(jpegData, Base64
                .NO_WRAP);

        // Builds {"apiId":"SH1APICST008","data":{"sheetType":"1","imageData":...,"uuid":...}}. If
        // a put fails, the error is logged and shown, and the request still goes out with the
        // fields put before the failure.
        try {
            data.put("sheetType", "1");
            data.put("imageData", pictureData);
            data.put("uuid", UuidProvider
                    .getUUID());

            apiInfo.put("apiId", "SH1APICST008");
            apiInfo.put("data", data);
        } catch (JSONException e) {
            JsonExceptionHandler.logAndShowError(e, e);
        }
        // The two static handlers below are the bridge's success and failure callbacks, and both
        // only log what they receive.
        JsBridge.callJSMethod("requestApi", apiInfo.toString(), webView,
                DriverLicenseController::logRequestSuccess,
                DriverLicenseController::logRequestFailure);
    }

    /**
     * 運転免許証OCRの結果を取得する
     */
    public LicenseInfo getDriversLicenseOcrResult(String result) {
        // A new parser is made on each call, and the result string is handed to it unchanged.
        LicenseInfoParser parser = new LicenseInfoParser();
        return parser.parse(result);
    }

    public static void logRequestSuccess(Object object) {
        Logger.i("requestApi SuccessHandler: " + object);
    }

    public static void logRequestFailure(Object object) {
        Logger.i("requestApi FailHandler: " + object);
    }

    /**
     * 運転免許証情報の戻り処理をWebViewへ通知する
     */
    public void driverInfoBack() {
        LinkageInfoModel model = LinkageInfoModel.getInstance();
        JSONObject param = new JSONObject();
        JSONObject callbackData = new JSONObject();
        try {
            MainActivity2 mainActivity = MainActivity2.getInstance();
            EligibilityInfo eligibleCustomerModel = mainActivity.getEligibleCustomerModel();
            // The payload is {"data":{"eligibleCustomerDiv":raw}} when an eligibility model with a
            // raw division exists, otherwise {"data":{}}. Either way it is fired as the
            // setDriveInfo callback on the shared web view.
            if (eligibleCustomerModel != null && eligibleCustomerModel.getEligibleCustomerDivRaw() != null) {
                param.put("eligibleCustomerDiv",
                        eligibleCustomerModel.getEligibleCustomerDivRaw());
            }
            callbackData.put("data", param);
        } catch (JSONException e) {
            JsonExceptionHandler.logAndShowError(e, e);
        }
        JsBridge.fireCallBack(model.getWebView(),
                ApiActionType.setDriveInfo.value(),
                callbackData.toString());
    }

    /**
     * SH1SCRCST016への遷移をWebViewへ通知する
     */
    public void moveToSH1SCRCST016() {
        JSONObject jsonDataObj = new JSONObject();
        LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        try {

            jsonDataObj.put("pageId", "sh1scrcst016");

        } catch (JSONException e) {
            JsonExceptionHandler.logAndShowError(e, e);
        }

        WebView mWebView = linkageInfoModel.getWebView();
        // Calls the page's callback function with {"pageId":"sh1scrcst016"} and no success or
        // failure handlers.
        JsBridge.callJSMethod("callback", jsonDataObj.toString(), mWebView, null, null);
    }

    /**
     * 指定された画面IDへの遷移を処理する
     *
     * @param pageId 画面ID
     */
    @Override
    public void transitionWebView(String pageId) {
        // Only sh1scrcst016 is handled: the web view is told first, then screen 99 is shown. Any
        // other page ID does nothing here.
        if ("sh1scrcst016".equals(pageId)) {
            moveToSH1SCRCST016();
            transitionScreen(99);
        }
    }

    /**
     * トラッキング情報を送信
     */
    public void appsFlyerLogEvent(Context mContext, boolean wasActive) {
        // wasActive false logs the id06s1 pair and true logs the id11s1 pair. The c variant is
        // chosen when an eligibility division is set, and a missing MainActivity2 instance counts
        // as no division.
        if (!wasActive) {
            EligibilityInfo info = null;
            MainActivity2 mainActivity = MainActivity2.getInstance();
            if (mainActivity != null) {
                info = mainActivity.getEligibleCustomerModel();
            }
            if (info != null && info.getEligibleCustomerDiv() != null) {
                AnalyticsLogger.logEvent(mContext, "id06s1c", "id06s1c");
            } else {
                AnalyticsLogger.logEvent(mContext, "id06s1", "id06s1");
            }
        } else{
            EligibilityInfo info = null;
            MainActivity2 mainActivity = MainActivity2.getInstance();
            if (mainActivity != null) {
                info = mainActivity.getEligibleCustomerModel();
            }
            if (info != null && info.getEligibleCustomerDiv() != null) {
                AnalyticsLogger.logEvent(mContext, "id11s1c", "id11s1c");
            } else {
                AnalyticsLogger.logEvent(mContext, "id11s1", "id11s1");
            }
        }
    }
}
