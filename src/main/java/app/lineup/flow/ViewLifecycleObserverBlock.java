package app.lineup.flow;

import app.creditcard2.CreditCardViewModel;
import app.creditcard2.TellaDorLoader;

import intrinsics.CoroutineSingletons;

import io.ktor.utils.io.O_2;

import jp.branovo.cr.cardsetting.ui.CardSettingFragment;

import app.api.model.UnitValue;

/**
 * Two-argument suspend block that builds a TellaDorLoader for the fragment's view model.
 */
public final class ViewLifecycleObserverBlock extends coroutinejvm.SuspendLambda implements functions.TwoArgFunction {

    public final CardSettingFragment fragment;

    public ViewLifecycleObserverBlock(CardSettingFragment creditCardFragment, coroutines2.Continuation2 continuation) {
        super(2, continuation);
        fragment = creditCardFragment;
    }

    @Override
    public final coroutines2.Continuation2 create(Object obj, coroutines2.Continuation2 continuation) {
        return new ViewLifecycleObserverBlock(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.J_2 coroutine = (kotlinx.coroutines.J_2) obj;
        coroutines2.Continuation2 continuation = (coroutines2.Continuation2) obj2;
        ViewLifecycleObserverBlock block = (ViewLifecycleObserverBlock) create(coroutine, continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // Runs the body directly and always returns UnitValue, never the suspension marker.
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the view model is read.
        app.common2.ResultKt.throwOnFailure(obj);
        int state = CardSettingFragment.DEFAULT_STATE;
        CreditCardViewModel viewModel = fragment.getViewModel();
        TellaDorLoader loader = new TellaDorLoader(viewModel, null);
        O_2.F(viewModel.scope, null, 0, loader, 3);
        return UnitValue.INSTANCE;
    }
}
