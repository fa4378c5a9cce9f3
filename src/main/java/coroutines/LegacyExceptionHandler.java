/*
 * Coroutine exception handler that, below API 28, passes an exception to the handler returned by
 * Thread's getUncaughtExceptionPreHandler, which it finds by reflection. On API 28 and above, or
 * when no usable method or handler is found, it does nothing. Concurrent first calls may each run
 * the lookup; the volatile field makes the stored result visible to other threads.
 */
package coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LegacyExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Holds this as a marker until the lookup runs, then the Method or null. A separate marker is
     * needed because null is a valid stored result.
     */
    private volatile Object _preHandler;

    public LegacyExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        try {
            if (Build.VERSION.SDK_INT < 28) {
                Method method;
                Object obj = this._preHandler;
                if (obj != this) {
                    method = (Method) obj;
                } else {
                    // Looked up once and cached; a non-public or non-static method is ignored
                    try {
                        method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                        if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                            method = null;
                        }
                    } catch (Throwable th2) {
                        method = null;
                    }
                    this._preHandler = method;
                }
                Object invoke = method != null ? method.invoke(null, new Object[0]) : null;
                // A null or non-handler return value is treated as no handler.
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) (!(invoke instanceof Thread.UncaughtExceptionHandler) ? null : invoke);
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
                }
            }
        } catch (Throwable undeclared) {
            // Any failure, such as one thrown by invoke, reaches the caller unwrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
