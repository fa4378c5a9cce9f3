package app.lanrotro.select;

import androidx.lifecycle.v0_2;

import lanrotro.select.LanroTroSelectViewModel;
import lanrotro.select.LogoutAction;

import io.ktor.utils.io.O_2;

import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFragment;

import kotlinx.coroutines.CoroutineScope;

import app.api.model.M_2;

/**
 * Coroutine that starts a logout through the fragment's view model.
 */
public final class ViewModelLaunchCoroutine extends Ea.j_2 implements Ma.e_2 {
    public final LanroTroSelectFragment fragment;

    public ViewModelLaunchCoroutine(LanroTroSelectFragment lanroTroSelectFragment, Ca.e_2 continuation) {
        super(2, continuation);
        this.fragment = lanroTroSelectFragment;
    }

    @Override
    public final Ca.e_2 create(Object obj, Ca.e_2 continuation) {
        return new ViewModelLaunchCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelLaunchCoroutine viewModelLaunchCoroutine = (ViewModelLaunchCoroutine) create((CoroutineScope) obj, (Ca.e_2) obj2);
        M_2 unitValue = M_2.a;
        viewModelLaunchCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Da.a_2 coroutineSingletons = Da.a_2.COROUTINE_SUSPENDED;
        p5.p_2.D(obj);
        LanroTroSelectViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        // Starts the logout in the view model's scope.
        O_2.F(v0_2.j(viewModel), null, 0, new LogoutAction(viewModel, null), 3);
        return M_2.a;
    }
}
