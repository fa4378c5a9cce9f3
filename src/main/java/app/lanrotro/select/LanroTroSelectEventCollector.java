/*
 * Suspend lambda run for each emitted selection state. It handles two failure states by passing
 * their error entity to the fragment's observeState, and it shows the no-network error through the
 * view model's navigator when the state is Loading. create binds each new state to a fresh
 * instance, and invoke runs the body at once. The body never suspends and always returns Unit.
 */
package app.lanrotro.select;

import app.error.dialog.ErrorDialogNavigator;

import lanrotro.select.LanroTroLogoutFailed;
import lanrotro.select.LanroTroState;
import lanrotro.select.LanroTroSelectViewModel;
import lanrotro.select.LoadLanroTroSelectInfoFailed;
import lanrotro.select.Loading;

import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFragment;


public final class LanroTroSelectEventCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LanroTroSelectFragment fragment;
    /**
     * The state handed to create; invoke casts it to LanroTroState before storing it.
     */
    public Object event;
    public final LanroTroSelectViewModel viewModel;

    public LanroTroSelectEventCollector(LanroTroSelectFragment lanroTroSelectFragment, LanroTroSelectViewModel lanroTroSelectViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = lanroTroSelectFragment;
        this.viewModel = lanroTroSelectViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LanroTroSelectEventCollector lanroTroSelectEventCollector = new LanroTroSelectEventCollector(this.fragment, this.viewModel, continuation);
        lanroTroSelectEventCollector.event = obj;
        return lanroTroSelectEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a LanroTroState fails this cast before any handling runs.
        LanroTroSelectEventCollector lanroTroSelectEventCollector = (LanroTroSelectEventCollector) create((LanroTroState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        lanroTroSelectEventCollector.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it, so no state is handled.
        kotlin.ResultKt.throwOnFailure(obj);
        LanroTroState lanroTroState = (LanroTroState) this.event;
        // Checks run in order and at most one branch fires. Both failure states go to observeState
        // with their own errorEntity, and Loading calls showNoNetworkError, which needs the
        // navigator to be an ErrorDialogNavigator or the cast throws.
        if (lanroTroState instanceof LoadLanroTroSelectInfoFailed) {
            LanroTroSelectFragment.observeState(this.fragment, ((LoadLanroTroSelectInfoFailed) lanroTroState).errorEntity);
        } else if (lanroTroState instanceof LanroTroLogoutFailed) {
            LanroTroSelectFragment.observeState(this.fragment, ((LanroTroLogoutFailed) lanroTroState).errorEntity);
        } else if (lanroTroState instanceof Loading) {
            ((ErrorDialogNavigator) this.viewModel.navigator).showNoNetworkError();
        }
        // Any other state falls through with no action.
        return kotlin.Unit.INSTANCE;
    }
}
