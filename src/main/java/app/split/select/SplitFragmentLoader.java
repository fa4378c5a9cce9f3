/*
 * Coroutine body that starts loading for the split selection screen. It fetches the fragment's
 * selection view model and launches a SymeVoViewModelLoader in that view model's scope. invoke
 * creates a fresh instance and runs it straight away; the body never suspends.
 */
package app.split.select;


import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import jp.branovo.cr.split.select.ui.SymeVoFragment;

import app.symevo.SymeVoViewModel;
import app.symevo.SymeVoViewModelLoader;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class SplitFragmentLoader extends SuspendLambda implements Function2 {
    public final SymeVoFragment fragment;

    public SplitFragmentLoader(SymeVoFragment fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        int stable = SymeVoFragment.stable;
        SymeVoViewModel viewModel = this.fragment.getSelectViewModel();
        // launches the loader in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SymeVoViewModelLoader(viewModel, null));
        // launch does not wait, so the loader keeps running after this body returns. The loader is
        // cancelled with the view model scope, not with this coroutine.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The scope argument is not kept; only the fragment carries over to the new instance.
        return new SplitFragmentLoader(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a CoroutineScope, or this cast throws ClassCastException.
        SplitFragmentLoader loader = (SplitFragmentLoader) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }
}
