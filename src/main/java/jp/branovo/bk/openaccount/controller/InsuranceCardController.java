/*
 * Handles the insurance card capture step. The next button records picture code 32 and moves to
 * screen 1491, and callSH1APICST010 sends a JPEG to an OCR API through the JavaScript bridge.
 * getInsuranceCardResult parses the returned string, and heathCardInfoBack sends an empty data
 * object as the setHealthCardInfo callback. Analytics logging uses the same event names as the
 * health card controller.
 */
package jp.branovo.bk.openaccount.controller;

import android.content.Context;
import android.util.Base64;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import jp.branovo.bk.openaccount.ActivityController;
import jp.branovo.bk.openaccount.JsonExceptionHandler;
import jp.branovo.bk.openaccount.utils.AnalyticsLogger;
import jp.branovo.bk.openaccount.utils.ApiActionType;
import jp.branovo.bk.openaccount.utils.Logger;
import jp.branovo.bk.openaccount.utils.UuidProvider;
import app.jsbridge.JsBridge;
import app.ekyc.model2.LinkageInfoModel;
import app.parser.PersonDataParser;
import app.model.PersonData;

public final class InsuranceCardController extends ScreenControllerBase {

    public InsuranceCardController(ActivityController mActivityController) {
        super(mActivityController);
    }

    /**
     * 「次へ」ボタンをクリックする
     */
    public void nextBtnClick() {
        LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        linkageInfoModel.setCurrentPicture("32");
        transitionScreen(1491);
    }

    /**
     * 健康保険証OCRを呼び出す
     */
    public void callSH1APICST010(WebView webView, Context mApplicationContext, byte[] jpegData) {
        JSONObject data = new JSONObject();
        JSONObject apiInfo = new JSONObject();

        // NO_WRAP keeps the Base64 image text on one line.
        String pictureData = android.util.Base64.encodeToString(jpegData, Base64
                .NO_WRAP);

        // Same request shape as the driver license OCR, but with sheetType 5 and apiId
        // SH1APICST010. A JSON failure is logged and shown, while the request still goes out.
        try {
            data.put("sheetType", "5");
            data.put("imageData", pictureData);
            data.put("uuid", UuidProvider
                    .getUUID());

            apiInfo.put("apiId", "SH1APICST010");
            apiInfo.put("data", data);
        } catch (JSONException e) {
            JsonExceptionHandler.logAndShowError(e, e);
        }

        // Android's org.json writes / as \/ in strings. The replace turns every such pair back,
        // including the / characters in the Base64 image data.
        String apiStr = apiInfo.toString();
        // エスケープされたスラッシュを元に戻す
        apiStr = apiStr.replace("\\/", "/");
        JsBridge.callJSMethod("requestApi", apiStr,
                webView, InsuranceCardController::logRequestSuccess,
                InsuranceCardController::logRequestFailure);
    }

    /**
     * 健康保険証OCRの結果を取得する
     */
    public PersonData getInsuranceCardResult(String result) {
        PersonDataParser parser = new PersonDataParser();
        return parser.parse(result);
    }

    public static void logRequestSuccess(Object object) {
        Logger.i("requestApi SuccessHandler: " + object);
    }

    public static void logRequestFailure(Object object) {
        Logger.i("requestApi FailHandler: " + object);
    }

    /**
     * 健康保険証情報の戻り処理をWebViewへ通知する
     */
    public void heathCardInfoBack() {
        LinkageInfoModel model = LinkageInfoModel.getInstance();

        JSONObject param = new JSONObject();
        JSONObject callbackData = new JSONObject();
        try {
            // The payload is always {"data":{}}, since nothing is put into param.
            callbackData.put("data", param);
        } catch (JSONException e) {
            JsonExceptionHandler.logAndShowError(e, e);
        }
        JsBridge.fireCallBack(model.getWebView(), ApiActionType.setHealthCardInfo.value(), callbackData.toString());
    }

    /**
     * トラッキング情報を送信
     */
    public void appsFlyerLogEvent(Context mContext, boolean wasActive) {
        // wasActive false logs id09s3; true logs id11s3.
        if (!wasActive) {
            AnalyticsLogger.logEvent(mContext, "id09s3", "id09s3");
        } else {
            AnalyticsLogger.logEvent(mContext, "id11s3", "id11s3");
        }
    }
}
