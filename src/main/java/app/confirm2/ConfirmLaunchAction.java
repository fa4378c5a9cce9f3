package app.confirm2;

import androidx.lifecycle.v0_2;

import app.revo.state.LogoutCoroutine;
import app.revo.state.RevoAllConfirmViewModel;

import io.ktor.utils.io.O_2;

import jp.branovo.cr.revo.all.confirm.ui.RevoAllConfirmFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.common2.p_2;

/**
 * Starts the logout once it is invoked. The scope argument is not used.
 */
public final class ConfirmLaunchAction
extends SuspendLambda
implements Function2 {
    public final RevoAllConfirmFragment fragment;

    public ConfirmLaunchAction(RevoAllConfirmFragment revoAllConfirmFragment, Continuation continuation) {
        this.fragment = revoAllConfirmFragment;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ConfirmLaunchAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ConfirmLaunchAction confirmLaunchAction = (ConfirmLaunchAction)this.create(scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        confirmLaunchAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the logout starts.
        p_2.D(result);
        int stable = RevoAllConfirmFragment.stable;
        // The logout runs on the shared view model, so other screens using that model see its
        // result.
        RevoAllConfirmViewModel viewModel = this.fragment.getSharedViewModel();
        // Starts the logout in the view model's scope.
        O_2.F(v0_2.j(viewModel), null, 0, new LogoutCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
