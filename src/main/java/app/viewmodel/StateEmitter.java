/*
 * Coroutine body of arity two that copies the userId of each AboutAppViewState it receives into
 * the shared binding's userId.
 */
package app.viewmodel;

import Ea.j_2;

import app.common2.p_2;

import app.aboutapp.AboutAppViewState;

import app.ui.mirerex.BaseBinding;

import app.api.model.M_2;

public final class StateEmitter extends j_2 implements Ma.e_2 {
    /**
     * Set by create to the value to handle; read back in invokeSuspend.
     */
    public Object emittedValue;
    public final BaseBinding state;

    public StateEmitter(BaseBinding dataBinding, Ca.e_2 continuation) {
        state = dataBinding;
        super(2, continuation);
    }

    @Override
    public final Ca.e_2 create(Object value, Ca.e_2 continuation) {
        // Each call builds a new instance tied to the same binding and carrying the value.
        StateEmitter adapter = new StateEmitter(state, continuation);
        adapter.emittedValue = value;
        return adapter;
    }

    @Override
    public final Object invoke(Object value, Object continuationObject) {
        return ((StateEmitter) create((AboutAppViewState) value, (Ca.e_2) continuationObject))
                .invokeSuspend(M_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Da.a_2 suspended = Da.a_2.COROUTINE_SUSPENDED;
        p_2.D($result);
        AboutAppViewState adapter = (AboutAppViewState) emittedValue;
        // Replaces the binding's current userId with the state's userId.
        state.userId.setValue(adapter.userId);
        return M_2.a;
    }
}
