package app.lanrotro.select;

import app.error.dialog.ErrorDialogNavigator;

import lanrotro.select.LanroTroLogoutFailed;
import lanrotro.select.LanroTroState;
import lanrotro.select.LanroTroSelectViewModel;
import lanrotro.select.LoadLanroTroSelectInfoFailed;
import lanrotro.select.Loading;

import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFragment;

import app.api.model.M_2;

/**
 * Reacts to each card loan state: load or logout failures go to error handling, and Loading
 * triggers the no-network error.
 */
public final class LanroTroSelectEventCollector extends Ea.j_2 implements Ma.e_2 {
    public final LanroTroSelectFragment fragment;
    public Object event;
    public final LanroTroSelectViewModel viewModel;

    public LanroTroSelectEventCollector(LanroTroSelectFragment lanroTroSelectFragment, LanroTroSelectViewModel lanroTroSelectViewModel, Ca.e_2 continuation) {
        super(2, continuation);
        this.fragment = lanroTroSelectFragment;
        this.viewModel = lanroTroSelectViewModel;
    }

    @Override
    public final Ca.e_2 create(Object obj, Ca.e_2 continuation) {
        LanroTroSelectEventCollector lanroTroSelectEventCollector = new LanroTroSelectEventCollector(this.fragment, this.viewModel, continuation);
        lanroTroSelectEventCollector.event = obj;
        return lanroTroSelectEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LanroTroSelectEventCollector lanroTroSelectEventCollector = (LanroTroSelectEventCollector) create((LanroTroState) obj, (Ca.e_2) obj2);
        M_2 unitValue = M_2.a;
        lanroTroSelectEventCollector.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Held but unused, since the body never suspends.
        Da.a_2 coroutineSingletons = Da.a_2.COROUTINE_SUSPENDED;
        p5.p_2.D(obj);
        LanroTroState lanroTroState = (LanroTroState) this.event;
        // The two failure states are handled alike, each passing its own errorEntity.
        if (lanroTroState instanceof LoadLanroTroSelectInfoFailed) {
            LanroTroSelectFragment.observeState(this.fragment, ((LoadLanroTroSelectInfoFailed) lanroTroState).errorEntity);
        } else if (lanroTroState instanceof LanroTroLogoutFailed) {
            LanroTroSelectFragment.observeState(this.fragment, ((LanroTroLogoutFailed) lanroTroState).errorEntity);
        } else if (lanroTroState instanceof Loading) {
            ((ErrorDialogNavigator) this.viewModel.navigator).showNoNetworkError();
        }
        return M_2.a;
    }
}
