/*
 * Coroutine lambda that handles one event from the confirm screen's flow. create copies the
 * fragment and view model into a fresh instance holding the event, and invoke runs it to
 * completion without suspending. Each of the three failure events passes its error entity to the
 * fragment's observeState. Idle opens the no-network error dialog, and any other event is ignored.
 */
package lanrotro;

import app.error.dialog.ErrorDialogNavigator;
import lanrotro.confirm.ApplyLanroTroFailed;
import lanrotro.confirm.LanroTroConfirmViewModel;
import lanrotro.confirm.LanroTroLogoutFailed;
import lanrotro.confirm.Idle;
import lanrotro.confirm.LoadLanroTroConfirmInfoFailed;
import jp.branovo.cr.lanrotro.confirm.ui.LanroTroConfirmFragment;

public final class LanroTroConfirmCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;
    public final LanroTroConfirmFragment fragment;
    public final LanroTroConfirmViewModel viewModel;

    public LanroTroConfirmCollector(LanroTroConfirmFragment cardloanconfirmfragment,
                                     final LanroTroConfirmViewModel cardloanconfirmviewmodel, final kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the Function2 shape of event plus continuation.
        super(0x02, continuation);
        fragment = cardloanconfirmfragment;
        viewModel = cardloanconfirmviewmodel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation) {
        final LanroTroConfirmCollector collector = new LanroTroConfirmCollector(this.fragment, viewModel,
                continuation);
        // invokeSuspend reads the event from here. On an instance not made by create, the event is
        // null, matches no branch, and nothing happens.
        collector.result = obj;
        return collector;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((LanroTroConfirmCollector) create(obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result rethrows before any event is handled.
        kotlin.ResultKt.throwOnFailure(obj);
        final Object event = result;
        if (event instanceof LoadLanroTroConfirmInfoFailed) {
            LanroTroConfirmFragment.observeState(fragment, ((LoadLanroTroConfirmInfoFailed) event).getErrorEntity());
        } else if (event instanceof ApplyLanroTroFailed) {
            LanroTroConfirmFragment.observeState(fragment, ((ApplyLanroTroFailed) event).getErrorEntity());
        } else if (event instanceof LanroTroLogoutFailed) {
            LanroTroConfirmFragment.observeState(fragment, ((LanroTroLogoutFailed) event).getErrorEntity());
        } else {
            // The navigator is cast to ErrorDialogNavigator, which throws a ClassCastException if
            // it is another type.
            if (event instanceof Idle) {
                ((ErrorDialogNavigator) viewModel.getNavigator()).showNoNetworkError();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
