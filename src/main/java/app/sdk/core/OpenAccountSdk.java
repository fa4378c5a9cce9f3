/*
 * Static entry point of the SDK: every public method forwards its arguments unchanged to the
 * single SdkFacade held in Companion. The static initialiser creates that facade, together with a
 * shared SdkWebController, before any method can run. The class has no logic of its own and cannot
 * be instantiated. Its package-private statics for the output callback, test mode and mock results
 * are not touched here but are visible to other classes in app.sdk.core.
 */
package app.sdk.core;

import android.app.Application;
import android.content.Context;
import app.model3.FillInBase;
import app.model3.BaasFillInSource;
import app.model3.FillInData2;
import app.model4.MockResults;
import app.webbridge.SdkWebController;
import app.model3.OutputData;
import handlers.AnalyticsTracker;

import java.io.InputStream;

public final class OpenAccountSdk {
    public static final SdkFacade Companion;
    /**
     * Public and non-final, so any caller can replace the controller created in the static block.
     */
    public static SdkWebController common;
    static FinishCallback outputCallback;
    /**
     * Starts false and nothing in this class changes it, because setTestMode delegates to
     * Companion.
     */
    static boolean isTestMode = false;
    static MockResults mockResults;

    static {
        SdkFacade sdkFacade = new SdkFacade();
        Companion = sdkFacade;
        common = new SdkWebController();
    }

    private OpenAccountSdk() {
    }

    public static final void baasNewAccount(Context context, BaasFillInSource fillInData, FinishCallback finishCallback) {
        Companion.baasNewAccount(context, fillInData, finishCallback);
    }

    public static final void deregister(AnalyticsTracker fillInSetTarget) {
        Companion.deregister(fillInSetTarget);
    }

    public static final MockResults getMockResults() {
        return Companion.getMockResults();
    }

    public static final void initialize(Application application, InputStream inputStream, InitializeCallback initializeCallback) {
        Companion.initialize(application, inputStream, initializeCallback);
    }

    public static final boolean isTestMode() {
        return Companion.isTestMode();
    }

    public static final void newAccount(Context context, FillInData2 fillInData2, FinishCallback finishCallback) {
        Companion.newAccount(context, fillInData2, finishCallback);
    }

    public static final <T extends FillInBase> void newAccountInner$OpenAccountSDK_release(Context context, T fillInBase, FinishCallback finishCallback) {
        Companion.newAccountInner$OpenAccountSDK_release(context, fillInBase, finishCallback);
    }

    public static final void register(AnalyticsTracker fillInSetTarget) {
        Companion.register(fillInSetTarget);
    }

    public static final void setMockResults(MockResults mockResults2) {
        Companion.setMockResults(mockResults2);
    }

    public static final void setTestMode(boolean z) {
        Companion.setTestMode(z);
    }

    public static final void fireOutputCallback(OutputData outputData) {
        Companion.fireOutputCallback(outputData);
    }

    public static final void clearData(Context context) {
        Companion.clearData(context);
    }
}
