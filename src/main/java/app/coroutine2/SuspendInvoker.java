/*
 * Coroutine body of arity two that ignores its input and returns M_2.a unless the resumed result
 * is a failure.
 */
package app.coroutine2;

import Ea.j_2;


import app.api.model.M_2;

public final class SuspendInvoker extends j_2 implements Ma.e_2 {
    public SuspendInvoker(int arity, Ca.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Ca.e_2 create(Object value, Ca.e_2 continuation) {
        // The value is dropped; only the continuation is kept.
        return new SuspendInvoker(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuationObject) {
        return ((SuspendInvoker) create((Z2.d_2) value, (Ca.e_2) continuationObject))
                .invokeSuspend(M_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Da.a_2 suspended = Da.a_2.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resumed result holds a failure.
        kotlin.ResultKt.throwOnFailure($result);
        return M_2.a;
    }
}
