/*
 * Suspending lambda that, when it runs, asks the home fragment's view model to fetch its data
 * again. create builds a fresh instance that carries the same fragment, invoke builds one and runs
 * its body right away, and invokeSuspend rethrows a failed resume result before it calls
 * fetchData. The body has no suspension point, so each run completes in a single step.
 */
package app.home.flow;

import app.vallerel.HomeViewModel;
import kotlin.ResultKt;
import jp.branovo.cr.top.top.home.ui.HomeFragment;

public final class HomeFragmentRefresh extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public HomeFragmentRefresh(HomeFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored; only the fragment and the continuation are carried into
        // the new instance.
        return new HomeFragmentRefresh(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        HomeFragmentRefresh homeFragmentRefresh = (HomeFragmentRefresh) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body's return value is dropped and Unit is returned, because the body never
        // suspends.
        homeFragmentRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so fetchData is not called after a failure.
        ResultKt.throwOnFailure(result);
        HomeViewModel cardTopViewModel = fragment.getViewModel();
        cardTopViewModel.getClass();
        // The launch is fire-and-forget: this lambda finishes at once and does not wait for the
        // fetch (fetchData launches fetchString in the view model's scope).
        cardTopViewModel.fetchData();
        return kotlin.Unit.INSTANCE;
    }
}
