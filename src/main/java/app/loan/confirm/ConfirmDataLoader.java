/*
 * Coroutine body that asks the confirm fragment's action view model to log out. create makes a
 * fresh copy bound to the same fragment, invoke runs that copy at once, and invokeSuspend has no
 * suspension point, so one call completes it.
 */
package app.loan.confirm;

import app.loan.confirm2.LoanAllConfirmViewModel;




import jp.branovo.cr.loan.all.confirm.ui.LoanAllConfirmFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class ConfirmDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoanAllConfirmFragment this$0;

    public ConfirmDataLoader(LoanAllConfirmFragment loanAllConfirmFragment, Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.this$0 = loanAllConfirmFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConfirmDataLoader(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope is only cast, not stored, because the body does not use it.
        ConfirmDataLoader confirmDataLoader = (ConfirmDataLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The return value is ignored because the body always returns Unit without suspending.
        confirmDataLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so logoutAction is not reached in
        // that case.
        ResultKt.throwOnFailure(result);
        LoanAllConfirmViewModel viewModel = this.this$0.getActionViewModel();
        viewModel.logoutAction();
        return Unit.INSTANCE;
    }
}
