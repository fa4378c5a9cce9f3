/*
 * A suspend lambda that reacts to each Effect from the select screen's view model. Load and logout
 * failures pass their error entity to the fragment's static observeState, and a Loading effect
 * asks the view model's navigator, cast to ErrorDialogNavigator, to show the no-network error.
 * Other effects are ignored. create copies the fragment and view model into a new instance
 * carrying the effect, and invoke runs that copy's body once and returns Unit.
 */
package app.flow.bind;

import app.error.dialog.ErrorDialogNavigator;
import app.alvavex.AppDeQuareVelSelectViewModel;
import app.alvavex.Effect;
import app.alvavex.LoadSplitInfoFailed;
import app.alvavex.Loading;
import app.alvavex.LogoutFailed;
import jp.branovo.cr.appdesplitrevo.select.ui.AppDeQuareVelSelectFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EventHandlerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final /* synthetic */ AppDeQuareVelSelectFragment fragment;
    /**
     * Holds the view model, read only for its navigator in the Loading branch.
     */
    public final /* synthetic */ AppDeQuareVelSelectViewModel state;

    public EventHandlerContinuation(AppDeQuareVelSelectFragment appDeQuareVelSelectFragment, AppDeQuareVelSelectViewModel appDeQuareVelSelectViewModel, Continuation continuation) {
        super(2, continuation);
        this.fragment = appDeQuareVelSelectFragment;
        this.state = appDeQuareVelSelectViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventHandlerContinuation eventHandlerContinuation = new EventHandlerContinuation(this.fragment, this.state, continuation);
        eventHandlerContinuation.event = obj;
        return eventHandlerContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Effect effect = (Effect) obj;
        Continuation continuation = (Continuation) obj2;
        EventHandlerContinuation eventHandlerContinuation = (EventHandlerContinuation) create(effect, continuation);
        Unit unit = Unit.INSTANCE;
        eventHandlerContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed resume value before any effect is examined.
        kotlin.ResultKt.throwOnFailure(obj);
        Effect effect = (Effect) this.event;
        // The subtypes are tested in order; an effect that matches none falls through and still
        // returns Unit.
        if (effect instanceof LoadSplitInfoFailed) {
            AppDeQuareVelSelectFragment.observeState(this.fragment, ((LoadSplitInfoFailed) effect).getErrorEntity());
        } else if (effect instanceof LogoutFailed) {
            AppDeQuareVelSelectFragment.observeState(this.fragment, ((LogoutFailed) effect).getErrorEntity());
        } else if (effect instanceof Loading) {
            ((ErrorDialogNavigator) this.state.getNavigator()).showNoNetworkError();
        }
        return Unit.INSTANCE;
    }
}
