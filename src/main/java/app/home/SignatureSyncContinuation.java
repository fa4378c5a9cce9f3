/*
 * Suspend step that, given an int, asks the view model's auth status use case for a result and
 * returns that result unchanged.
 */
package app.home;

import kotlin.ResultKt;

import app.core.EmptyParams;

import kotlin.Unit;

import coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SignatureSyncContinuation extends SuspendLambda implements Function2 {
    public final MainViewModel provider;

    public SignatureSyncContinuation(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.provider = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SignatureSyncContinuation(provider, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        // A non-Number argument throws ClassCastException here; the int is reboxed, but create
        // ignores it, so the version never reaches invokeSuspend.
        int version = ((Number)value).intValue();
        Continuation continuation = (Continuation)continuationArg;
        return ((SignatureSyncContinuation)this.create(Integer.valueOf(version), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result2);
        // The use case runs with the same empty input whatever version arrived.
        return provider.getAuthStatusUseCase.execute(EmptyParams.INSTANCE);
    }
}
