package app.lanrotro.select;

import lanrotro.select.LanroTroSelectViewModel;
import lanrotro.select.IntegerStateUpdate;

import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFragment;

import app.api.model.M_2;

/**
 * Parses the text of the amount field and sends it to the view model as an integer state update.
 */
public final class AmountParseCoroutine extends Ea.j_2 implements Ma.e_2 {
    public final LanroTroSelectFragment fragment;
    public Object input;

    public AmountParseCoroutine(LanroTroSelectFragment fragment, Ca.e_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Ca.e_2 create(Object value, Ca.e_2 completion) {
        AmountParseCoroutine result = new AmountParseCoroutine(this.fragment, completion);
        result.input = value;
        return result;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs the body at once; the result of invokeSuspend is discarded and Unit is always
        // returned.
        AmountParseCoroutine result = (AmountParseCoroutine) create((java.lang.CharSequence) value, (Ca.e_2) completion);
        M_2 unit = M_2.a;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Da.a_2 coroutineSingletons = Da.a_2.COROUTINE_SUSPENDED;
        p5.p_2.D(result);
        java.lang.CharSequence charSequence = (java.lang.CharSequence) this.input;
        // An empty field counts as zero.
        int amount = charSequence.length() == 0 ? 0 : Integer.parseInt(charSequence.toString());
        LanroTroSelectViewModel viewmodel = this.fragment.getViewModel();
        viewmodel.getClass();
        // Index 0 picks which integer field the update sets.
        IntegerStateUpdate update = new IntegerStateUpdate(0, new Integer(amount));
        viewmodel.stateHolder.dispatch(update);
        return M_2.a;
    }
}
