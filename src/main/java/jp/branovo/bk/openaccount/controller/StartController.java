/*
 * Drives the splash screen's start-up sequence. checkPermission either runs its continuation at
 * once or, in SDK mode, first fetches a logo image and continues only if no error came back and
 * the splash fragment is still current. The continuation is a SwitchRunnable that checks storage
 * permission; once permission is granted, a second SwitchRunnable posted to the UI thread moves to
 * screen 1. checkNetwork starts a TaskRunner thread for the web view URL, and checkUrlReachable
 * shows dialog 20005 on a non-200 answer or an I/O error.
 */
package jp.branovo.bk.openaccount.controller;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import dispatch.LogoImageFetcher;
import dispatch.TaskRunner;
import jp.branovo.bk.openaccount.ActivityController;
import jp.branovo.bk.openaccount.AppConfig;
import jp.branovo.bk.openaccount.MainActivity2;
import jp.branovo.bk.openaccount.sdk.SdkErrorType;
import jp.branovo.bk.openaccount.sdk.SdkEventHandler;
import jp.branovo.bk.openaccount.utils.AnalyticsLogger;
import jp.branovo.bk.openaccount.utils.Logger;
import jp.branovo.bk.openaccount.utils.ViewUtils;
import jp.branovo.bk.openaccount.view.screen.SplashFragment2;

/**
 * Controller for the start (splash) screen.
 *
 */
final public class StartController extends ScreenControllerBase {
    /**
     * Lives as long as the controller and is exposed through getSdkViewModel.
     */
    private final LogoImageFetcher sdkViewModel = new LogoImageFetcher();

    public StartController(ActivityController controller) {
        super(controller);
    }

    /**
     * Clears the first-load flag once the animation ends; nothing happens if MainActivity2 has no
     * instance.
     */
    public void animationEnd(){
        MainActivity2 instance = MainActivity2.getInstance();
        if(instance != null){
            if (instance.isFirstLoad) {
                instance.isFirstLoad = false;
            }
        }
    }

    public void appsFlyerLogEvent(Context context) {
        AnalyticsLogger.logEvent(context,"sp01s","sp01s");
    }

    /**
     * Without permission, dialog 20002 is shown when the user chose not to be asked again, and
     * dialog 20001 otherwise. With permission, the move to screen 1 is posted to the UI thread
     * through SwitchRunnable mode 1.
     */
    public final void handleStoragePermission(){
        if(!this.checkStoragePermission()){
            if(this.checkStoragePermissionDoNotAsk()){
                showSystemDialog(20002);
            } else {
                showSystemDialog(20001);
            }
        } else {
            getCurrentFragment().getActivity().runOnUiThread(new SwitchRunnable(this, 1));
        }

    }

    public final void moveToFirstScreen(){
        transitionScreen(1);
    }

    public void checkNetwork(){
        try{
            SdkEventHandler sdkEventHandler = AppConfig.getInstance().getSdkEventHandler();
            URL url = sdkEventHandler.getWebviewUrlOverride();
            // The SDK host may override the URL; otherwise the fixed customer URL is used.
            if(url == null) {
                url = new URL("https://service.example/customer/");
            }
            // Runs on a new thread because Android forbids network access on the main thread. A
            // MalformedURLException from new URL is an IOException, so it lands in the catch
            // below.
            Runnable runnable = new TaskRunner(16, this, url);
            new Thread(runnable).start();
        } catch (IOException e) {
            Logger.e(e.getMessage(), e);
            showSystemDialog(20005);
        }
    }

    /**
     * check permission
     */
    public void checkPermission() {
        SwitchRunnable runnable = new SwitchRunnable(this, 0);
        SdkEventHandler sdkEventHandler = AppConfig.getInstance().getSdkEventHandler();
        if (sdkEventHandler.isSdk()) {
            try {
                SplashFragment2 fragment = SplashFragment2.getInstance();
                // requireNonNull throws when there is no splash fragment. That, like any other
                // exception in this block, is reported to the SDK as FatalError.
                boolean darkMode = ViewUtils.isDarkMode(Objects.requireNonNull(fragment).requireContext());
                sdkViewModel.fetchLogoImageIfNeeded(darkMode, sdkEventHandler,
                        error -> runIfFragmentCurrent(fragment, runnable, error));
            } catch (Exception e) {
                SdkErrorType fatalError = SdkErrorType.FatalError;
                fatalError.notifyToSdk();
            }
        } else {
            runnable.run();
        }
    }

    public final void runIfFragmentCurrent(SplashFragment2 fragment, Runnable runnable, SdkErrorType error) {
        // A fragment that is no longer current counts as an error. For example, if the fetch
        // returns null after another fragment took over, FatalError is reported instead of running
        // the continuation.
        if (error != null || getCurrentFragment() != fragment) {
            if(error == null){
                error = SdkErrorType.FatalError;
            }
            error.notifyToSdk();
        } else {
            runnable.run();
        }
    }

    public LogoImageFetcher getSdkViewModel() {
        return sdkViewModel;
    }

    public final void checkUrlReachable(URL url) {
        try {
            // Firebase Performance instruments the connection so the request is measured. The
            // Connection: close header asks the server not to keep the socket alive. The connect
            // timeout is 30 seconds, and no read timeout is set here.
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setRequestProperty("Connection", "close");
            connection.setConnectTimeout(30000);
            connection.connect();
            // A 200 answer returns silently; any other status shows dialog 20005.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return;
            } else {
                showSystemDialog(20005);
            }
        } catch (IOException e) {
            Logger.e(e.getMessage(), e);
            showSystemDialog(20005);
        }
    }
}
