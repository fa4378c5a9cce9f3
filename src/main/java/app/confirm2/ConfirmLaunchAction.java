/*
 * A Kotlin suspend lambda that, when run, fetches the fragment's shared view model and asks it to
 * log out. It never suspends. Each run goes through create, which builds a fresh instance bound to
 * the caller's continuation. invokeSuspend then does the work and finishes with Unit.
 */
package app.confirm2;


import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import app.revo.state.RevoAllConfirmViewModel;


import jp.branovo.cr.revo.all.confirm.ui.RevoAllConfirmFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ConfirmLaunchAction
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final RevoAllConfirmFragment fragment;

    public ConfirmLaunchAction(RevoAllConfirmFragment revoAllConfirmFragment, Continuation continuation) {
        // The arity of 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.fragment = revoAllConfirmFragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ConfirmLaunchAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call keeps each launch tied to its own continuation. Because
        // invokeSuspend never returns COROUTINE_SUSPENDED, the result is always Unit.
        ConfirmLaunchAction confirmLaunchAction = (ConfirmLaunchAction)this.create(scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        confirmLaunchAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed value carries one, before any work is done.
        ResultKt.throwOnFailure(result);
        RevoAllConfirmViewModel viewModel = this.fragment.getSharedViewModel();
        // Starts the logout in the view model's scope.
        viewModel.logout();
        return Unit.INSTANCE;
    }
}
