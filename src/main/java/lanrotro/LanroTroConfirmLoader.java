package lanrotro;

import androidx.lifecycle.v0_2;
import lanrotro.confirm.LanroTroConfirmViewModel;
import lanrotro.confirm.LogoutCoroutine;
import io.ktor.utils.io.O_2;
import jp.branovo.cr.lanrotro.confirm.ui.LanroTroConfirmFragment;
import app.api.model.M_2;

/**
 * Coroutine body that ignores its input and starts a logout.
 */
public final class LanroTroConfirmLoader extends Ea.j_2 implements Ma.e_2 {

    public final LanroTroConfirmFragment fragment;

    public LanroTroConfirmLoader(LanroTroConfirmFragment cardloanconfirmfragment,
                                     final Ca.e_2 continuation) {
        super(0x02, continuation);
        this.fragment = cardloanconfirmfragment;
    }

    @Override
    public final Ca.e_2 create(final Object obj, final Ca.e_2 continuation) {
        return new LanroTroConfirmLoader(this.fragment,
                continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((LanroTroConfirmLoader) create(obj,
                (Ca.e_2) obj2)).invokeSuspend(M_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final Da.a_2 suspended = Da.a_2.COROUTINE_SUSPENDED;
        p5.p_2.D(obj);
        final LanroTroConfirmViewModel viewModel = fragment.getViewModel();
        // Launches the logout in the view model's scope.
        O_2.F(v0_2.j(viewModel), null, 0, new LogoutCoroutine(viewModel, null), 3);
        return M_2.a;
    }
}
