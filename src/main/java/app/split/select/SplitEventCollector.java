/*
 * Coroutine body for one screen event from the split selection view model. create copies the
 * fragment and view model into a new instance and stores the event; invoke builds that instance
 * and runs it at once. Loaded and updated events both rebind the fragment's content. A no-network
 * event shows an error through the view model's navigator, and other events are ignored. The body
 * never suspends.
 */
package app.split.select;

import jp.branovo.cr.split.select.ui.SymeVoFragment;

import app.symevo.SymeVoViewModel;
import app.symevo.SymeVoEvent;
import app.symevo.SymeVoLoaded;
import app.symevo.SymeVoUpdated;
import app.symevo.SymeVoNoNetwork;

import app.error.dialog.ErrorDialogNavigator;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SplitEventCollector extends SuspendLambda implements Function2 {
    public final SymeVoFragment fragment;
    public final SymeVoViewModel viewModel;
    /**
     * Set only by create; if invokeSuspend runs without it, the null fails every instanceof check
     * and nothing happens.
     */
    public Object event;

    public SplitEventCollector(SymeVoFragment fragment, SymeVoViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any event is handled.
        ResultKt.throwOnFailure($result);
        SymeVoEvent event = (SymeVoEvent) this.event;
        if (event instanceof SymeVoLoaded) {
            SymeVoFragment.bindContent(this.fragment, ((SymeVoLoaded) event).content);
        } else if (event instanceof SymeVoUpdated) {
            SymeVoFragment.bindContent(this.fragment, ((SymeVoUpdated) event).content);
        } else if (event instanceof SymeVoNoNetwork) {
            // The view model's navigator must implement ErrorDialogNavigator, or this cast throws
            // ClassCastException.
            ErrorDialogNavigator navigator = (ErrorDialogNavigator) this.viewModel.navigator;
            navigator.showNoNetworkError();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        SplitEventCollector collector = new SplitEventCollector(this.fragment, this.viewModel, $completion);
        collector.event = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SplitEventCollector collector = (SplitEventCollector) this.create((SymeVoEvent) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }
}
