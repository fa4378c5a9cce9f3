/*
 * Coroutine lambda that starts the confirm screen's logout through the fragment's view model.
 * create ignores its first argument and builds a fresh instance bound to the same fragment. invoke
 * runs it without suspending and returns Unit.
 */
package lanrotro;

import lanrotro.confirm.LanroTroConfirmViewModel;
import jp.branovo.cr.lanrotro.confirm.ui.LanroTroConfirmFragment;

public final class LanroTroConfirmLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final LanroTroConfirmFragment fragment;

    public LanroTroConfirmLoader(LanroTroConfirmFragment cardloanconfirmfragment,
                                     final kotlin.coroutines.Continuation continuation) {
        // Arity 2 fits a Function2 of value plus continuation, even though the value is unused.
        super(0x02, continuation);
        this.fragment = cardloanconfirmfragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation) {
        return new LanroTroConfirmLoader(this.fragment,
                continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((LanroTroConfirmLoader) create(obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The view model is read from the fragment at run time rather than stored, so the fragment
        // must be able to supply it when this runs.
        final LanroTroConfirmViewModel viewModel = fragment.getViewModel();
        // Launches the logout in the view model's scope.
        viewModel.logout();
        return kotlin.Unit.INSTANCE;
    }
}
