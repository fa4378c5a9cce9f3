/*
 * Coroutine body whose only state is a fragment; create copies the fragment into each new
 * instance, and invoke runs that copy's body at once and returns the unit value. The body asks the
 * fragment for its view model on every run rather than caching it. It then launches
 * GalvaRexLaunchCoroutine with an empty context and default start.
 */
package app.galvarex;

import androidx.lifecycle.v0_2;

import app.common2.CommonFunctions;
import coroutines2.Continuation2;
import app.coroutine.SuspendBlock;
import app.intrinsics.SuspendState;
import app.api.model.UnitValue;

import functions.TwoArgFunction;


import jp.branovo.cr.galvarex.ui.GalvaRexFragment;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body tied to a fragment: it starts GalvaRexLaunchCoroutine in the view model's
 * scope and returns at once.
 */
public final class GalvaRexInitCoroutine extends SuspendBlock implements TwoArgFunction{

    public final GalvaRexFragment fragment;

    public GalvaRexInitCoroutine(GalvaRexFragment navHostController, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = navHostController;

    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        GalvaRexFragment GalvaRexFragment = this.fragment;
        return new GalvaRexInitCoroutine(GalvaRexFragment, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not used by create; only the fragment is carried over.
        GalvaRexInitCoroutine bottomSheetPaymentChange = (GalvaRexInitCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        UnitValue status = UnitValue.INSTANCE;
        bottomSheetPaymentChange.invokeSuspend(status);
        return status;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
        CommonFunctions.checkResult(obj);
        GalvaRexViewModel viewModel = this.fragment.getViewModel();
        // The launched coroutine gets a null continuation here and receives its own from launch;
        // default start schedules it instead of running it inline, so this body returns without
        // waiting for it.
        kotlinx.coroutines.BuildersKt.launch(v0_2.j(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GalvaRexLaunchCoroutine(viewModel, null));
        return UnitValue.INSTANCE;
    }
}
