/*
 * Reacts to each MireRexAction emitted for a MireRexExchangeInfoFragment and its view model.
 * invoke builds a new instance through create, which copies both references and stores the
 * incoming action. invokeSuspend then dispatches on the action's type. Both failure actions pass
 * their errorEntity to the fragment's static observeUiState, and Reset dismisses through the view
 * model's navigator.
 */
package mirerex.exchange.nav;

import mirerex.exchange.MireRexAction;
import mirerex.exchange.MireRexExchangeInfoViewModel;
import mirerex.exchange.LoadMireRexListFailed;
import mirerex.exchange.LogoutFailed;
import mirerex.exchange.Reset;
import navigation.GiftDetailDismisser;
import jp.branovo.cr.gift.exchange.ui.MireRexExchangeInfoFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ExchangeInfoEffectHandler extends SuspendLambda implements Function2<MireRexAction, Continuation<? super Unit>, Object> {
    /**
     * Set only by create, and read once by invokeSuspend on the same instance.
     */
    public Object action;
    public final MireRexExchangeInfoFragment fragment;
    public final MireRexExchangeInfoViewModel viewModel;

    public ExchangeInfoEffectHandler(MireRexExchangeInfoFragment mireRexExchangeInfoFragment, MireRexExchangeInfoViewModel mireRexExchangeInfoViewModel, Continuation continuation) {
        super(2, continuation);
        this.fragment = mireRexExchangeInfoFragment;
        this.viewModel = mireRexExchangeInfoViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ExchangeInfoEffectHandler exchangeInfoEffectHandler = new ExchangeInfoEffectHandler(this.fragment, this.viewModel, continuation);
        exchangeInfoEffectHandler.action = obj;
        return exchangeInfoEffectHandler;
    }

    @Override
    public final Object invoke(MireRexAction mireRexAction, Continuation<? super Unit> continuation) {
        return ((ExchangeInfoEffectHandler) create(mireRexAction, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before the action is read.
        ResultKt.throwOnFailure(obj);
        MireRexAction mireRexAction = (MireRexAction) this.action;
        // Actions of any other type match no branch and are ignored. The Reset branch needs the
        // navigator to be a GiftDetailDismisser, or the cast throws ClassCastException.
        if (mireRexAction instanceof LoadMireRexListFailed) {
            MireRexExchangeInfoFragment.observeUiState(this.fragment, ((LoadMireRexListFailed) mireRexAction).errorEntity);
        } else if (mireRexAction instanceof LogoutFailed) {
            MireRexExchangeInfoFragment.observeUiState(this.fragment, ((LogoutFailed) mireRexAction).errorEntity);
        } else if (mireRexAction instanceof Reset) {
            ((GiftDetailDismisser) this.viewModel.navigator).dismiss();
        }
        return Unit.INSTANCE;
    }
}
