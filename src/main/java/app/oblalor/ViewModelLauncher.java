package app.oblalor;

import androidx.lifecycle.v0_2;

import app.cashing.confirm.OblaLorViewModel;
import app.cashing.confirm.LogoutAction;

import app.common2.ResultKt;

import coroutines2.Continuation2;
import runtime.lambdas.SuspendLambda;

import functions.TwoArgFunction;

import io.ktor.utils.io.O_2;

import jp.branovo.cr.cashing.confirm.ui.OblaLorFragment;

import app.api.model.UnitValue;

import kotlinx.coroutines.J_2;

/**
 * Suspend lambda that starts the logout action in the view model's scope.
 */
public final class ViewModelLauncher extends SuspendLambda implements TwoArgFunction {
    public final OblaLorFragment fragment;

    public ViewModelLauncher(OblaLorFragment oblaLorFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.fragment = oblaLorFragment;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Fetches the view model at run time, not when the lambda is built.
        OblaLorViewModel viewModel = this.fragment.getCashingViewModel();
        // Launches a separate coroutine, so this lambda returns Unit at once without waiting for
        // logout to finish.
        O_2.F(v0_2.j(viewModel), null, 0, new LogoutAction(viewModel, null), 3);

        return UnitValue.INSTANCE;

    }

    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The argument is ignored; only the fragment carries over.
        return new ViewModelLauncher(this.fragment, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to J_2 but otherwise unused.
        Object[] continuation = {(J_2) obj, (Continuation2) obj2};
        ((ViewModelLauncher) create(continuation[0], (Continuation2) continuation[1])).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
