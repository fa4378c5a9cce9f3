/*
 * Reacts to each login or logout result it receives. Login success pops the navigation back stack,
 * and logout success navigates with an init-screen payload. Either failure logs the error and
 * shows it through the fragment. create stores the received value in item and invokeSuspend reads
 * it back, so create must run before invokeSuspend, which invoke ensures.
 */
package app.login3;

import request.EventBusPoster;
import androidx.navigation.NavController;

import common.ResultUtils;

import coroutines2.Continuation2;

import app.error2.ErrorEntity;

import functions.TwoArgFunction;



import jp.branovo.cr.authentication.login.ui.LoginAuthFragment;

import lambdas.SuspendLambda;

import logs.Logger;

import v1.EventPayload;


import request.RequestHelper;

import states.CoroutineSingletons;

import app.api.model.UnitValue;

import app.login4.LoginFailed;

import app.login4.LoginResult;

import app.login4.LoginSuccess;

import app.login4.LoginViewModel;

import app.login4.LogoutFailed;

import app.login4.LogoutSuccess;

public final class LoginStateCollector extends SuspendLambda implements TwoArgFunction {
    /**
     * Holds the result for a single run. It is set only in create, so each value gets its own
     * instance.
     */
    public Object item;
    public final LoginViewModel viewModel;
    public final LoginAuthFragment fragment;

    public LoginStateCollector(LoginViewModel viewModel, LoginAuthFragment fragment, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        LoginStateCollector continuation = new LoginStateCollector(this.viewModel, this.fragment, completion);
        continuation.item = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation2 completion = (Continuation2)p2;
        // p1 is cast to LoginResult, so a value of another type fails with ClassCastException
        // before the body runs.
        return ((LoginStateCollector)this.create((LoginResult)p1, completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(previousResult);
        LoginResult result = (LoginResult)this.item;
        if (result instanceof LoginSuccess) {
            NavController router = RequestHelper.navController;
            // When the shared static NavController is null, login success leaves the current
            // screen in place.
            if (router != null) {
                router.popBackStack();
            }
        } else {
            ErrorEntity error;
            if (result instanceof LoginFailed) {
                error = ((LoginFailed)result).errorEntity;
                // Logging happens before the error is shown, and the logout failure branch below
                // follows the same order.
                Logger.INSTANCE.log(error);
                fragment.showError(error);
            } else if (result instanceof LogoutSuccess) {
                // The payload is built before the null check, so it is created even when no
                // navigation follows.
                EventPayload payload = RequestHelper.initScreenPayload();
                NavController router = RequestHelper.navController;
                if (router != null) {
                    EventBusPoster.navigate(router, payload);
                }
            } else if (result instanceof LogoutFailed) {
                error = ((LogoutFailed)result).errorEntity;
                Logger.INSTANCE.log(error);
                fragment.showError(error);
            }
        }

        return UnitValue.INSTANCE;
    }
}
