/*
 * Coroutine body, tied to one fragment, that starts a card-load job in the fragment's view model
 * scope. invoke builds a fresh instance through create and runs it at once with a unit result.
 * invokeSuspend never suspends, so the job it launches runs on its own after this body returns.
 */
package app.privaza.actions;

import app.common2.CoreHelpers;
import app.privaza.state.CardLoadAction;
import app.privaza.state.TellaDorViewModel;
import coroutines2.Continuation2;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import jp.branovo.cr.privaza.ui.PrivaZaInfoFragment;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import app.api.model.UnitValue;

/** ViewModel のスコープで CardLoadAction を起動するコルーチン */
public final class FragmentObserveCoroutine extends SuspendLambda implements TwoArgFunction {
    public final PrivaZaInfoFragment fragment;

    public FragmentObserveCoroutine(PrivaZaInfoFragment fragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    /**
     * create copies only the fragment, so each run starts from a new state machine. The value
     * argument is ignored.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new FragmentObserveCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FragmentObserveCoroutine) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the resume result is rethrown here, before any work starts.
        CoreHelpers.throwOnFailure(result);

        int requestCode = PrivaZaInfoFragment.REQUEST_CODE;

        TellaDorViewModel viewModel = fragment.getViewModel();
        // The job is launched in the view model's scope rather than this coroutine's, so it keeps
        // running after this body finishes.
        BuildersKt.launch$default(viewModel.scope, null, null, new CardLoadAction(viewModel, null), 3, null);
        return UnitValue.INSTANCE;
    }
}
