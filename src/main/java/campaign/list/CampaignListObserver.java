/*
 * Suspend lambda bound to a CampaignListFragment that, when run, starts a LogoutCoroutine for the
 * fragment's view model and returns at once. invoke makes a fresh copy through create for the
 * given scope and continuation, then runs that copy's body directly. create copies only the
 * fragment reference, so the copies share the fragment and nothing else.
 */
package campaign.list;

import androidx.lifecycle.v0_2;
import app.cardlist.CampaignViewModel;
import app.cardlist.LogoutCoroutine;
import kotlin.ResultKt;
import continuations.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jp.branovo.cr.top.campaign.ui.CampaignListFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import runtime.SuspendLambda;

public final class CampaignListObserver extends SuspendLambda implements Function2 {

    public final CampaignListFragment this$0;

    public CampaignListObserver(CampaignListFragment campaignListFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = campaignListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CampaignListObserver(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to CoroutineScope, so any other type throws ClassCastException.
        // The scope is passed to create but is not stored.
        CampaignListObserver campaignListObserver = (CampaignListObserver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        // The body holds no suspension point, so its return value is not inspected and Unit is
        // returned directly.
        campaignListObserver.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the resume value carries a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        int i = CampaignListFragment.initialTabIndex;
        CampaignViewModel viewModel = this.this$0.getViewModel();
        // getClass() serves only as a null check: a null view model throws NullPointerException
        // here, before anything is launched.
        viewModel.getClass();
        // Launches the job in the view model's scope.
        kotlinx.coroutines.BuildersKt.launch(v0_2.j(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutCoroutine(viewModel, null));
        // launch returns right away with a Job that is not kept. The logout work runs in the
        // started coroutine, and this lambda does not wait for it.
        return Unit.INSTANCE;
    }
}
