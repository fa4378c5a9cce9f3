/*
 * Hosts the account-opening web page in a WebView and serves as the native side of its JavaScript
 * bridge, exposed to the page as "js_native_bridge". initViews configures and loads the WebView
 * and creates two NFC readers; handleJSCall then maps each named call from the page to native work
 * such as NFC reads, card OCR data, selfie capture, key-value storage, analytics, dialogs and
 * screen transitions. Most state is shared through the LinkageInfoModel singleton, the
 * MainActivity2 activity and static AppConfig flags. Many branches record data synchronously and
 * post the screen change to runOnUiThread through small runnable objects. Bridge calls that use
 * the WebView or the readers need initViews to have run past its early return.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import device.DeviceInfo;
import device.DeviceInfoRequest;
import dialog3.DialogRegistry;
import dispatch.TaskRunner;
import app.ekyc.model2.EligibilityInfo;
import app.ekyc.model2.LinkageInfoModel;
import app.ekyc.model2.SelfieDetectionManager;
import app.error.ApiError;
import jp.co.elbelio.ekyc.camera.DetectionClass;
import jp.co.elbelio.ekyc.nfcreader.NFCReadMode;
import jp.co.elbelio.ekyc.nfcreader.NFCReader;
import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.JsonExceptionHandler;
import jp.branovo.bk.openaccount.LayoutIds;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.controller.NfcReadController;
import jp.branovo.bk.openaccount.controller.ScreenControllerBase;
import jp.branovo.bk.openaccount.sdk.ScrollState;
import jp.branovo.bk.openaccount.sdk.SdkErrorMapper;
import jp.branovo.bk.openaccount.sdk.SdkEventHandler;
import jp.branovo.bk.openaccount.sdk.SdkJsNativeCallHandler;
import jp.branovo.bk.openaccount.sdk.SdkStatusMapper;
import jp.branovo.bk.openaccount.utils.ApiActionType;
import jp.branovo.bk.openaccount.utils.ApiErrorCode;
import jp.branovo.bk.openaccount.utils.AppUtils;
import jp.branovo.bk.openaccount.utils.JsonUtils;
import jp.branovo.bk.openaccount.utils.Logger;
import jp.branovo.bk.openaccount.utils.SharedDataManager;
import app.jsbridge.JsBridge;
import app.jsbridge.JsCallHandler;
import app.jsbridge.JsFailCallback;
import app.jsbridge.JsSuccessCallback;
import app.ekyc.model.ApplicationInfo;
import app.model.LinkMessage;
import app.model.mynumber.MyNumberApplyRequest;
import app.ocr.model.DriveCardRecord;
import app.ocr.model.HealthCardRecord;
import app.ocr.model.MyNumberRecord;
import app.ocr.model.PassportPreview;
import app.ocr.model.ResidentCardImages;
import app.ocr.model.ResidentCardSummary;
import app.parser.MessageResponseParser;
import app.review.ReviewHandler;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Registers itself as the JsCallHandler of the bridge it creates, so every page call lands in
 * handleJSCall unless JSCallNative later swaps the handler.
 */
