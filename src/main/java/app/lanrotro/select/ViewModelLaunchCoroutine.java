/*
 * Suspend lambda that asks the fragment's view model to log out by launching LogoutAction in the
 * view model's own coroutine scope. invoke builds a fresh instance and runs it at once. The body
 * does not wait for the logout, so it always returns Unit straight away.
 */
package app.lanrotro.select;


import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import lanrotro.select.LanroTroSelectViewModel;
import lanrotro.select.LogoutAction;


import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFragment;

import kotlinx.coroutines.CoroutineScope;


public final class ViewModelLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LanroTroSelectFragment fragment;

    public ViewModelLaunchCoroutine(LanroTroSelectFragment lanroTroSelectFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = lanroTroSelectFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The CoroutineScope argument is not kept; the work is launched in the view model's scope
        // instead.
        return new ViewModelLaunchCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope fails this cast before any logout starts.
        ViewModelLaunchCoroutine viewModelLaunchCoroutine = (ViewModelLaunchCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        viewModelLaunchCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it, so no logout is launched.
        kotlin.ResultKt.throwOnFailure(obj);
        LanroTroSelectViewModel viewModel = this.fragment.getViewModel();
        // getClass() only forces a NullPointerException for a null view model. Because launch
        // returns without waiting, the logout's lifetime follows the view model, which cancels it
        // when cleared, rather than this coroutine.
        viewModel.getClass();
        // Starts the logout in the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutAction(viewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
