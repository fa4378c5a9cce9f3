/*
 * Suspend lambda that, when run with a J_2 argument, retries loading the MireRex list through the
 * fragment's view model. It does not load anything itself. It launches
 * RetryLoadMireRexListContinuation in the view model's own scope and returns Unit at once, so the
 * load follows the view model's lifetime and not that of the caller.
 */
package mirerex.exchange.nav;

import androidx.lifecycle.ViewModelKt;
import mirerex.exchange.MireRexExchangeInfoViewModel;
import mirerex.exchange.RetryLoadMireRexListContinuation;
import kotlinx.coroutines.BuildersKt;
import jp.branovo.cr.gift.exchange.ui.MireRexExchangeInfoFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.J_2;

public final class ExchangeInfoLoader extends SuspendLambda implements Function2<J_2, Continuation<? super Unit>, Object> {
    public final MireRexExchangeInfoFragment fragment;

    public ExchangeInfoLoader(MireRexExchangeInfoFragment mireRexExchangeInfoFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mireRexExchangeInfoFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The J_2 argument is ignored, and only the fragment is copied into the new instance.
        return new ExchangeInfoLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(J_2 coroutineScope, Continuation<? super Unit> continuation) {
        return ((ExchangeInfoLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int stable = MireRexExchangeInfoFragment.$stable;
        MireRexExchangeInfoViewModel viewModel = this.fragment.getViewModel();
        // In launch$default, the mask 3 leaves the first two arguments at their defaults: the
        // scope's own context and the default start mode.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new RetryLoadMireRexListContinuation(viewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
