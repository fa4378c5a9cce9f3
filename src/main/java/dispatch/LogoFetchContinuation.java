package dispatch;

import java.util.concurrent.Future;

import jp.branovo.bk.openaccount.sdk.LogoImageSet;
import jp.branovo.bk.openaccount.sdk.FetchCompletion;

/**
 * The logo fetch's callback. (R8 had merged Firebase Remote Config's own cache continuation into
 * this class; that case ran only inside the library and is left out.)
 */
public final class LogoFetchContinuation implements FetchCompletion {

    public final Object primary;
    public final boolean enabled;
    public final Object secondary;

    public LogoFetchContinuation(boolean enabled, LogoImageSet layoutResult, LogoResultListener listener) {
        this.enabled = enabled;
        primary = layoutResult;
        secondary = listener;
    }

    @Override
    public final void onFetch(final Future future) {
        final LogoImageSet logo = (LogoImageSet) primary;
        final LogoResultListener listener = (LogoResultListener) secondary;
        LogoImageFetcher.storeLogoImage(enabled, logo, listener, future);
    }
}
