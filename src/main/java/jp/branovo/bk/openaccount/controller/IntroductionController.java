/*
 * Controls the introduction screen. Its buttons check connectivity, then ask the web view to route
 * to a page or to run one of two request click handlers, one of them for users under 15. When
 * offline, they re-enable touch and show system dialog 20012. The web view comes from
 * LinkageInfoModel, and progress is shown before each bridge call. The controller also owns a
 * PartnerLogoLoader, ignores back, parses status responses and logs analytics.
 */
package jp.branovo.bk.openaccount.controller;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import dispatch.PartnerLogoLoader;
import jp.branovo.bk.openaccount.ActivityController;
import jp.branovo.bk.openaccount.JsonExceptionHandler;
import jp.branovo.bk.openaccount.utils.AnalyticsLogger;
import jp.branovo.bk.openaccount.utils.Logger;
import app.jsbridge.JsBridge;
import app.ekyc.model2.LinkageInfoModel;
import app.parser.StatusResponseParser;
import app.model.ApiStatus;

public final class IntroductionController extends ScreenControllerBase {

    /**
     * Created once per controller instance and handed out through getSdkViewModel.
     */
    private final PartnerLogoLoader sdkViewModel = new PartnerLogoLoader();

    public PartnerLogoLoader getSdkViewModel() {
        return sdkViewModel;
    }

    public IntroductionController(ActivityController mActivityController) {
        super(mActivityController);
    }

    /**
     * 戻る操作は何もしない
     */
    @Override
    public void back() {
    }

    /**
     * SH1SCRCST003への遷移をWebViewへ通知する
     */
    public void moveToSH1SCRCST003() {
        // Progress is shown first. The route call passes null handlers, so no result comes back to
        // this controller.
        showProgress();

        JSONObject jsonDataObj = new JSONObject();
        LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        try {
            jsonDataObj.put("pageId", "sh1scrcst003");

        } catch (JSONException e) {
            JsonExceptionHandler.logAndShowError(e, e);
        }

        WebView mWebView = linkageInfoModel.getWebView();
        JsBridge.callJSMethod("route", jsonDataObj.toString(), mWebView, null, null);
    }

    /**
     * SH1SCRCST051への遷移をWebViewへ通知する
     */
    public void moveToSH1SCRCST051() {
        showProgress();

        JSONObject jsonDataObj = new JSONObject();
        LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
        try {
            jsonDataObj.put("pageId", "sh1scrcst051");

        } catch (JSONException e) {
            JsonExceptionHandler.logAndShowError(e, e);
        }

        WebView mWebView = linkageInfoModel.getWebView();
        JsBridge.callJSMethod("route", jsonDataObj.toString(), mWebView, null, null);
    }

    /**
     * 確認ボタンをクリックする
     */
    public void confirmBtnClick() {
        // Online goes straight to sh1scrcst051. Offline re-enables touch only if it is disabled,
        // then shows system dialog 20012.
        if(isConnected()) {
            moveToSH1SCRCST051();
        }else{
            if (!isEnableTouch()){
                enableTouch();
            }
            showSystemDialog(20012);
        }
    }

    /**
     * 「次へ」ボタンをクリックする
     */
    public void nextBtnClick(Context mApplicationContext) {
        // Same connectivity check as confirmBtnClick, followed by the request click on the shared
        // web view.
        if (isConnected()) {
            LinkageInfoModel mLinkageInfoModel = LinkageInfoModel.getInstance();
            callAPISH1APICOM011(mLinkageInfoModel.getWebView());
        } else {
            if (!isEnableTouch()) {
                enableTouch();
            }
            showSystemDialog(20012);
        }
    }

    /**
     * 「次へ」ボタンをクリックする(15歳未満)
     */
    public void nextBtnClickUnder15(Context mApplicationContext) {
        // Differs from nextBtnClick only in calling the under-15 request.
        if (isConnected()) {
            LinkageInfoModel mLinkageInfoModel = LinkageInfoModel.getInstance();
            callAPISH1APICOM011Under15(mLinkageInfoModel.getWebView());
        } else {
            if (!isEnableTouch()) {
                enableTouch();
            }
            showSystemDialog(20012);
        }
    }

    /**
     * SH1APICOM011を呼び出す
     */
    public void callAPISH1APICOM011(WebView webView) {
        showProgress();

        // An empty JSON object is sent, so the page function receives {}.
        JSONObject apiInfo = new JSONObject();
        String apiStr = apiInfo.toString();

        // Success is logged with its own message; failure goes to the shared logRequestFailure.
        JsBridge.callJSMethod("SH1SCRCST002_requestClick",
                apiStr,
                webView,
                IntroductionController::logSH1APICOM011Success,
                IntroductionController::logRequestFailure);
    }

    public static void logSH1APICOM011Success(Object object) {
        Logger.i("requestApi SH1APICOM011 SuccessHandler: " + object);
    }

    public static void logRequestFailure(Object object) {
        Logger.i("requestApi FailHandler: " + object);
    }

    /**
     * SH1APICOM011(15歳未満)を呼び出す
     */
    public void callAPISH1APICOM011Under15(WebView webView) {
        showProgress();

        JSONObject apiInfo = new JSONObject();
        String apiStr = apiInfo.toString();

        // Calls SH1SCRCST002_requestClick15 with {} and its own pair of under-15 log handlers.
        JsBridge.callJSMethod("SH1SCRCST002_requestClick15",
                apiStr,
                webView,
                IntroductionController::logSH1APICOM011Under15Success,
                IntroductionController::logSH1APICOM011Under15Failure);
    }

    public static void logSH1APICOM011Under15Success(Object object) {
        Logger.i("requestApi SH1APICOM011Under15 SuccessHandler: " + object);
    }

    public static void logSH1APICOM011Under15Failure(Object object) {
        Logger.i("requestApi SH1APICOM011Under15 FailHandler: " + object);
    }

    /**
     * 導入画面の結果を取得する
     */
    public ApiStatus getIntroductionResult(String result) {
        // A new parser is made on each call and turns the result string into an ApiStatus.
        StatusResponseParser parser = new StatusResponseParser();
        return parser.parse(result);
    }

    /**
     * トラッキング情報を送信
     */
    public void appsFlyerLogEvent(Context mContext, boolean wasActive) {
        // wasActive true logs in01s2; false logs in01s1.
        if (wasActive) {
            AnalyticsLogger.logEvent(mContext, "in01s2", "in01s2");
        } else {
            AnalyticsLogger.logEvent(mContext, "in01s1", "in01s1");
        }
    }
}
