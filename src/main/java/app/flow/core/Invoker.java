package app.flow.core;

import coroutine.Continuation2;
import functions.ZeroArgFunction;
import holders.ContextHolder;

public interface Invoker {
    /**
     * Suspending call; $completion receives the result if the call suspends.
     */
    Object invoke(ContextHolder block, ZeroArgFunction delegate, Continuation2 $completion);
}
