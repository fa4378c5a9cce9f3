/*
 * Reacts to one lineup event per call. create copies the fragment and view model into a new
 * instance and stores the event there; invoke then runs invokeSuspend on that copy and returns
 * Unit. Failure events send their errorEntity to the fragment's observeState, Loading dismisses
 * through the view model's navigator, and any other event does nothing.
 */
package app.mirerex.nav;

import kotlin.ResultKt;

import app.gift.lineup.GiftLineupViewModel;
import app.gift.lineup.LineupEvent;
import app.gift.lineup.Loading;
import app.gift.lineup.LoadMireRexListFailed;
import app.gift.lineup.LogoutFailed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import navigation.GiftDetailDismisser;

import kotlin.jvm.functions.Function2;

import internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jp.branovo.cr.gift.lineup.ui.MireRexLineupFragment;

public final class LineupEventContinuation extends SuspendLambda implements Function2 {
    public final MireRexLineupFragment fragment;
    public final GiftLineupViewModel viewModel;
    /**
     * Set only by create; an instance made straight from the constructor keeps null, fails every
     * instanceof test, and returns Unit without acting.
     */
    public Object event;

    public LineupEventContinuation(MireRexLineupFragment fragment, GiftLineupViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        LineupEventContinuation lambda = new LineupEventContinuation(this.fragment, this.viewModel, continuation);
        lambda.event = event;
        return lambda;
    }

    @Override
    public final Object invoke(Object event, Object continuationArg) {
        // An event that is not a LineupEvent throws ClassCastException here, before any branch
        // runs.
        LineupEventContinuation lambda = (LineupEventContinuation)this.create((LineupEvent)event, (Continuation)continuationArg);
        UnitValue unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LineupEvent lineupEvent = (LineupEvent)this.event;
        if(lineupEvent instanceof LoadMireRexListFailed) {
            MireRexLineupFragment.observeState(this.fragment, ((LoadMireRexListFailed)lineupEvent).errorEntity);
        } else if(lineupEvent instanceof LogoutFailed) {
            MireRexLineupFragment.observeState(this.fragment, ((LogoutFailed)lineupEvent).errorEntity);
        } else if(lineupEvent instanceof Loading) {
            ((GiftDetailDismisser)viewModel.navigator).dismiss();
        }
        return Unit.INSTANCE;
    }
}
