/*
 * Coroutine body run once per event from an OblaLorViewModel. Loaded, LoadFailed and Updated
 * events each carry a state that goes to the fragment's observeState. A NoNetworkError makes the
 * view model's navigator show the no-network dialog. invoke makes a new instance through create,
 * stores the event in L$0 and runs invokeSuspend at once, so the body never suspends.
 */
package app.oblalor;

import app.cashing.confirm.OblaLorEvent;
import app.cashing.confirm.OblaLorViewModel;
import app.cashing.confirm.Loaded;
import app.cashing.confirm.LoadFailed;
import app.cashing.confirm.NoNetworkError;
import app.cashing.confirm.Updated;
import app.error.dialog.ErrorDialogNavigator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import jp.branovo.cr.cashing.confirm.ui.OblaLorFragment;

import kotlin.Unit;

public final class ConfirmEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The event for this run; create sets it before invokeSuspend reads it.
     */
    public Object L$0;
    public final OblaLorFragment fragment;
    public final OblaLorViewModel viewModel;

    public ConfirmEventCollector(OblaLorFragment oblaLorFragment, OblaLorViewModel oblaLorViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = oblaLorFragment;
        this.viewModel = oblaLorViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        OblaLorEvent oblaLorEvent = (OblaLorEvent) this.L$0;
        if (oblaLorEvent instanceof Loaded) {
            OblaLorFragment.observeState(this.fragment, ((Loaded) oblaLorEvent).state);
        } else if (oblaLorEvent instanceof LoadFailed) {
            OblaLorFragment.observeState(this.fragment, ((LoadFailed) oblaLorEvent).state);
        } else if (oblaLorEvent instanceof Updated) {
            OblaLorFragment.observeState(this.fragment, ((Updated) oblaLorEvent).state);
        } else if (oblaLorEvent instanceof NoNetworkError) {
            ((ErrorDialogNavigator) this.viewModel.navigator).showNoNetworkError();
        }
        // Events of any other type fall through with no effect.
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        ConfirmEventCollector confirmEventCollector = new ConfirmEventCollector(this.fragment, this.viewModel, continuation2);
        confirmEventCollector.L$0 = obj;
        return confirmEventCollector;
    }

    /**
     * A fresh instance per call keeps one event's L$0 apart from the next; Unit is passed as the
     * resume value.
     */
    public final Object invoke(Object obj, Object obj2) {
        Object[] continuation = {(OblaLorEvent) obj, (Continuation) obj2};
        ((ConfirmEventCollector) create(continuation[0], (Continuation) continuation[1])).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
