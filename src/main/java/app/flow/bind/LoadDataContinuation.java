/*
 * A suspend lambda that, run in a scope, launches LogoutAction on the select fragment's shared
 * view model. The launch uses the view model's viewModelScope with an empty context and default
 * start, so the logout runs apart from the caller's scope and is cancelled only when the view
 * model is cleared. The lambda returns Unit at once without waiting for the logout to finish.
 */
package app.flow.bind;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import app.alvavex.AppDeQuareVelSelectViewModel;
import app.alvavex.LogoutAction;
import jp.branovo.cr.appdesplitrevo.select.ui.AppDeQuareVelSelectFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadDataContinuation extends SuspendLambda implements Function2 {
    public final /* synthetic */ AppDeQuareVelSelectFragment fragment;

    public LoadDataContinuation(AppDeQuareVelSelectFragment appDeQuareVelSelectFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = appDeQuareVelSelectFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDataContinuation(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Builds a fresh instance through create and returns its body's result, which is always
        // Unit.
        return ((LoadDataContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed resume value before anything is launched.
        kotlin.ResultKt.throwOnFailure(obj);
        int i = AppDeQuareVelSelectFragment.DEFAULT_MODE;
        AppDeQuareVelSelectViewModel sharedViewModel = this.fragment.getSharedViewModel();
        // getClass null-checks the shared view model, so a missing one throws before the launch.
        sharedViewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(sharedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutAction(sharedViewModel, null));
        return Unit.INSTANCE;
    }
}
