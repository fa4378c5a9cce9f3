package app.dallatec.changeamount;

import app.dallatec.changeamount2.ChangeAmountViewModel;
import app.dallatec.changeamount2.TellaDorSuspendLambda;

import androidx.lifecycle.v0_2;

import io.ktor.utils.io.O_2;

import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragment;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body holding only the fragment; create copies it into a fresh instance per start.
 */
public final class ChangeAmountFragmentLaunch extends Ea.j_2 implements Ma.e_2 {

    public final DallaTecChangeAmountFragment fragment;

    public ChangeAmountFragmentLaunch(DallaTecChangeAmountFragment DallaTecChangeAmountFragment, Ca.e_2 completion) {
        super( 2,completion);
        this.fragment = DallaTecChangeAmountFragment;

    }


    @Override
    public final Object invoke(Object object,Object o1) {
       // A new instance is made per call so each run gets its own continuation state.
       return ((ChangeAmountFragmentLaunch) create((CoroutineScope) object,(Ca.e_2) o1)).invokeSuspend(app.api.model.M_2.a);
    }

    @Override
    public final Ca.e_2 create(Object value,Ca.e_2 completion2) {
        return new ChangeAmountFragmentLaunch(this.fragment,completion2);
    }



    @Override
    public final Object invokeSuspend(Object o) {
        Da.a_2 suspended = Da.a_2.COROUTINE_SUSPENDED;
            p5.p_2.D(o);


        int i = DallaTecChangeAmountFragment.DEFAULT_VALUE;
        ChangeAmountViewModel viewModel = this.fragment.getSeamlessViewModel();
        // launch in the view model's scope
        O_2.F(v0_2.j(viewModel), null, 0, new TellaDorSuspendLambda(viewModel, null), 3);
        return app.api.model.M_2.a;

    }


}
