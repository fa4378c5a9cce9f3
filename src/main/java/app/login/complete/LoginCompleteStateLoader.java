/*
 * Suspend lambda that, on a Unit trigger, gets a logout flow from the view model's use case and
 * hands it back wrapped. invoke always goes through create, so each run gets a fresh instance and
 * no state carries over between runs. invokeSuspend never suspends and returns its result at once.
 */
package app.login.complete;

import app.auth.EmptyMarker;
import app.view.DelayedEmitter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.b0_2;

public final class LoginCompleteStateLoader extends SuspendLambda implements Function2<Unit, Continuation<? super b0_2>, Object> {
    public final LoginCompleteViewModel viewModel;

    public LoginCompleteStateLoader(LoginCompleteViewModel loginCompleteViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginCompleteViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new LoginCompleteStateLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Unit unit, Continuation<? super b0_2> continuation) {
        return ((LoginCompleteStateLoader) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here before the use case runs.
        ResultKt.throwOnFailure(obj);
        // EmptyMarker(true) is the only argument the use case gets. The flow it returns is wrapped
        // first in a DelayedEmitter and then in a new b0_2.
        b0_2 logoutFlow = this.viewModel.logoutUseCase.execute(new EmptyMarker(true));
        DelayedEmitter emitter = new DelayedEmitter(logoutFlow, null);
        return new b0_2(emitter);
    }
}
