/*
 * A single suspending operation that receives a context holder, a delegate function and a
 * continuation.
 */
package app.flow.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import holders.ContextHolder;

public interface Invoker {
    Object invoke(ContextHolder block, Function0 delegate, Continuation $completion);
}
