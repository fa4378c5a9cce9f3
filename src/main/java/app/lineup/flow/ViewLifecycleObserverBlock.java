/*
 * Starts loading for the fragment's view model by launching a TellaDorLoader in the view model's
 * own scope. invoke runs a fresh copy made by create at once. The body only launches and returns,
 * so the loading runs under the view model's scope rather than within this block.
 */
package app.lineup.flow;

import app.creditcard2.CreditCardViewModel;
import app.creditcard2.TellaDorLoader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;

import jp.branovo.cr.cardsetting.ui.CardSettingFragment;

import kotlin.Unit;

/**
 * Two-argument suspend block that builds a TellaDorLoader for the fragment's view model.
 */
public final class ViewLifecycleObserverBlock extends coroutinejvm.SuspendLambda implements functions.Function2 {

    public final CardSettingFragment fragment;

    public ViewLifecycleObserverBlock(CardSettingFragment creditCardFragment, coroutines2.Continuation continuation) {
        super(2, continuation);
        fragment = creditCardFragment;
    }

    @Override
    public final coroutines2.Continuation create(Object obj, coroutines2.Continuation continuation) {
        return new ViewLifecycleObserverBlock(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The coroutine scope argument is only cast and passed to create, which ignores it.
        kotlinx.coroutines.J_2 coroutine = (kotlinx.coroutines.J_2) obj;
        coroutines2.Continuation continuation = (coroutines2.Continuation) obj2;
        ViewLifecycleObserverBlock block = (ViewLifecycleObserverBlock) create(coroutine, continuation);
        UnitValue unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int state = CardSettingFragment.DEFAULT_STATE;
        CreditCardViewModel viewModel = fragment.getViewModel();
        TellaDorLoader loader = new TellaDorLoader(viewModel, null);
        // Mask 3 marks the first two arguments as defaulted, so launch uses its default context
        // and start mode.
        BuildersKt.launch$default(viewModel.scope, null, null, loader, 3, null);
        return Unit.INSTANCE;
    }
}
