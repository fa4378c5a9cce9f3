/*
 * Coroutine body that navigates from pass-code resetting to its confirm screen, carrying the
 * entered pass code. invoke creates a fresh instance and runs invokeSuspend once. The body builds
 * the navigation action from the pass code and navigates with the NavController held statically by
 * RequestHelper. It never suspends and always returns Unit.
 */
package v9;

import androidx.navigation.NavController;

import request.EventBusPoster;
import request.RequestHelper;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import app.core.flow.Navigator;
import app.startup.StartupViewModel;

import app.core.flow.ActionPassCodeResettingToPassCodeResettingConfirm;
import app.core.flow.Defaults;


public final class ResetPassCodeLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StartupViewModel viewModel;
    public final String passCode;

    public ResetPassCodeLambda(StartupViewModel startupViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = startupViewModel;
        this.passCode = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; the new instance reuses the same view model and pass
        // code.
        return new ResetPassCodeLambda(this.viewModel, this.passCode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetPassCodeLambda resetPassCodeLambda = (ResetPassCodeLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitVar = Unit.INSTANCE;
        resetPassCodeLambda.invokeSuspend(unitVar);
        return unitVar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((Navigator) this.viewModel.getNavigator()).getClass();
        String passCode = this.passCode;
        Defaults.Default.getClass();
        ActionPassCodeResettingToPassCodeResettingConfirm action = new ActionPassCodeResettingToPassCodeResettingConfirm(passCode);
        // The controller is read from a static field each time the body runs, so it can be null.
        NavController continuation = RequestHelper.navController;
        // When the controller is null, navigation is skipped without error and the coroutine still
        // completes with Unit.
        if (continuation != null) {
            EventBusPoster.navigate(continuation, action);
        }
        return Unit.INSTANCE;
    }
}
