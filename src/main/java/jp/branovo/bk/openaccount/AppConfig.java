/*
 * AppConfig is a process-wide singleton created when the class loads, and getInstance returns that
 * one object. Hosts set the app name, detection class and the event, JS, analytics and review
 * handlers through the setters, and the screens read them back. The two alias getters return the
 * same fields as getJsHandler and getAnalyticsTracker, so one setter feeds both names. The static
 * flags belong to the class, not to the instance.
 */
package jp.branovo.bk.openaccount;

import java.net.URL;


import app.review.ReviewHandler;
import handlers.AnalyticsTracker;
import jp.branovo.bk.openaccount.sdk.FetchCompletion;
import jp.branovo.bk.openaccount.sdk.JsHandler;
import jp.branovo.bk.openaccount.sdk.LogoImageSet;
import jp.branovo.bk.openaccount.sdk.ScrollState;
import jp.branovo.bk.openaccount.sdk.SdkEventHandler;
import jp.branovo.bk.openaccount.sdk.WebViewError;
import jp.co.elbelio.ekyc.camera.DetectionClass;
import persistence.PersistentHandler;

/**
 * Settings of the account-opening screens, one instance for the process (OpenAccountSettings
 * writes into it), plus the flags the screens share: isBack (a shooting screen was left with
 * back), isError20192 (error 20192 was shown) and hpUrlEnvDev (home-page links go to the test
 * site).
 */
public final class AppConfig {

    /**
     * Public and mutable, so any screen can read or write them; each starts false when the process
     * starts.
     */
    public static boolean isBack = false;

    public static boolean isError20192 = false;

    public static boolean hpUrlEnvDev = false;

    /**
     * Built when the class first loads, so getInstance never returns null.
     */
    private static final AppConfig instance = new AppConfig();

    private String appName;
    private DetectionClass detectionClass;
    /** Until a host sets its own, the screens run as the app's own screens, not as the SDK. */
    private SdkEventHandler sdkEventHandler = new AppEventHandler();
    /**
     * Null until setJsHandler runs, as are the other handler fields and the app name; label starts
     * at 0.
     */
    private JsHandler jsHandler;
    private int label;
    private AnalyticsTracker analyticsTracker;
    private ReviewHandler reviewHandler;

    private AppConfig() {
    }

    /**
     * Returns the same object on every call; no lazy creation happens here.
     */
    public static AppConfig getInstance() {
        return instance;
    }

    /**
     * Shows the generic error 20651 on the current account-opening screen; nothing happens while
     * no MainActivity2 is alive.
     */
    public static void showErrorCode20651() {
        MainActivity2 activity = MainActivity2.getInstance();
        if (activity != null) {
            activity.showErrorCode20651();
        }
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public DetectionClass getDetectionClass() {
        return detectionClass;
    }

    public void setDetectionClass(DetectionClass detectionClass) {
        this.detectionClass = detectionClass;
    }

    /**
     * Holds the default AppEventHandler until a setter replaces it.
     */
    public SdkEventHandler getSdkEventHandler() {
        return sdkEventHandler;
    }

    /**
     * Passing null replaces the default AppEventHandler, so getSdkEventHandler then returns null.
     */
    public void setSdkEventHandler(SdkEventHandler sdkEventHandler) {
        this.sdkEventHandler = sdkEventHandler;
    }

    public JsHandler getJsHandler() {
        return jsHandler;
    }

    public void setJsHandler(JsHandler jsHandler) {
        this.jsHandler = jsHandler;
    }

    /** The handler of the page calls the screens do not answer themselves. */
    public JsHandler getSdkJSNativeCallHandler() {
        // Returns the field that getJsHandler returns, so setJsHandler changes both.
        return jsHandler;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public AnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker;
    }

    public void setAnalyticsTracker(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    /** Where the page's analytics events go. */
    public AnalyticsTracker getRemoteLogEventHandler() {
        // The same field as getAnalyticsTracker, so setAnalyticsTracker changes both.
        return analyticsTracker;
    }

    public ReviewHandler getReviewHandler() {
        return reviewHandler;
    }

    public void setReviewHandler(ReviewHandler reviewHandler) {
        this.reviewHandler = reviewHandler;
    }

    /**
     * The handler of the screens run by the app itself: not the SDK, so the SDK-only calls are
     * never made on it, and errors and scroll positions are not reported anywhere.
     */
    private static final class AppEventHandler implements SdkEventHandler {
        @Override
        public boolean isSdk() {
            return false;
        }

        @Override
        public LogoImageSet getLogoImageSet() {
            return null;
        }

        @Override
        public PersistentHandler getPersistentHandler() {
            return null;
        }

        @Override
        public URL getWebviewUrlOverride() {
            return null;
        }

        /**
         * The body is empty, so the completion is never invoked.
         */
        @Override
        public void fetchData(URL from, FetchCompletion completion) {
        }

        @Override
        public void noticeErrorCode(String errorCode) {
        }

        @Override
        public boolean onWebViewError(WebViewError error) {
            // Returns false every time, as onBackToSplash does.
            return false;
        }

        @Override
        public boolean onBackToSplash() {
            return false;
        }

        @Override
        public void onScrollViewMoveState(ScrollState state) {
        }
    }
}
