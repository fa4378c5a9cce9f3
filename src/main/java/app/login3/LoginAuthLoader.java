package app.login3;

import androidx.lifecycle.ViewModelKt;


import jp.branovo.cr.authentication.login.ui.LoginAuthFragment;

import kotlinx.coroutines.CoroutineScope;

import app.api.model.UnitValue;

import common.ResultUtils;

import app.login4.LoginViewModel;

import app.login4.LogoutCoroutine;

import coroutines2.Continuation2;

import functions.TwoArgFunction;

import lambdas.SuspendLambda;

import reflect2.KProperty;

import states.CoroutineSingletons;

/**
 * Launches the view model's LogoutCoroutine in the view model's scope.
 */
public final class LoginAuthLoader extends SuspendLambda implements TwoArgFunction {
    public final LoginAuthFragment fragment;

    public LoginAuthLoader(LoginAuthFragment fragment, Continuation2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The scope argument is not kept; each run needs only the fragment.
        return new LoginAuthLoader(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation2 completion = (Continuation2)p2;
        return ((LoginAuthLoader)this.create((CoroutineScope)p1, completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before launching anything.
        ResultUtils.throwOnFailure(previousResult);
        LoginViewModel viewModel = this.fragment.getViewModel();
        // Launched in the view model's scope, so logout outlives this lambda and is cancelled with
        // the view model, not the caller's scope.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutCoroutine(viewModel, null));
        // Returns at once without waiting for the logout to finish.
        return UnitValue.INSTANCE;
    }
}
