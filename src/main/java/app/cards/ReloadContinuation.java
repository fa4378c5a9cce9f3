/*
 * A suspend lambda that, run in a coroutine scope, starts a reload on the details fragment's view
 * model. Its body launches ReloadDetailsAction in the view model's viewModelScope with an empty
 * context and default start, then returns Unit at once without waiting. The reload therefore does
 * not depend on the caller's scope; it is cancelled when the view model is cleared.
 */
package app.cards;

import androidx.lifecycle.ViewModelKt;
import app.carddetails.DetailsViewModel;
import app.carddetails.ReloadDetailsAction;
import jp.branovo.cr.top.details.ui.DetailsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ DetailsFragment fragment;

    public ReloadContinuation(DetailsFragment detailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = detailsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadContinuation(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Unlike lambdas whose invoke always returns Unit, this one returns the body's result,
        // which is Unit here too.
        return ((ReloadContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int i = DetailsFragment.INITIAL_PAGE;
        DetailsViewModel detailsViewModel = this.fragment.getViewModel();
        // getClass null-checks the view model, so a missing one throws before anything is
        // launched.
        detailsViewModel.getClass();
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(detailsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReloadDetailsAction(detailsViewModel, null));
        return Unit.INSTANCE;
    }
}
