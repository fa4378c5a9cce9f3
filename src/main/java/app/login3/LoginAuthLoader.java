/*
 * A suspend lambda over a coroutine scope. invoke builds a new copy through create and runs its
 * body at once, and the body fires a coroutine without waiting for it to finish.
 */
package app.login3;

import androidx.lifecycle.ViewModelKt;


import jp.branovo.cr.authentication.login.ui.LoginAuthFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import app.login4.LoginViewModel;

import app.login4.LogoutCoroutine;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Launches the view model's LogoutCoroutine in the view model's scope.
 */
public final class LoginAuthLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LoginAuthFragment fragment;

    public LoginAuthLoader(LoginAuthFragment fragment, Continuation completion) {
        // Arity 2 matches Function2: the scope plus the continuation.
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The passed value, the scope, is not kept, because the body launches into the view
        // model's own scope instead.
        return new LoginAuthLoader(this.fragment, completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        Continuation completion = (Continuation)p2;
        // Each call runs on a fresh instance, so invocations share no coroutine state.
        return ((LoginAuthLoader)this.create(p1, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure. The first run receives Unit, which
        // passes.
        ResultKt.throwOnFailure(previousResult);
        LoginViewModel viewModel = this.fragment.getViewModel();
        // launch returns at once and its Job is dropped, so this lambda ends with Unit while
        // logout keeps running. Because it is tied to viewModelScope, logout is cancelled with the
        // view model, not with the caller.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutCoroutine(viewModel));
        return Unit.INSTANCE;
    }
}
