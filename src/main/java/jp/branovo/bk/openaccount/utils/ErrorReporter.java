/*
 * isServiceAvailable picks the address, either the host's override or DEFAULT_URL, and starts a
 * thread that runs checkAvailability. checkAvailability makes one HTTP request and posts the
 * result back through a main-looper Handler.
 */
package jp.branovo.bk.openaccount.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import jp.branovo.bk.openaccount.AppConfig;

/**
 * Checks, before a card's data is sent, that the account-opening service still answers: the same
 * address and test as StartController.checkUrlReachable (HTTP 200 within 30 seconds), off the main
 * thread, with the result handed to the callback on the main thread.
 */
public final class ErrorReporter {
    /**
     * Used only when the host gives no override address.
     */
    private static final String DEFAULT_URL = "https://service.example/customer/";

    private ErrorReporter() {
    }

    public static void isServiceAvailable(AvailabilityCallback callback) {
        URL url = AppConfig.getInstance().getSdkEventHandler().getWebviewUrlOverride();
        try {
            // new URL throws MalformedURLException, an IOException; in that case the callback runs
            // at once on the calling thread with false, not through the main looper.
            if (url == null) {
                url = new URL(DEFAULT_URL);
            }
        } catch (IOException e) {
            Logger.e(e.getMessage(), e);
            callback.onResult(false);
            return;
        }
        final URL target = url;
        // A new thread for every check.
        new Thread(() -> checkAvailability(target, callback)).start();
    }

    /** Runs on a worker thread. */
    public static void checkAvailability(URL url, AvailabilityCallback callback) {
        boolean available;
        try {
            // openConnection does no network work yet; connect and getResponseCode may each throw
            // IOException, including a SocketTimeoutException.
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Asks the server not to keep the connection alive, since only one request is made.
            connection.setRequestProperty("Connection", "close");
            // Bounds establishing the connection to 30000 ms.
            connection.setConnectTimeout(30000);
            connection.connect();
            // Only 200 counts, so a 204 or a 404 both give false.
            available = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (IOException e) {
            Logger.e(e.getMessage(), e);
            available = false;
        }
        final boolean result = available;
        // Posting to the main looper puts the callback on the main thread, whichever worker thread
        // ran the check.
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
