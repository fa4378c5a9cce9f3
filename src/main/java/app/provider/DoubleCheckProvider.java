/*
 * Lazily creates one instance from the stored factory and returns that same instance on later get
 * calls, using double-checked locking on this provider. The volatile instance field starts at the
 * UNINITIALIZED sentinel. The first caller that still finds the sentinel under the lock calls the
 * factory, stores the result and drops the factory.
 */
package app.provider;

import app.inject.Provider;

import com.google.firebase.perf.FirebasePerformance_Factory;

/** Creates the instance once, on first use, with double-checked locking. */
public final class DoubleCheckProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile FirebasePerformance_Factory factory;
    public volatile Object instance = UNINITIALIZED;

    /**
     * Throws when the slot already holds a different real value, which happens if the factory call
     * re-entered get and stored its own result first.
     */
    public static void checkNotRecursive(Object currentInstance, Object newInstance) {
        if (currentInstance != UNINITIALIZED && !(currentInstance instanceof MemoizedSentinel)
                && currentInstance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                    + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
        }
    }

    @Override
    public final Object get() {
        Object result;
        // This unlocked read lets callers skip the lock after initialization; volatile makes the
        // stored instance visible to them.
        Object current = this.instance;
        if (current != UNINITIALIZED) {
            result = current;
        } else {
            synchronized (this) {
                Object latest = this.instance;
                if (latest == UNINITIALIZED) {
                    latest = this.factory.get();
                    checkNotRecursive(this.instance, latest);
                    this.instance = latest;
                    // The factory must be assigned before the first get, or the call above throws
                    // NullPointerException; once it is cleared, it is not called again.
                    this.factory = null;
                }
                result = latest;
            }
        }
        return result;
    }
}
