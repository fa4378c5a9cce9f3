/*
 * Runs as a coroutine body that navigates along NavActions' default action. invoke builds a fresh
 * copy through create, runs invokeSuspend once with Unit, and returns Unit whatever that run
 * produced; invokeSuspend never suspends.
 */
package app.creditcard2;

import androidx.navigation.NavController;

import kotlin.ResultKt;

import app.holders2.NavActions;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NavDirections;

import request.EventBusPoster;
import request.RequestHelper;

public final class SyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Carried into every copy that create builds, so each run sees the same view model.
     */
    public final CreditCardViewModel holder;

    public SyncContinuation(CreditCardViewModel holder, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncContinuation(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuationArg) {
        SyncContinuation lambda = (SyncContinuation)this.create((CoroutineScope)scope, (Continuation)continuationArg);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so navigation happens only on a
        // normal start.
        ResultKt.throwOnFailure(result);
        NavDirections event = NavActions.INSTANCE.defaultAction();
        NavController controller = RequestHelper.navController;
        // With no controller stored in RequestHelper, the directions are built but dropped, and
        // the method still returns Unit.
        if(controller != null)
            EventBusPoster.navigate(controller, event);
        return Unit.INSTANCE;
    }
}
