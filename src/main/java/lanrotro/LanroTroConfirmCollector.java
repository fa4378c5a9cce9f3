package lanrotro;

import app.error.dialog.ErrorDialogNavigator;
import lanrotro.confirm.ApplyLanroTroFailure;
import lanrotro.confirm.LanroTroConfirmViewModel;
import lanrotro.confirm.LanroTroLogoutFailure;
import lanrotro.confirm.Idle;
import lanrotro.confirm.LoadLanroTroConfirmInfoFailure;
import jp.branovo.cr.lanrotro.confirm.ui.LanroTroConfirmFragment;
import app.api.model.M_2;

/**
 * Coroutine body that acts on one emitted event. create copies the event into result before
 * invokeSuspend runs.
 */
public final class LanroTroConfirmCollector extends Ea.j_2 implements Ma.e_2 {
    public Object result;
    public final LanroTroConfirmFragment fragment;
    public final LanroTroConfirmViewModel viewModel;

    public LanroTroConfirmCollector(LanroTroConfirmFragment cardloanconfirmfragment,
                                     final LanroTroConfirmViewModel cardloanconfirmviewmodel, final Ca.e_2 continuation) {
        super(0x02, continuation);
        fragment = cardloanconfirmfragment;
        viewModel = cardloanconfirmviewmodel;
    }

    @Override
    public final Ca.e_2 create(final Object obj, final Ca.e_2 continuation) {
        final LanroTroConfirmCollector collector = new LanroTroConfirmCollector(this.fragment, viewModel,
                continuation);
        collector.result = obj;
        return collector;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((LanroTroConfirmCollector) create(obj,
                (Ca.e_2) obj2)).invokeSuspend(M_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final Da.a_2 suspended = Da.a_2.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure from the previous step.
        p5.p_2.D(obj);
        final Object event = result;
        // Each failure type sends its error entity to the fragment. Events of other types, apart
        // from Idle, are ignored.
        if (event instanceof LoadLanroTroConfirmInfoFailure) {
            LanroTroConfirmFragment.observeState(fragment, ((LoadLanroTroConfirmInfoFailure) event).errorEntity);
        } else if (event instanceof ApplyLanroTroFailure) {
            LanroTroConfirmFragment.observeState(fragment, ((ApplyLanroTroFailure) event).errorEntity);
        } else if (event instanceof LanroTroLogoutFailure) {
            LanroTroConfirmFragment.observeState(fragment, ((LanroTroLogoutFailure) event).errorEntity);
        } else {
            // Idle is treated here as a no-network condition, and the navigator must be an
            // ErrorDialogNavigator.
            if (event instanceof Idle) {
                ((ErrorDialogNavigator) viewModel.navigator).showNoNetworkError();
            }
        }
        return M_2.a;
    }
}
