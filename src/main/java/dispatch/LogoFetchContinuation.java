package dispatch;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.concurrent.Future;

import jp.branovo.bk.openaccount.sdk.LogoImageSet;
import jp.branovo.bk.openaccount.sdk.FetchCompletion;

/**
 * One class serves two callbacks. The fields are typed Object because their types depend on which
 * constructor ran.
 */
public final class LogoFetchContinuation implements FetchCompletion, SuccessContinuation {

    public final Object primary;
    public final boolean enabled;
    public final Object secondary;

    public LogoFetchContinuation(ConfigCacheClient cacheClient, boolean enabled, ConfigContainer container) {
        primary = cacheClient;
        this.enabled = enabled;
        secondary = container;
    }

    public LogoFetchContinuation(boolean enabled, LogoImageSet layoutResult, LogoResultListener listener) {
        this.enabled = enabled;
        primary = layoutResult;
        secondary = listener;
    }

    /**
     * Valid only for an instance built with the LogoImageSet constructor; otherwise the casts
     * fail.
     */
    @Override
    public final void onFetch(final Future future) {
        final LogoImageSet logo = (LogoImageSet) primary;
        final LogoResultListener listener = (LogoResultListener) secondary;
        LogoImageFetcher.storeLogoImage(enabled, logo, listener, future);
    }

    /**
     * Valid only for an instance built with the ConfigCacheClient constructor.
     */
    @Override
    public final Task then(final Object result) {
        final ConfigContainer container = (ConfigContainer) secondary;
        final Void unused = (Void) result;
        return ConfigCacheClient.a((ConfigCacheClient) primary, enabled, container, unused);
    }
}
