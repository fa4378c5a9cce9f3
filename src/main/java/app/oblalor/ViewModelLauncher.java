/*
 * Coroutine body that fetches the fragment's OblaLorViewModel and calls its logout. invoke builds
 * a fresh instance through create and runs invokeSuspend straight away with Unit, so nothing in
 * the body suspends here.
 */
package app.oblalor;


import app.cashing.confirm.OblaLorViewModel;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;


import jp.branovo.cr.cashing.confirm.ui.OblaLorFragment;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OblaLorFragment fragment;

    public ViewModelLauncher(OblaLorFragment oblaLorFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = oblaLorFragment;
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure rather than a value.
        ResultKt.throwOnFailure(obj);
        OblaLorViewModel viewModel = this.fragment.getCashingViewModel();
        viewModel.logout();

        return Unit.INSTANCE;

    }

    public final Continuation create(Object obj, Continuation continuation2) {
        // The passed value is dropped; only the fragment carries over to the new instance.
        return new ViewModelLauncher(this.fragment, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope but otherwise unused.
        Object[] continuation = {(CoroutineScope) obj, (Continuation) obj2};
        ((ViewModelLauncher) create(continuation[0], (Continuation) continuation[1])).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
