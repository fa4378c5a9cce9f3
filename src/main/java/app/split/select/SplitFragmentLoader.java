package app.split.select;

import androidx.lifecycle.v0_2;

import jp.branovo.cr.split.select.ui.SymeVoFragment;

import app.symevo.SymeVoViewModel;
import app.symevo.SymeVoViewModelLoader;

import app.common2.CommonFunctions;

import coroutines2.Continuation2;

import intrinsics.CoroutineSingletons;

import suspendlambda.SuspendLambda;

import functions.TwoArgFunction;

import io.ktor.utils.io.O_2;

import app.api.model.UnitValue;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that starts loading the split selection inside the view model's scope. The load
 * then follows that scope's lifetime, not the fragment's.
 */
public final class SplitFragmentLoader extends SuspendLambda implements TwoArgFunction {
    public final SymeVoFragment fragment;

    public SplitFragmentLoader(SymeVoFragment fragment, Continuation2 $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonFunctions.throwOnFailure($result);
        // This read of the static field is not used afterwards.
        int stable = SymeVoFragment.stable;
        SymeVoViewModel viewModel = this.fragment.getSelectViewModel();
        // launches the loader in the view model's scope
        O_2.F(v0_2.j(viewModel), null, 0, new SymeVoViewModelLoader(viewModel, null), 3);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        // The scope argument is ignored, because the body needs only the fragment.
        return new SplitFragmentLoader(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The launch does not suspend, so running the body once and returning unit is enough.
        SplitFragmentLoader loader = (SplitFragmentLoader) this.create((CoroutineScope) p1, (Continuation2) p2);
        UnitValue unit = UnitValue.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }
}
