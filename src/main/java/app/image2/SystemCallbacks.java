/*
 * Connects a LoaderImpl to the system's memory, configuration and connectivity callbacks while
 * holding the loader only weakly. The constructor picks a real network observer only when
 * monitoring is requested, a ConnectivityManager exists and ACCESS_NETWORK_STATE is granted;
 * otherwise it uses an inert observer, and it seeds isOnline from whichever observer it chose.
 * Memory trims go to the loader's strong and weak memory caches. Whenever a callback finds the
 * loader collected, it calls shutdown, which unregisters these callbacks and stops the observer.
 */
package app.image2;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import base.LazyValue;
import app.api.model.UnitValue;

import cache.MemoryCaches;

import imageloading.LoaderImpl;

import network.EmptyNetworkObserver;
import network.NetworkListener;
import network.NetworkObserver;
import network.RealNetworkObserver;

import permissions.PermissionChecker;

public final class SystemCallbacks implements ComponentCallbacks2, NetworkListener {

    /**
     * The reference is weak so these callbacks do not keep the loader alive; a cleared reference
     * is what triggers shutdown.
     */
    public final WeakReference loaderRef;

    /**
     * Ensures the unregister and observer shutdown run at most once, even when several callers
     * race.
     */
    public final AtomicBoolean isShutdown = new AtomicBoolean(false);

    /**
     * Volatile so that a value written by a connectivity callback is visible to readers on other
     * threads.
     */
    public volatile boolean isOnline;

    public final Context context;

    public final NetworkObserver networkObserver;

    static {
        new SystemCallbacksCompanion(null);
    }

    public SystemCallbacks(LoaderImpl loader, Context context, boolean z) {
        NetworkObserver observer;
        this.context = context;
        this.loaderRef = new WeakReference<>(loader);
        // When monitoring is off, the ConnectivityManager is missing, the permission check returns
        // non-zero, or building the real observer throws, the inert EmptyNetworkObserver is used.
        if (z) {
            Objects.requireNonNull(loader);
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            if (connectivityManager == null || PermissionChecker.check(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
                observer = new EmptyNetworkObserver();
            } else {
                try {
                    observer = new RealNetworkObserver(connectivityManager, this);
                } catch (Exception unused) {
                    observer = new EmptyNetworkObserver();
                }
            }
        } else {
            observer = new EmptyNetworkObserver();
        }
        this.networkObserver = observer;
        // The online state starts from whichever observer was chosen; the observer then updates it.
        this.isOnline = this.networkObserver.isOnline();
    }

    public final void shutdown() {
        // getAndSet returns the previous value, so only the first caller gets past this point.
        if (this.isShutdown.getAndSet(true)) {
            return;
        }
        this.context.unregisterComponentCallbacks(this);
        this.networkObserver.shutdown();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // The new configuration is ignored; this callback only serves to notice that the loader
        // has been collected.
        if (((LoaderImpl) this.loaderRef.get()) == null) {
            shutdown();
        }
    }

    @Override
    public final void onConnectivityChange(boolean isOnline) {
        // The online state follows the observer while the loader lives; a collected loader leads
        // to shutdown instead.
        if (((LoaderImpl) this.loaderRef.get()) != null) {
            this.isOnline = isOnline;
        } else {
            shutdown();
        }
    }

    @Override
    public final void onLowMemory() {
        // Handled as a trim at level 80, the value ComponentCallbacks2 defines as
        // TRIM_MEMORY_COMPLETE.
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int i) {
        // The level goes unchanged to both caches. If the loader has no memory cache, nothing is
        // trimmed. Only a collected loader leads to shutdown.
        LoaderImpl loader = (LoaderImpl) this.loaderRef.get();
        UnitValue result;
        if (loader != null) {
            LazyValue memoryCacheLazy = loader.memoryCacheLazy;
            if (memoryCacheLazy != null) {
                MemoryCaches caches = (MemoryCaches) memoryCacheLazy.getValue();
                if (caches != null) {
                    caches.strong.trimMemory(i);
                    caches.weak.trimMemory(i);
                }
            }
            result = UnitValue.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            shutdown();
        }
    }
}
