/*
 * Loads the light or dark partner logo bytes for an SDK event and reports the outcome through a
 * LogoResultListener, where null means success. fetchLogoImageIfNeeded answers at once when no
 * fetch is needed. Otherwise it starts a fetch whose callback calls storeLogoImage. That method
 * writes the bytes into the shared LogoImageSet and posts the result to the main thread.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.util.Objects;
import java.util.concurrent.Future;

import jp.branovo.bk.openaccount.sdk.LogoImageSet;
import jp.branovo.bk.openaccount.sdk.SdkErrorType;
import jp.branovo.bk.openaccount.sdk.SdkEventHandler;
import jp.branovo.bk.openaccount.sdk.SdkHttpError;

public final class LogoImageFetcher {

    public static void storeLogoImage(final boolean enabled, final LogoImageSet logoImageSet, final LogoResultListener listener,
                                             final Future<?> future) {
        try {
            // Future.get waits for the fetch. A null result throws here and is reported as a
            // failure, like any other exception.
            final byte[] data = (byte[]) Objects.requireNonNull(future.get());
            if (enabled) logoImageSet.setDataDark(data);
            else logoImageSet.setDataLight(data);
            new Handler(Looper.getMainLooper()).post(() -> notifySuccess(listener));
        } catch (Exception e) {
            // Execution failures wrap the real error, so the cause is examined instead. An
            // SdkHttpError without a tag, or any other error, maps to FailedToFetchLogoImage.
            Throwable t = e;
            final Throwable cause = t.getCause();
            if (cause != null) t = cause;
            SdkErrorType errorType = null;
            if (t instanceof SdkHttpError) errorType = ((SdkHttpError) t).getErrorTag();
            if (errorType == null) errorType = SdkErrorType.FailedToFetchLogoImage;
            final SdkErrorType error = errorType;
            new Handler(Looper.getMainLooper()).post(new TaskRunner(0, listener, error));
        }
    }

    public void fetchLogoImageIfNeeded(final boolean enabled, final SdkEventHandler event, final LogoResultListener listener) {
        if (!event.isSdk()) {
            listener.onResult(null);
            return;
        }
        final LogoImageSet logoImageSet = event.getLogoImageSet();
        if (logoImageSet == null) {
            listener.onResult(SdkErrorType.LogoImageSetMissing);
            return;
        }
        // Bytes already cached for the requested theme mean no fetch is needed.
        if ((enabled ? logoImageSet.getDataDark() : logoImageSet.getDataLight()) != null) {
            listener.onResult(null);
            return;
        }
        final URL imageUrl = enabled ? logoImageSet.getUrlDark() : logoImageSet.getUrlLight();
        event.fetchData(imageUrl, new LogoFetchContinuation(enabled, logoImageSet, listener));
    }

    public static void notifySuccess(LogoResultListener listener) {
        listener.onResult(null);
    }

    public static void notifyFailure(LogoResultListener listener, SdkErrorType error) {
        listener.onResult(error);
    }
}
