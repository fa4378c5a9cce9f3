/*
 * Holds one SuspendInvoker of arity two created with a null continuation.
 */
package app.coroutine2;

public final class SuspendInvokerHolder {
    public final SuspendInvoker instance = new SuspendInvoker(2, null);
}
