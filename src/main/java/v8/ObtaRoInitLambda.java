/*
 * Coroutine body that starts logout for the fragment's view model. invoke creates a fresh instance
 * for the given scope, runs invokeSuspend once and returns Unit. The body launches the view
 * model's LogoutCoroutine in viewModelScope and returns right away without waiting for it.
 */
package v8;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import jp.branovo.cr.revo.all.select.ui.ObtaRoFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import brironix.confirm.viewmodel.BriroNixConfirmViewModel;
import brironix.confirm.viewmodel.LogoutCoroutine;

public final class ObtaRoInitLambda extends SuspendLambda implements Function2 {

    public final ObtaRoFragment fragment;

    public ObtaRoInitLambda(ObtaRoFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the fragment carries over to the new instance.
        return new ObtaRoInitLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObtaRoInitLambda obtaRoInitLambda = (ObtaRoInitLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitVar = Unit.INSTANCE;
        obtaRoInitLambda.invokeSuspend(unitVar);
        return unitVar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any work is done.
        ResultKt.throwOnFailure(result);
        int flag = ObtaRoFragment.flag;
        BriroNixConfirmViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        // Launches the logout coroutine in the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutCoroutine(viewModel, null));
        // Returns as soon as the launch is scheduled, so the logout's outcome cannot be seen from
        // here.
        return Unit.INSTANCE;
    }
}