public class WebViewFragment
        extends ScreenFragment<NfcReadController>
        implements JsCallHandler {

    /**
     * Stays null when initViews returns early because of the SDK back-to-splash check, which is
     * why onDestroyView checks it before destroying.
     */
    private WebView webview = null;

    /**
     * Created in initViews in DRIVERLICENSE mode. getICReaderDriverInfo, cleanPin,
     * readDriverLicenseFinish and transitionWebView all use it, so it must be set before those
     * run.
     */
    public NFCReader nfcDriverReader;

    /**
     * Created in initViews in MYNUMBERCARD mode. getICReaderMyNumberInfo, readMyNumberFinish and
     * transitionWebView use it.
     */
    public NFCReader nfcMyNumberReader;

    /**
     * Holds the bridge object that is currently registered with the WebView. JSCallNative replaces
     * it with one that routes to a different handler.
     */
    private JsBridge jsNativeBridgeCore = null;

    private final String TAG = getClass().getSimpleName();

    @Override
    public final int getLayoutId() {
        return LayoutIds.mufg_openaccount_activity_webview;
    }

    /**
     * SelfieShotScreenを削除して次の画面へ遷移する
     */
    public final void removeSelfieShotAndTransition(List fragments) {
        // Removes every SelfieShotScreen in the given list and commits one transaction per match
        // through MainActivity2.commit. It then moves to screen 11333 whether or not any fragment
        // was found. The raw list is cast to List<Fragment>, so any element that is not a Fragment
        // throws ClassCastException.
        Bundle bundle = new Bundle();
        for (Fragment fragment : (List<Fragment>) fragments) {
            if (fragment instanceof SelfieShotScreen) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(fragment);
                bundle.putBoolean("bundle.key.isback", true);
                ((MainActivity2) getActivity()).commit(ft);
            }
        }
        // Runs only after each removal has been handed to the activity, so the next screen is
        // requested after the selfie fragment has been scheduled for removal.
        getController().transitionScreen(11333);
    }

    /**
     * Returns at once when the SDK handler reports a back-to-splash, leaving webview and both
     * readers null. Otherwise it configures the WebView, registers the bridge, loads the page,
     * attaches the clients, and creates both NFC readers, calling initEkycData after each one.
     */
    @Override
    public final void initViews(View view) {

        // sdk onBackToSplash処理
        if (AppConfig.getInstance()
                     .getSdkEventHandler()
                     .onBackToSplash()) {
            return;
        }

        // findViewById returns null when the inflated layout has no such id, and the settings
        // calls that follow would then throw.
        this.webview = view.findViewById(ViewIds.webview);
        // JavaScript実行可に設定
        this.webview.getSettings()
                    .setJavaScriptEnabled(true);
        // The false argument clears only the in-memory cache and keeps files on disk. Combined
        // with LOAD_NO_CACHE below, each page load is fetched from the network instead of from the
        // cache.
        this.webview.clearCache(false);
        WebSettings webSettings = this.webview.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // webviewのデバッグモード
        WebView.setWebContentsDebuggingEnabled(
                (view.getContext().getApplicationInfo().flags
                        & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // Allows the page's script to call window.open without a user gesture.
        this.webview.getSettings()
                    .setJavaScriptCanOpenWindowsAutomatically(true);
        // The bridge needs the WebView to send results back to the page, and needs this fragment
        // to dispatch the incoming calls to.
        this.jsNativeBridgeCore = new JsBridge(webview, this);
        // Page script reaches this object as window.js_native_bridge. Registering a second object
        // under the same name replaces the first one.
        this.webview.addJavascriptInterface(jsNativeBridgeCore, "js_native_bridge");
        this.webview.setOnScrollChangeListener(new ScrollChangeListener());

        // setForceDark throws UnsupportedOperationException on WebView builds that lack the
        // feature, so the call is guarded by a feature check. Nothing changes on builds without
        // support.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            // 端末がダークモードの場合はFORCE_DARK_ON、それ以外はFORCE_DARK_OFF
            boolean isDark = (getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            // The bit mask keeps only the night bits of uiMode. For example, a device in night
            // mode yields UI_MODE_NIGHT_YES, which maps to FORCE_DARK_ON; any other value,
            // including undefined, maps to FORCE_DARK_OFF.
            int mode = isDark ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF;
            WebSettings darkSettings = this.webview.getSettings();
            WebSettingsCompat.setForceDark(darkSettings, mode);
        }

        // With DARK_STRATEGY_WEB_THEME_DARKENING_ONLY, the WebView darkens the page only through
        // the page's own dark theme and does not invert colours on its own. This is also guarded,
        // because older WebView builds do not support it.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
            WebSettings strategySettings = this.webview.getSettings();
            WebSettingsCompat.setForceDarkStrategy(strategySettings,
                    WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY);
        }

        // The built-in URL is used only when the SDK handler returns no override. A non-null
        // override URL replaces it as a string.
        String url = "https://webview-test.example/kouza-customer/";
        URL sdkOverrideUrl = AppConfig.getInstance()
                                      .getSdkEventHandler()
                                      .getWebviewUrlOverride();
        if (sdkOverrideUrl != null) {
            url = sdkOverrideUrl.toString();
        }
        this.webview.loadUrl(url);

        // WebViewをLinkageInfoModelにセット
        LinkageInfoModel.getInstance()
                        .setWebView(this.webview);

        getController().transitionScreen(0);
        // The client objects receive this fragment, so their callbacks can reach its public
        // navigation and dialog methods.
        webview.setWebViewClient(new SdkWebViewClient(this));
        webview.setWebChromeClient(new DialogWebChromeClient(this));

        // 運転免許証のNFCReaderを初期化
        nfcDriverReader = new NFCReader(getActivity(), NFCReadMode.DRIVERLICENSE, 20000);

        // Called once after each reader is created, so it runs twice during one initViews call.
        getController().initEkycData(getActivity());

        // マイナンバーカードのNFCReaderを初期化
        nfcMyNumberReader = new NFCReader(getActivity(), NFCReadMode.MYNUMBERCARD, 20000);

        getController().initEkycData(getActivity());
    }

    /**
     * Static callback that forwards only the new horizontal and vertical offsets to the SDK; the
     * old offsets are ignored. For example, scrolling to x 0, y 340 sends ScrollState(0, 340).
     */
    public static void onScrollChanged(View v, int l, int t, int oldl, int oldt) {
        // スクロール位置をSDKへ通知する
        AppConfig.getInstance().getSdkEventHandler().onScrollViewMoveState(new ScrollState(l, t));
    }

    /**
     * Builds a new bridge bound to the given handler and registers it under the same name, which
     * replaces the previous object. The Android WebView documentation states that an injected
     * object becomes visible to script only after the next page load.
     */
    public void JSCallNative(JsCallHandler apimanager) {
        this.jsNativeBridgeCore = new JsBridge(this.webview, apimanager);
        this.webview.addJavascriptInterface(jsNativeBridgeCore, "js_native_bridge");
    }

    /**
     * Processes the page's loading result. Non-empty data updates flags in LinkageInfoModel, picks
     * at most one dialog or permission check from status and msgCode, and then completes success.
     * Exactly "{}" skips parsing and goes straight to the permission check. The equals check
     * matches only when data is the String "{}", so a JSONObject with no keys takes the parsing
     * branch.
     */
    public final void handleSdkResponse(Object data, SdkEventHandler sdkEventHandler, JsSuccessCallback success) {
        try {
            if (!data.equals("{}")) {
                // appsFlyerログ
                SplashFragment2.getInstance().getController().appsFlyerLogEvent(getActivity());
                // A malformed payload throws JSONException here and goes to the catch block. In
                // that case progress is not removed and success is never completed.
                JSONObject json = new JSONObject(data.toString());
                LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();

                getController().removeProgress();
                // Each optional field is written only when present, so an absent key leaves the
                // singleton's earlier value unchanged. getBoolean, getString and getInt throw
                // JSONException when a key exists with an unconvertible type.
                if (json.has("regist")) {
                    linkageInfoModel.setRegist(json.getBoolean("regist"));
                }

                if (json.has("warningInfo")) {
                    // The warning text is itself parsed into a message, a link title and a link
                    // URL, which are stored separately on the model.
                    String warningInfo = json.getString("warningInfo");
                    MessageResponseParser parser = new MessageResponseParser();
                    LinkMessage linkMessage = parser.parse(warningInfo);
                    linkageInfoModel.setMessage(linkMessage.getMessage());
                    linkageInfoModel.setLinkTitle(linkMessage.getLinkTitle());
                    linkageInfoModel.setLinkURL(linkMessage.getLinkURL());
                }

                // Status decides the path in this order: an SDK status mapping; then "0" gives
                // dialog 20005; then any value other than "200" or "400" gives 20004; then a
                // missing msgCode leads to the permission check; otherwise msgCode decides. For
                // example, "500" shows 20004, and "200" with msgCode "20611" goes to blockCheck.
                if (json.has("status")) {
                    String status = json.getString("status");
                    SdkStatusMapper sdkStatusMapper =
                            sdkEventHandler
                                    .isSdk() ? SdkStatusMapper.find(status) : null;
                    if (sdkStatusMapper != null) {
                        showSdkErrorDialog(sdkStatusMapper.getErrorCode());
                    } else if ("0".equals(status)) {
                        getController().showSystemDialog(20005);
                    } else if (!"200".equals(status) && !"400".equals(status)) {
                        getController().showSystemDialog(20004);
                    } else if (!json.has("msgCode")) {
                        SplashFragment2.getInstance().getController().checkPermission();
                    } else {
                        String msgCode = json.getString("msgCode");
                        // In SDK mode a mapped msgCode takes priority over every fixed code below.
                        SdkErrorMapper errorMapper =
                                sdkEventHandler.isSdk() ? SdkErrorMapper.find(msgCode) : null;
                        if (errorMapper != null) {
                            showSdkErrorDialog(errorMapper);
                        } else if ("20003".equals(msgCode)) {
                            getController().showSystemDialog(20003);
                        } else if ("20004".equals(msgCode)
                                   || "20011".equals(msgCode)
                                   || "20006".equals(msgCode)
                                   || "20007".equals(msgCode)
                                   || "20009".equals(msgCode)) {
                            // Five different msgCodes all collapse into the same system dialog,
                            // 20004.
                            getController().showSystemDialog(20004);
                        } else if ("20609".equals(msgCode)
                                   || "20611".equals(msgCode)
                                   || "20607".equals(msgCode)) {
                            // These three codes get a dialog variant that depends on the screen
                            // now in front; see blockCheck. Its boolean result is not needed here.
                            blockCheck(msgCode);
                        } else if ("20005".equals(msgCode)) {
                            getController().showSystemDialog(20005);
                        } else if ("20624".equals(msgCode) || "20466".equals(msgCode)) {
                            // Both codes end up showing dialog 20624.
                            showBlockedDialog(msgCode);
                        } else {
                            // その他のエラーは権限チェックする
                            SplashFragment2.getInstance().getController().checkPermission();
                        }
                    }
                }

                // These flags are applied even after an error dialog was chosen, because they sit
                // outside the status chain.
                if (json.has("under15Flag")) {
                    linkageInfoModel.setUnder15Flag(json.getInt("under15Flag"));
                }

                // マイナンバーカードフラグ
                if (json.has("myNumberIc")) {
                    linkageInfoModel.setMyNumberIc(json.getInt("myNumberIc"));
                }
                // Success is completed even when a dialog was shown, so the page's pending call
                // always resolves once parsing has worked.
                success.complete(JsonUtils.SUCCESS_JSON);
            } else {
                // Progress is removed on this branch as well, so the spinner never stays up after
                // an empty result.
                getController().removeProgress();
                SplashFragment2.getInstance().getController().checkPermission();
                success.complete(JsonUtils.SUCCESS_JSON);
            }

        } catch (JSONException e) {
            // The exception object is passed as both arguments to the shared handler, which logs
            // it and shows the error.
            JsonExceptionHandler.logAndShowError(e, e);
        }
    }

    /**
     * Completes success before navigating, and always goes to screen 99. AppConfig.isBack is
     * checked before AppConfig.isError20192. Each flag is reset once it is used, so each acts only
     * once; if both are set, only isBack is cleared on this call.
     */
    public final void handleBackNavigation(JsSuccessCallback success) {
        getController().removeProgress();
        success.complete(JsonUtils.SUCCESS_JSON);
        ScreenControllerBase controller = getController();
        Bundle bundle = new Bundle();
        if (AppConfig.isBack) {
            bundle.putBoolean("bundle.key.isback", true);
            AppConfig.isBack = false;
            controller.transitionScreen(99, bundle);
        } else if (AppConfig.isError20192) {
            AppConfig.isError20192 = false;
            bundle.putBoolean("bundle.key.isback", false);
            // Stops any running camera detection and collects the tags of the camera fragments.
            // The next screen receives those tags under the delete-flag key.
            ArrayList flg = stopDetectionAndCollectTags();

            bundle.putStringArrayList("bundle.key.fragments.delete.flg", flg);

            controller.transitionScreen(99, bundle);
        } else {
            // With neither flag set, the transition carries no bundle, so the target screen gets
            // none of the back or delete keys.
            controller.transitionScreen(99);
        }
    }

    /**
     * Only "20624" and "20466" produce dialog 20624. Null, empty or any other code does nothing,
     * and the null check comes first so equals is never called on null.
     */
    public final void showBlockedDialog(String msgCode) {
        if (msgCode != null && !"".equals(msgCode)) {
            if (msgCode.equals("20624") || msgCode.equals("20466")) {
                getController().showSystemDialog(20624);
            }
        }
    }

    /**
     * Goes back to whatever screen id LinkageInfoModel last recorded. The back flag marks this as
     * a backward transition.
     */
    public final void returnToLastScreen() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bundle.key.isback", true);
        int lastPicture = LinkageInfoModel.getInstance()
                                          .getLastScreen();
        getController().transitionScreen(lastPicture, bundle);
    }

    /**
     * Existing preview images mean the card was already shot, so it goes back to screen 9 without
     * recreating it. Without previews, camera detection is stopped, its fragments are tagged for
     * deletion, and it moves forward to screen 7.
     */
    public final void navigateAfterDriveInfo(DriveCardRecord driveCardRecord) {
        if (driveCardRecord.getPreviewImages() != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("bundle.key.isback", true);
            bundle.putBoolean("bundle.key.isNotNeedCreate", true);
            getController().transitionScreen(9, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("bundle.key.isback", false);
            ArrayList flg = stopDetectionAndCollectTags();
            bundle.putStringArrayList("bundle.key.fragments.delete.flg", flg);
            getController().transitionScreen(7, bundle);
        }
    }

    /**
     * Same choice as for the driver licence, with screens 1491 and 1481. The no-preview path sends
     * no bundle and does not stop any detection.
     */
    public final void navigateAfterHealthCard(HealthCardRecord healthCardRecord) {
        if (healthCardRecord.getPreviewImages() != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("bundle.key.isback", true);
            bundle.putBoolean("bundle.key.isNotNeedCreate", true);
            getController().transitionScreen(1491, bundle);
        } else {
            getController().transitionScreen(1481);
        }
    }

    /**
     * Previews lead back to 11111 without recreation. Otherwise camera detection is stopped, the
     * tagged fragments are marked for deletion, and it moves to 1471.
     */
    public final void navigateAfterMyNumberCard(MyNumberRecord myNumberRecord) {
        if (myNumberRecord.getPreviewImages() != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("bundle.key.isback", true);
            bundle.putBoolean("bundle.key.isNotNeedCreate", true);
            getController().transitionScreen(11111, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("bundle.key.isback", false);
            ArrayList flg = stopDetectionAndCollectTags();
            bundle.putStringArrayList("bundle.key.fragments.delete.flg", flg);
            getController().transitionScreen(1471, bundle);
        }
    }

    /**
     * Only the preview path changes the current picture to "42". Otherwise the "41" set by the
     * setPassPortInfo branch stays, and navigation goes to 11201.
     */
    public final void navigateAfterPassport(PassportPreview passportPreview, LinkageInfoModel linkageInfoModel) {
        if (passportPreview.getPreviewImages() != null) {
            linkageInfoModel.setCurrentPicture("42");
            Bundle bundle = new Bundle();
            bundle.putBoolean("bundle.key.isback", true);
            bundle.putBoolean("bundle.key.isNotNeedCreate", true);
            getController().transitionScreen(11211, bundle);
        } else {
            getController().transitionScreen(11201);
        }
    }

    /**
     * Starts from screen 11221 and switches to 11223 only when previews exist and the resident
     * count is exactly "2". For example, count "2" with previews sets picture "52" and screen
     * 11223; count "1" with previews returns to 11221 with the back bundle; no previews opens
     * 11221 with no bundle.
     */
    public final void navigateAfterResidentCard(ResidentCardSummary residentCardSummary, LinkageInfoModel linkageInfoModel) {
        ResidentCardImages previewImages = residentCardSummary.getPreviewImages();
        Bundle bundle = null;
        int currentPicture = 11221;

        if (previewImages != null) {
            String juminhyouRangeInfo = residentCardSummary.getResidentCount();
            if ("2".equals(juminhyouRangeInfo)) {
                linkageInfoModel.setCurrentPicture("52");
                currentPicture = 11223;
            }
            bundle = new Bundle();
            bundle.putBoolean("bundle.key.isback", true);
            bundle.putBoolean("bundle.key.isNotNeedCreate", true);
            getController().transitionScreen(currentPicture, bundle);
            // Logs the chosen screen id at error level on the preview path only.
            Logger.e("LastScreen: " + currentPicture);
        } else {
            getController().transitionScreen(11221);
        }
    }

    /**
     * 自撮り画面のFragmentを削除して次の画面へ遷移する
     *
     * @param fragments 現在のFragment一覧
     */
    public final void clearFragmentsAndReturn(List fragments) {
        // The selfie detection state is cleared before the fragments are removed, so nothing left
        // over from the old capture reaches the next one.
        SelfieDetectionManager.getInstance()
                              .clear();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Tracks whether anything was removed, so a transaction with no operations is never
        // committed.
        boolean isExist = false;
        // インスタンスがある場合、一度破棄する
        for (Fragment fragment : (List<Fragment>) fragments) {
            if (fragment instanceof LivenessSelfieScreen) {
                ft.remove(fragment);
                isExist = true;
            }
            if (fragment instanceof SelfieShotScreen) {
                ft.remove(fragment);
                isExist = true;
            }
        }
        if (isExist) {
            ((MainActivity2) getActivity()).commit(ft);
        }

        getController().transitionScreen(11331);
    }

    public final void resetAppAndComplete(JsSuccessCallback success) {
        MainActivity2.getInstance()
                     .resetApp();
        success.complete(JsonUtils.SUCCESS_JSON);
        getController().removeProgress();
    }

    /**
     * Picks the dialog variant from the screen in front. Screens listed in isVertical get a system
     * dialog with the normal id; the my-number and insurance card front screens get dialog type
     * 101 with the reversed id; every other screen, including null, gets type 101 with the normal
     * id. The vertical check runs first.
     */
    public final void showSdkErrorDialog(SdkErrorMapper errorMapper) {
        ScreenControllerBase controllerBase = this.getController();
        Fragment fragment = controllerBase.getCurrentFragment();
        boolean isVertical = WebViewFragment.isVertical(fragment);
        boolean isMyNumberCard = WebViewFragment.isMyNumberCard(fragment);
        if (isVertical) {
            controllerBase.showSystemDialog(errorMapper.getNormal()
                                                       .getDialogId());
        } else if (isMyNumberCard) {
            controllerBase.showDialog(101, errorMapper.getReversed()
                                                      .getDialogId());
        } else {
            controllerBase.showDialog(101, errorMapper.getNormal()
                                                      .getDialogId());
        }
    }

    /**
     * jsonかどうか
     */
    public static boolean isJsonString(String input) {
        // Counts as JSON only when the first value parsed is an object or an array. For example,
        // "{\"a\":1}" and "[1]" return true, while "42", "true" or plain text return false. Any
        // exception during parsing leaves the result false.
        boolean valid = false;
        try {
            Object json = new JSONTokener(input).nextValue();
            if (json instanceof JSONObject || json instanceof JSONArray) {
                valid = true;
            }
        } catch (Exception ignored) {
            //ignored
        }
        return valid;
    }

    /**
     * instanceof is false for null, so a null fragment counts as neither card screen.
     */
    public static boolean isMyNumberCard(Fragment currentFragment) {
        return currentFragment instanceof MyNumberFrontScreen || currentFragment instanceof
                InsuranceCardFrontScreen;
    }

    /**
     * These five fragment types are the ones grouped as vertical. A null fragment returns false.
     */
    public static boolean isVertical(Fragment currentFragment) {
        return currentFragment instanceof LivenessSelfieScreen ||
                currentFragment instanceof SelfieShotScreen ||
                currentFragment instanceof AddressShotFragment ||
                currentFragment instanceof IntroductionScreen ||
                currentFragment instanceof SplashFragment2;
    }

    /**
     * Returns true when it has shown a dialog for the code. In SDK mode a mapped code wins over
     * the fixed codes. Null or empty codes return false. Only 20607, 20609 and 20611 are handled
     * directly; for example, "20466" returns false so the caller can go on to other checks.
     */
    public boolean blockCheck(String errorCode) {
        SdkEventHandler sdkEventHandler = AppConfig.getInstance()
                                                   .getSdkEventHandler();
        if (sdkEventHandler.isSdk()) {
            SdkErrorMapper errorMapper = SdkErrorMapper.find(errorCode);
            if (errorMapper != null) {
                showSdkErrorDialog(errorMapper);
                return true;
            }
        }

        // This check runs after the SDK lookup, so a null code still reaches SdkErrorMapper.find
        // in SDK mode.
        if (errorCode == null || errorCode.equals("")) {
            return false;
        }

        Fragment fragment = getController().getCurrentFragment();
        boolean isVertical = WebViewFragment.isVertical(fragment);
        boolean isMyNumberCard = WebViewFragment.isMyNumberCard(fragment);

        // Integer.parseInt throws NumberFormatException for non-numeric codes. Callers in
        // handleJSCall catch it and show error 20651.
        switch (Integer.parseInt(errorCode)) {
            case 20607:
                if (isVertical) {
                    getController().showSystemDialog(20607);
                } else if (isMyNumberCard) {
                    // The card-screen variant id is the code followed by the digit 1, so 20607
                    // becomes 206071. The same pattern gives 206091 and 206111.
                    getController().showDialog(101, 206071);
                } else {
                    getController().showDialog(101, 20607);
                }
                return true;
            case 20609:
                if (isVertical) {
                    getController().showSystemDialog(20609);
                } else if (isMyNumberCard) {
                    getController().showDialog(101, 206091);
                } else {
                    getController().showDialog(101, 20609);
                }
                return true;
            case 20611:
                if (isVertical) {
                    getController().showSystemDialog(20611);
                } else if (isMyNumberCard) {
                    getController().showDialog(101, 206111);
                } else {
                    getController().showDialog(101, 20611);
                }
                return true;
        }
        return false;
    }

    /**
     * 画像の検出を停止しフラグメントタグをすべてスタック
     */
    public final ArrayList stopDetectionAndCollectTags() {
        // Scans every fragment in the activity's manager and handles seven camera screen types.
        // Each matching fragment has its detection stopped when one exists. The two selfie types
        // also clear SelfieDetectionManager. The tag of each matching fragment is added even when
        // its detection was null, and a fragment added without a tag contributes null.
        List fragments = getActivity().getSupportFragmentManager()
                                      .getFragments();
        ArrayList list = new ArrayList();
        for (Fragment fragment : (List<Fragment>) fragments) {
            if (fragment instanceof LivenessSelfieScreen) {
                DetectionClass detectionClass =
                        ((LivenessSelfieScreen) fragment).detectionClass;
                if (detectionClass != null) {
                    detectionClass.stopDetection();
                    SelfieDetectionManager.getInstance()
                                          .clear();
                }
                // Callers store this list under the delete-flag bundle key, so the next screen
                // receives the tags of the camera fragments.
                list.add(fragment.getTag());

            } else if (fragment instanceof SelfieShotScreen) {
                DetectionClass detectionClass =
                        ((SelfieShotScreen) fragment).detectionClass;
                if (detectionClass != null) {
                    detectionClass.stopDetection();
                    SelfieDetectionManager.getInstance().clear();
                }
                list.add(fragment.getTag());

            } else if (fragment instanceof DriverLicenseThicknessScreen) {
                DetectionClass detectionClass =
                        ((DriverLicenseThicknessScreen) fragment).detectionClass;
                if (detectionClass != null) {
                    detectionClass.stopDetection();
                }
                list.add(fragment.getTag());

            } else if (fragment instanceof DriveBackShotScreen) {
                DetectionClass detectionClass = ((DriveBackShotScreen) fragment).detectionClass;
                if (detectionClass != null) {
                    detectionClass.stopDetection();
                }
                list.add(fragment.getTag());

            } else if (fragment instanceof DriverLicenseFrontScreen) {
                DetectionClass detectionClass =
                        ((DriverLicenseFrontScreen) fragment).detectionClass;
                if (detectionClass != null) {
                    detectionClass.stopDetection();
                }
                list.add(fragment.getTag());

            } else if (fragment instanceof MyNumberFrontScreen) {
                DetectionClass detectionClass = ((MyNumberFrontScreen) fragment).detectionClass;
                if (detectionClass != null) {
                    detectionClass.stopDetection();
                }
                list.add(fragment.getTag());

            } else if (fragment instanceof MyNumberThicknessScreen) {
                DetectionClass detectionClass = ((MyNumberThicknessScreen) fragment).detectionClass;
                if (detectionClass != null) {
                    detectionClass.stopDetection();
                }
                list.add(fragment.getTag());

            }
        }
        return list;
    }

    /**
     * TOPへ
     */
    public final void goToTopScreen() {
        // Screen 1 is opened as a backward transition.
        Bundle bundle = new Bundle();
        bundle.putBoolean("bundle.key.isback", true);
        getController().transitionScreen(1, bundle);
    }

    /**
     * Casts the host to MainActivity2, so it throws ClassCastException under any other activity.
     */
    public final void dismissAllDialogs2() {
        ((MainActivity2) getActivity()).dismissAllDialogs();
    }

    /**
     * 永続データを取得し、JSON文字列で返す。
     * キーが指定されていない場合はすべてのデータを返す
     *
     * @return 取得データのJSON文字列、失敗時はnull
     */
    public String getDataPersistence(String data) {
        // Reads stored values and wraps them as {"data":{key:value}}. The key is taken from
        // JsonUtils.getValueFromJson(data). A null key returns every stored entry. Stored strings
        // that parse as JSON are turned back into nested maps with Gson, while others stay as
        // strings. Any exception, including a stored value that is not a String, is logged and
        // gives null.
        try {
            // 取得対象のキーを抽出する
            String key = JsonUtils.getValueFromJson(data);
            // One Gson instance serves every conversion in this call. When Gson parses into
            // Map.class, JSON numbers come back as Double values.
            Gson alias = new GsonBuilder().create();

            String result = "";
            if (key != null) {
                // 値を取得する
                result = (String) AppConfig.getInstance()
                                           .getSdkEventHandler()
                                           .getPersistentHandler()
                                           .get(requireContext(), key, "");
                Logger.trace("----------------------" + result);
                Map<String, Object> mapResult = new HashMap<>();
                // Parsing the stored string again means the page receives nested objects instead
                // of escaped JSON text.
                if (isJsonString(result)) {
                    mapResult.put(key, alias.fromJson(result, Map.class));
                } else {
                    mapResult.put(key, result);
                }
                Map<String, Object> mapFinal = new HashMap<>();
                mapFinal.put("data", mapResult);
                return JsonUtils.convertObj2JSONString(mapFinal);
            } else {
                // キーがない場合はすべて取得する
                Map<String, String> all = AppConfig.getInstance()
                                                   .getSdkEventHandler()
                                                   .getPersistentHandler()
                                                   .getAll(requireContext());
                Map<String, Object> mapResult = new HashMap<>();
                // Each entry is checked on its own, so a single map can mix nested objects and
                // plain strings.
                for (Map.Entry<String, String> entry : all.entrySet()) {
                    String replaced =
                            entry.getValue();
                    if (isJsonString(replaced)) {
                        mapResult.put(
                                entry.getKey(),
                                alias.fromJson(
                                        entry.getValue(),
                                        Map.class));
                    } else {
                        mapResult.put(entry.getKey(), replaced);
                    }
                }
                Map<String, Object> mapFinal = new HashMap<>();
                mapFinal.put("data", mapResult);
                return JsonUtils.convertObj2JSONString(mapFinal);
            }
        } catch (Exception e) {
            Logger.e(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Compares methodName case-insensitively against one ApiActionType value after another, and
     * the first match wins. Names that match nothing go to the SDK handler when it accepts them;
     * otherwise a 404 ApiError is sent to fail. Several branches complete neither callback
     * themselves and leave any reply to the runnable or screen they hand off to.
     */
    @Override
    public void handleJSCall(final String methodName,
                             final Object data,
                             final JsSuccessCallback success,
                             final JsFailCallback fail) {
        // Every incoming method name is logged at error level.
        Logger.e("methodName: " + methodName);

        SdkEventHandler sdkEventHandler = AppConfig.getInstance()
                                                   .getSdkEventHandler();

        // Reads apiId, which is required: a missing apiId throws JSONException and shows 20651. It
        // takes errorCode from response.commonResponseHeader, except for SH1APICOM901. In SDK mode
        // a mapped status overrides that code. It then routes by apiId. The finally block removes
        // progress on every path, including the early returns.
        if (methodName.equalsIgnoreCase(ApiActionType.sendAPIResponseBack.value)) {

            boolean isBlock;

            try {
                JSONObject obJSON = new JSONObject(data.toString());
                String obJSONstr = obJSON.toString();
                SdkStatusMapper statusMapper;
                String errorCode = null;
                String apiId = obJSON.getString("apiId");
                // For SH1APICOM901 the response header is never read, so errorCode stays null
                // unless an SDK status mapping supplies it.
                if (obJSON.has("response") && !"SH1APICOM901".equals(apiId)) {
                    JSONObject object = obJSON.getJSONObject("response");
                    if (object.has("commonResponseHeader")) {
                        errorCode =
                                object.getJSONObject("commonResponseHeader")
                                      .getString("errorCode");
                    }
                }
                // In SDK mode the status mapping has the last word, replacing any header code with
                // the mapped error code.
                if (sdkEventHandler.isSdk()) {
                    statusMapper = SdkStatusMapper.find(obJSON.optString("status"));
                    if (statusMapper != null) {
                        errorCode = statusMapper.getErrorCode()
                                                .getErrorCode();
                    }
                }

                switch (apiId) {
                    // SH1APICOM901 does nothing further here. Only the progress removal in finally
                    // runs.
                    case "SH1APICOM901":
                        break;
                    // A blocking code ends handling after its dialog is shown. Otherwise, with no
                    // driver licence previews stored yet, the front screen gets the response; with
                    // previews, the back screen gets it. A static mInstance that is null throws
                    // and shows 20651.
                    case "SH1APICST008": // 運転免許証
                        // エラー確認
                        isBlock = blockCheck(errorCode);

                        if (isBlock) {
                            return;
                        }

                        if (LinkageInfoModel.getInstance()
                                            .getDriveInfoDataModel()
                                            .getPreviewImages() == null) {
                            DriverLicenseFrontScreen.mInstance.sendAPIResponseBack(obJSONstr, success, fail);
                        } else {
                            DriveBackShotScreen.mInstance.sendAPIResponseBack(obJSONstr, success, fail);
                        }

                        break;

                    // マイナンバーカードの処理
                    case "SH1APICST009":
                        // エラー確認
                        isBlock = blockCheck(errorCode);

                        if (isBlock) {
                            return;
                        }

                        MyNumberFrontScreen.mInstance.sendAPIResponseBack(obJSONstr, success, fail);

                        break;
                    // SH1APICST010 goes to the insurance card front screen, using the same block
                    // rule.
                    case "SH1APICST010":
                        isBlock = blockCheck(errorCode);

                        if (isBlock) {
                            return;
                        }
                        InsuranceCardFrontScreen.mInstance.sendAPIResponseBack(obJSONstr, success, fail);
                        break;
                    // Any other apiId first goes through blockCheck and then showBlockedDialog.
                    // For example, code "20466" passes blockCheck and then shows 20624, while a
                    // null code does nothing.
                    default:
                        isBlock = blockCheck(errorCode);

                        if (isBlock) {
                            return;
                        }
                        showBlockedDialog(errorCode);
                        break;
                }
            } catch (Exception e) {
                Logger.e(e.getMessage(), e);
                AppConfig.showErrorCode20651();
            } finally {
                getController().removeProgress();
            }
        } else if (methodName.equalsIgnoreCase(ApiActionType.callMarkView.value)) {
            // Starts the review request with the current context and activity. requireContext and
            // requireActivity throw IllegalStateException when the fragment is detached, and that
            // also ends in 20651. Neither callback is completed.
            try {
                // レビューリクエスト
                ReviewHandler reviewHandler = AppConfig.getInstance()
                                                       .getReviewHandler();
                Context context = requireContext();
                FragmentActivity activity = requireActivity();
                reviewHandler.createReviewHandler(context, activity);
            } catch (Exception e) {
                Logger.e(e.getMessage(), e);
                AppConfig.showErrorCode20651();
            }
        } else if (methodName.equalsIgnoreCase(ApiActionType.getICReaderDriverInfo.value)) {
            try {
                ApplicationInfo model =
                        (ApplicationInfo) JsonUtils.convertJson2Model(data.toString(), ApplicationInfo.class);
                LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
                linkageInfoModel.setNfcCardType(ApiActionType.getICReaderDriverInfo.value);
                linkageInfoModel.setEntryType(21);
                linkageInfoModel.setmIdBlockDriverLicenseImg(model.getLicenseSmartImg());
                getController().driverLicenseReaderOnStart(getActivity(), nfcDriverReader);

            } catch (Exception e) {
                Logger.e(e.getMessage(), e);
                AppConfig.showErrorCode20651();
            }

        } else if (methodName.equalsIgnoreCase(ApiActionType.getICReaderMyNumberInfo.value)) {
            try {
                // The same payload is parsed twice, once as the apply request and once as
                // eligibility data.
                MyNumberApplyRequest request =
                        (MyNumberApplyRequest) JsonUtils.convertJson2Model(data.toString(),
                                                                           MyNumberApplyRequest.class);

                EligibilityInfo eligibilityInfo =
                        (EligibilityInfo) JsonUtils.convertJson2Model(
                                data.toString(),
                                EligibilityInfo.class);
                MainActivity2 mainActivity = (MainActivity2) getActivity();
                // A missing eligibility division clears the activity's model, so values from an
                // earlier call never carry over into this flow.
                if (eligibilityInfo.getEligibleCustomerDiv() != null) {
                    // スマキャンパラメータが存在する場合
                    mainActivity.setEligibleCustomerModel(eligibilityInfo);
                } else {
                    mainActivity.setEligibleCustomerModel(null);
                }

                // Records entry type 22, the image id and the PIN on the model before the reader
                // starts, because they must be set before the read begins.
                int licenseSmartImg = request.getMyNumberSmartImg();
                LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
                linkageInfoModel.setNfcCardType(ApiActionType.getICReaderMyNumberInfo.value);
                linkageInfoModel.setEntryType(22);
                linkageInfoModel.setmIdBlockMyNumberLicenseImg(licenseSmartImg);
                linkageInfoModel.setNfcMyNumberPin(request.getPin());
                // マイナンバー
                getController().myNumberCardReaderOnStart(getActivity(), nfcMyNumberReader);

            } catch (Exception e) {
                Logger.e(e.getMessage(), e);
                AppConfig.showErrorCode20651();
            }


        } else if (methodName.equalsIgnoreCase(ApiActionType.callBackSH1SCRCST002requestClick.value)) {
            IntroductionScreen introductionScreen = IntroductionScreen.getInstance();
            String msgCode = introductionScreen.getController()
                                               .getIntroductionResult(data.toString())
                                               .getMsgCode();
            SdkErrorMapper errorMapper = null;
            if (sdkEventHandler.isSdk()) {
                try {
                    JSONObject obJSON = new JSONObject(data.toString());
                    SdkStatusMapper statusMapper = SdkStatusMapper.find(obJSON.optString("status"));
                    if (statusMapper != null) {
                        errorMapper = statusMapper.getErrorCode();
                    }
                } catch (Exception ignored) {
                }
                if (errorMapper == null) {
                    errorMapper = SdkErrorMapper.find(msgCode);
                }
            }

            if (errorMapper != null) {
                showSdkErrorDialog(errorMapper);
            } else if ("20607".equals(msgCode) || "20609".equals(msgCode) || "20611".equals(msgCode)) {
                blockCheck(msgCode);
            } else if ("20624".equals(msgCode)) {

                // Progress is removed before these two dialogs only. The other branches leave
                // progress to the code they hand off to.
                getController().removeProgress();

                showBlockedDialog(msgCode);
            } else if ("20673".equals(msgCode)) {

                getController().removeProgress();
                getController().showSystemDialog(20673);
            } else {

                introductionScreen.sendAPIResponseBack(data, success, fail);
            }

        } else if (methodName.equalsIgnoreCase(ApiActionType.callAppsFlyer.value)) {
            // Requires data.eventName. eventParams is optional, and optString turns a missing
            // value into "", which becomes null parameters. For example,
            // {"data":{"eventName":"open"}} logs "open" with no parameters.
            try {
                JSONObject analyticsJSON = new JSONObject(data.toString());
                JSONObject params = analyticsJSON.getJSONObject("data");
                String eventName = params.getString("eventName");
                Logger.i("eventName:" + eventName);
                String eventParamsStr = params.optString("eventParams");
                Map eventParams = null;
                if (!eventParamsStr.equals("")) {
                    eventParams = JsonUtils.getMapFromJson(eventParamsStr);
                }
                // イベントを送信する
                AppConfig.getInstance()
                         .getRemoteLogEventHandler()
                         .logEvent(getActivity(), eventName, eventParams);
            } catch (JSONException e) {
                JsonExceptionHandler.logAndShowError(e, e);
            }

            // Sits outside the try, so success is completed even when the event could not be
            // parsed.
            success.complete(JsonUtils.SUCCESS_JSON);
        } else if (methodName.equalsIgnoreCase(ApiActionType.getNFCStatus.value)) {
            // Replies with {"data":{"status":true or false}}, taking the flag from the
            // controller's NFC support check.
            JSONObject obJSON = new JSONObject();
            JSONObject data2 = new JSONObject();
            try {
                data2.put("status", getController().isSupportedNfc());
                obJSON.put("data", data2);
            } catch (JSONException e) {
                Logger.e(e.getMessage(), e);
                fail.complete(JsonUtils.FAILED_JSON);
            }

            success.complete(obJSON.toString());
        } else if (methodName.equalsIgnoreCase(ApiActionType.redirectStorePage.value)) {
            // Opens the app's store page and confirms straight away, without waiting for the
            // result.
            AppUtils.openGooglePlay(requireContext());
            success.complete(JsonUtils.SUCCESS_JSON);
        } else if (methodName.equalsIgnoreCase(ApiActionType.getDeviceInfo.value)) {
            // This reply does not use the success callback. It goes back through
            // JsBridge.fireCallBack keyed by the method name, with version, platform and channel
            // code inside a "data" wrapper.
            DeviceInfoRequest request = new DeviceInfoRequest();
            DeviceInfo info = new DeviceInfo();
            // アプリのバージョン
            String version = AppUtils.getVersionName(getContext());
            info.setVersion(version);
            // 端末の機種名とOSバージョン
            String platform = AppUtils.getSystemModel() + " " + AppUtils.getSystemVersion();
            // platform文字列のエスケープ
            if (platform.contains("'")) {
                // Each single quote gets a backslash. For example, a model "A'B" with version 14
                // becomes "A\'B 14".
                platform = platform.replace("'", "\\'");
            }
            info.setPlatform(platform);
            // 2:Android
            info.setChannelKubun("2");
            request.setData(info);
            String json = JsonUtils.convertObj2JSONString(request);
            JsBridge.fireCallBack(this.webview, ApiActionType.getDeviceInfo.value(), json);
        } else if (methodName.equalsIgnoreCase(ApiActionType.backToStart.value)) {
            // The comparison is by reference, so nothing runs when the front fragment is already
            // the IntroductionScreen instance. Otherwise step 1 is posted to the UI thread.
            // Neither callback is completed here.
            if (getController().getCurrentFragment() != IntroductionScreen.getInstance()) {
                getActivity().runOnUiThread(new StepRunnable(this, 1));
            }

        } else if (methodName.equalsIgnoreCase(ApiActionType.completeLoading.value)) {
            // Hands the raw data, SDK handler and success callback to a runnable on the UI thread,
            // so any view work it does runs on that thread.
            getActivity().runOnUiThread(
                    new DispatchRunnable(
                            this,
                            data,
                            sdkEventHandler,
                            success,
                            0));
        } else if (methodName.equalsIgnoreCase(ApiActionType.setDriveInfo.value)) {
            // Has no try block. A conversion failure or null model is not caught here, and any
            // exception leaves this method.
            LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
            DriveCardRecord driveCardRecord =
                    (DriveCardRecord) JsonUtils.convertJson2Model(data.toString(),
                                                                  DriveCardRecord.class);

            EligibilityInfo eligibilityInfo =
                    (EligibilityInfo) JsonUtils.convertJson2Model(
                            data.toString(),
                            EligibilityInfo.class);
            MainActivity2 mainActivity = (MainActivity2) getActivity();
            if (eligibilityInfo.getEligibleCustomerDiv() != null) {
                // スマキャンパラメータが存在する場合
                mainActivity.setEligibleCustomerModel(eligibilityInfo);
            } else {
                mainActivity.setEligibleCustomerModel(null);
            }

            // OCRリトライ回数をセットする
            linkageInfoModel.setOcrRetakeLimit(driveCardRecord.getOcrRetakeLimit());
            // エントリタイプ
            linkageInfoModel.setEntryType(11);
            linkageInfoModel.setDriveInfoDataModel(driveCardRecord);

            getActivity().runOnUiThread(new TaskRunner(21, this, driveCardRecord));
        } else if (methodName.equalsIgnoreCase(ApiActionType.setHealthCardInfo.value)) {
            // Uses Gson directly instead of JsonUtils. It sets entry type 13, picture "31" and the
            // retake limit before task 22 is posted.
            LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
            Gson alias = new GsonBuilder().create();
            HealthCardRecord healthCardRecord = alias.fromJson(data.toString(), HealthCardRecord.class);

            linkageInfoModel.setEntryType(13);
            linkageInfoModel.setCurrentPicture("31");
            // OCRリトライ回数をセットする
            linkageInfoModel.setOcrRetakeLimit(healthCardRecord.getOcrRetakeLimit());
            linkageInfoModel.setHealthCardInfoDataModel(healthCardRecord);
            getActivity().runOnUiThread(new TaskRunner(22, this, healthCardRecord));

        } else if (methodName.equalsIgnoreCase(ApiActionType.setMyNumCardInfo.value)) {
            // Sets entry type 12 and the retake limit, and updates eligibility the same way as the
            // other card flows, before task 23 is posted.
            LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
            Gson alias = new GsonBuilder().create();
            // マイナンバーカード
            MyNumberRecord myNumCardInfoParamModel = alias.fromJson(data.toString(), MyNumberRecord.class);

            EligibilityInfo eligibilityInfo =
                    (EligibilityInfo) JsonUtils.convertJson2Model(
                            data.toString(),
                            EligibilityInfo.class);
            MainActivity2 mainActivity = (MainActivity2) getActivity();
            if (eligibilityInfo.getEligibleCustomerDiv() != null) {
                // スマキャンパラメータが存在する場合
                mainActivity.setEligibleCustomerModel(eligibilityInfo);
            } else {
                mainActivity.setEligibleCustomerModel(null);
            }

            linkageInfoModel.setEntryType(12);
            linkageInfoModel.setOcrRetakeLimit(myNumCardInfoParamModel.getOcrRetakeLimit());
            linkageInfoModel.setMyNumCardInfoParamModel(myNumCardInfoParamModel);
            getActivity().runOnUiThread(new TaskRunner(23, this, myNumCardInfoParamModel));

        } else if (methodName.equalsIgnoreCase(ApiActionType.setPassPortInfo.value)) {
            // Sets picture "41" and supplement type "1" and stores the preview images.
            // navigateAfterPassport then chooses the screen on the UI thread.
            LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
            PassportPreview passportPreview =
                    (PassportPreview) JsonUtils.convertJson2Model(data.toString(), PassportPreview.class);
            linkageInfoModel.setCurrentPicture("41");
            linkageInfoModel.setSupplementCardType("1");
            linkageInfoModel.setPassPortPreviewImages(passportPreview.getPreviewImages());
            getActivity().runOnUiThread(() -> navigateAfterPassport(passportPreview, linkageInfoModel));

            // 在留カード読取
        } else if (methodName.equalsIgnoreCase(ApiActionType.setResidentCardInfo.value)) {
            // The resident count stored here is also the value navigateAfterResidentCard compares
            // with "2".
            LinkageInfoModel linkageInfoModel = LinkageInfoModel.getInstance();
            ResidentCardSummary resApiParam =
                    (ResidentCardSummary) JsonUtils.convertJson2Model(data.toString(), ResidentCardSummary.class);

            // 住民票枚数をセットする
            linkageInfoModel.setJuminhyouMaisu(resApiParam.getResidentCount());

            // Sets picture "51" and supplement type "2" before the UI thread picks between 11221
            // and 11223.
            linkageInfoModel.setCurrentPicture("51");
            linkageInfoModel.setSupplementCardType("2");
            linkageInfoModel.setResidentCardInfoPreviewImages(resApiParam.getPreviewImages());
            getActivity().runOnUiThread(() -> navigateAfterResidentCard(resApiParam, linkageInfoModel));
        } else if (methodName.equalsIgnoreCase(ApiActionType.setSDKDataRelease.value)) {
            // Releases the shared training data and confirms at once.
            SharedDataManager.getShared()
                             .releaseTrainingData();
            success.complete(JsonUtils.SUCCESS_JSON);

        } else if (methodName.equalsIgnoreCase(ApiActionType.setLearnDataInfo.value)) {
            // Any nonzero load result counts as an error. For example, 0 replies
            // {"data":{"error":false}} and 3 replies {"data":{"error":true}}.
            int result = SharedDataManager.getShared()
                                          .loadTrainingData(requireActivity());
            // 結果
            try {
                JSONObject object = new JSONObject();
                JSONObject dataObJSON = new JSONObject();
                dataObJSON.put("error", result == 0 ? false : true);
                object.put("data", dataObJSON);
                Logger.e("setLearnDataInfo: " + object.toString());
                success.complete(object.toString());
            } catch (JSONException e) {
                JsonExceptionHandler.logAndShowError(e, e);
            }

        } else if (methodName.equalsIgnoreCase(ApiActionType.cleanPin.value)) {
            // Only the driver licence reader's PIN is cleared; the my-number reader is left
            // unchanged.
            nfcDriverReader.clearPin();
            success.complete(JsonUtils.SUCCESS_JSON);

        } else if (methodName.equalsIgnoreCase(ApiActionType.startShottingFace.value)) {
            // Eligibility is updated only when data is present. The fragment list is taken on the
            // current thread and then handed to ListRunnable in mode 0 on the UI thread. Neither
            // callback is completed here.
            if (data != null) {
                EligibilityInfo eligibilityInfo = (EligibilityInfo) JsonUtils.convertJson2Model(
                        data.toString(),
                        EligibilityInfo.class);
                MainActivity2 mainActivity = (MainActivity2) getActivity();
                if (eligibilityInfo.getEligibleCustomerDiv() != null) {
                    mainActivity.setEligibleCustomerModel(eligibilityInfo);
                } else {
                    mainActivity.setEligibleCustomerModel(null);
                }

            }

            FragmentManager fm = getActivity().getSupportFragmentManager();
            List fragments = fm.getFragments();
            getActivity().runOnUiThread(new ListRunnable(this, fragments, 0));

        } else if (methodName.equalsIgnoreCase(ApiActionType.startShottingFaceBlink.value)) {
            // Eligibility is updated before the retry check, so it changes even on a retry. When
            // "retry" is true, nothing more happens. A missing or non-boolean "retry" is only
            // logged, and handling goes on to start mode 1.
            if (data != null) {
                EligibilityInfo eligibilityInfo =
                        (EligibilityInfo) JsonUtils.convertJson2Model(
                                data.toString(),
                                EligibilityInfo.class);

                MainActivity2 mainActivity = (MainActivity2) getActivity();
                if (eligibilityInfo.getEligibleCustomerDiv() != null) {
                    mainActivity.setEligibleCustomerModel(eligibilityInfo);
                } else {
                    mainActivity.setEligibleCustomerModel(null);
                }
                // リトライの場合は何もしない
                try {
                    JSONObject retryModelJSON = new JSONObject(data.toString());
                    boolean isRetry = retryModelJSON.getBoolean("retry");
                    if (isRetry) {
                        return;
                    }
                } catch (JSONException e) {
                    Logger.e(e.getMessage());
                }
            }

            FragmentManager fm = getActivity().getSupportFragmentManager();
            List fragments = fm.getFragments();
            getActivity().runOnUiThread(new ListRunnable(this, fragments, 1));
        } else if (methodName.equalsIgnoreCase(ApiActionType.openExternalLink.value)) {
            try {
                // Opens the url as an ACTION_VIEW intent in the BROWSABLE category. Clearing the
                // component and the selector means the target is found only through ordinary
                // implicit intent matching. A missing url or no matching activity goes to the
                // catch and sends the failure JSON.
                JSONObject json = new JSONObject(data.toString());
                String url = json.getString("url");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                startActivity(intent);
                success.complete(JsonUtils.SUCCESS_JSON);
            } catch (Exception e) {
                Logger.e(e.getMessage(), e);
                fail.complete(JsonUtils.FAILED_JSON);
            }

        } else if (methodName.equalsIgnoreCase(ApiActionType.backToSplash.value)) {
            // ResultRunnable gets the success callback, so any reply comes from it; mode 0 is used
            // here and mode 1 for showWebview.
            getActivity().runOnUiThread(new ResultRunnable(this, success, 0));
        } else if (methodName.equalsIgnoreCase(ApiActionType.setDataPersistence.value)) {
            // Replies success or failure according to the boolean from setDataPersistence.
            boolean result = setDataPersistence(data.toString());
            if (result) {
                success.complete(JsonUtils.SUCCESS_JSON);
            } else {
                fail.complete(JsonUtils.FAILED_JSON);
            }

        } else if (methodName.equalsIgnoreCase(ApiActionType.getDataPersistence.value)) {
            String dataStr = getDataPersistence(data.toString());
            // Both null and empty results count as failure.
            if (dataStr != null && !dataStr.isEmpty()) {
                success.complete(dataStr);
            } else {
                fail.complete(JsonUtils.FAILED_JSON);
            }
        } else if (methodName.equalsIgnoreCase(ApiActionType.removeDataPersistence.value)) {
            // The Boolean result is unboxed here; the method below returns true or false, never
            // null.
            boolean result = removeDataPersistence(data.toString());
            if (result) {
                success.complete(JsonUtils.SUCCESS_JSON);
            } else {
                fail.complete(JsonUtils.FAILED_JSON);
            }
        } else if (methodName.equalsIgnoreCase(ApiActionType.showWebview.value)) {
            getActivity().runOnUiThread(new ResultRunnable(this, success, 1));
        } else if (methodName.equalsIgnoreCase(ApiActionType.getOSUserAgent.value)) {
            // Always replies with both flags set to true, whatever the device can do.
            JSONObject obJSON = new JSONObject();
            JSONObject data2 = new JSONObject();
            try {
                // 運転免許証、マイナンバーカードボタンの表示・非表示
                data2.put("sdkIcStatus", true);
                data2.put("sdkPhotoStatus", true);
                obJSON.put("data", data2);
                success.complete(obJSON.toString());

            } catch (JSONException e) {
                Logger.e(e.getMessage(), e);
                fail.complete(JsonUtils.FAILED_JSON);
            }
        } else if (methodName.equalsIgnoreCase(ApiActionType.dismissAllDialogs.value)) {
            Fragment currentFragment = getController().getCurrentFragment();
            // Posts step 2 only when the front fragment is a WebViewFragment; otherwise the call
            // has no effect.
            if (currentFragment instanceof WebViewFragment) {
                getActivity().runOnUiThread(new StepRunnable(this, 2));
            }
        } else if (methodName.equalsIgnoreCase(ApiActionType.showErrorDialog.value)) {
            boolean ovBoolean;
            // When a SelfieShotScreen instance exists, it gets the first chance to show the
            // dialog. An unreadable payload counts as shown, which stops the SDK fallback. Without
            // that instance, the fallback is allowed.
            if (SelfieShotScreen.mInstance != null) {
                try {
                    JSONObject object = new JSONObject(data.toString());
                    String errorCode = object.getString("errorCode");
                    ovBoolean = SelfieShotScreen.mInstance.showErrorDialog(errorCode);
                } catch (JSONException e) {
                    JsonExceptionHandler.logAndShowError(e, e);
                    ovBoolean = true;
                }
            } else {
                ovBoolean = false;
            }

            // 画面側で表示しなかった場合、SDKではシステムダイアログを表示する
            if (AppConfig.getInstance()
                         .getSdkEventHandler()
                         .isSdk() && !ovBoolean && data != null) {
                try {
                    String errorCode =
                            new JSONObject(
                                    data.toString()).getString("errorCode");
                    int errorCodeInt = Integer.parseInt(errorCode);
                    // Codes DialogRegistry does not know fall back to 20702.
                    if (!DialogRegistry.hasInfo(errorCodeInt)) {
                        errorCodeInt = 20702;
                    }
                    // Offsets the code into a separate id range. For example, 20702 becomes
                    // 1000020702, and any code up to 1147483647 still fits in an int. A
                    // non-numeric code is caught and only logged. Neither callback is completed.
                    getController().showSystemDialog(errorCodeInt + 1000000000);
                } catch (JSONException | NumberFormatException e) {
                    Logger.e(e.getMessage(), e);
                }
            }
        } else {
            // The cast requires AppConfig's handler to be an SdkJsNativeCallHandler. When it
            // accepts the name, it takes over both callbacks.
            SdkJsNativeCallHandler sdkHandler = (SdkJsNativeCallHandler) AppConfig.getInstance()
                                                                                  .getSdkJSNativeCallHandler();
            if (sdkHandler.canHandle(methodName)) {
                sdkHandler.handleJSCall(methodName, data, success, fail);
                return;
            }
            // The 404 message is the error text with the method name added, so the page can tell
            // which call was not recognised.
            fail.complete(
                    new Gson().toJson(new ApiError(ApiErrorCode.Error_404.value,
                                                   ApiErrorCode.Error_404.errorMessage() + methodName)));
        }
    }

    /**
     * WebviewからのAppsFlyerログ
     */
    @Override
    public void logAppsFlyer() {
    }

    /**
     * Back presses are posted to the UI thread as step 0.
     */
    @Override
    public void onBackPressed() {
        this.getActivity().runOnUiThread(new StepRunnable(this, 0));
    }

    @Override
    public void onDestroyView() {
        // Destroying the WebView before super releases its resources. The null check covers the
        // early return in initViews.
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroyView();
    }

    /**
     * ドライバーライセンスのNFCリーダーを終了する
     */
    public void readDriverLicenseFinish() {
        // The controller receives the same reader instance that started the read.
        this.getController()
            .readDriverLicenseFinish(this.nfcDriverReader, this.getActivity());
    }

    /**
     * Same as above for the my-number reader.
     */
    public void readMyNumberFinish() {
        this.getController()
            .readMyNumberFinish(this.nfcMyNumberReader, this.getActivity());
    }

    /**
     * 永続データを削除する。キーがない場合はすべて削除する
     *
     * @return 成功した場合true
     */
    public Boolean removeDataPersistence(String data) {
        // The key comes from JsonUtils.getKeyFromJson. When it is null, the whole store is cleared
        // instead of one entry. Any exception is logged and gives false.
        try {
            String key = JsonUtils.getKeyFromJson(data);

            if (key != null) {
                // 渡されたキーで削除する
                AppConfig.getInstance()
                         .getSdkEventHandler()
                         .getPersistentHandler()
                         .remove(requireContext(), key);
            } else {
                AppConfig.getInstance()
                         .getSdkEventHandler()
                         .getPersistentHandler()
                         .clear(requireContext());
            }
            return true;
        } catch (Exception e) {
            Logger.e(e.getMessage(), e);
            return false;
        }
    }

    /**
     * 永続データを保存する
     *
     * @param data キーと値を含むJSON文字列
     */
    public boolean setDataPersistence(String data) {
        // With a null key, nothing is written and it returns false. The value is passed on
        // unchanged, even when it is null. Nothing is caught here, so requireContext throws
        // IllegalStateException when the fragment is detached.
        String key = JsonUtils.getKeyFromJson(data);
        String value = JsonUtils.getValueFromJson(data);
        if (key != null) {
            boolean result = AppConfig.getInstance()
                                      .getSdkEventHandler()
                                      .getPersistentHandler()
                                      .put(requireContext(), key, value);
            return result;
        }
        return false;
    }

    /**
     * Passes both NFC readers and the caller's label to the controller, which decides the
     * transition.
     */
    public void transitionWebView(String from) {
        this.getController()
            .transitionWebView(
                    this.getActivity(),
                    this.nfcDriverReader,
                    this.nfcMyNumberReader,
                    from);
    }
}
