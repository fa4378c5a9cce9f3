/*
 * Combines a boolean flag and a count into one Integer, for use as a three-argument suspend
 * transform; each invoke builds a fresh instance holding both inputs and runs invokeSuspend on it
 * directly.
 */
package app.home;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EnabledCountContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean enabled;
    public int count;

    public EnabledCountContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object enabledArg, Object countArg, Object continuationArg) {
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean;
        // countArg may be any Number and is truncated to int.
        boolean enabledValue = (Boolean)enabledArg;
        int countValue = ((Number)countArg).intValue();
        Continuation continuation = (Continuation)continuationArg;
        EnabledCountContinuation lambda = new EnabledCountContinuation(3, continuation);
        lambda.enabled = enabledValue;
        lambda.count = countValue;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean enabled = this.enabled;
        int count = this.count;
        // 拡張メニューの情報が無効な場合0とする
        int value = !enabled ? 0 : count;
        // For example, enabled false with count 7 gives 0, while enabled true with count 7 gives
        // 7.
        return new Integer(value);
    }
}
