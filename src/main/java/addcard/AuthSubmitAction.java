/*
 * Runs one step that flags the add-card screen state and then asks the renewal de-authenticate use
 * case to act on the view model's appId. invoke builds a fresh instance through create and runs
 * invokeSuspend at once, so the body never suspends and the caller always gets UnitValue.INSTANCE
 * back. Results come back through two CardBrandAction callbacks bound to the same view model.
 */
package addcard;

import coroutines2.Continuation2;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.t0_2;

import support.SupportUtils;
import suspending.SuspendLambda;
import app.api.model.UnitValue;
import app.auth.usecase.AuthIdParameters;

public final class AuthSubmitAction extends SuspendLambda implements TwoArgFunction {
    public final AddCardViewModel viewModel;

    public AuthSubmitAction(AddCardViewModel addCardViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = addCardViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new AuthSubmitAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AuthSubmitAction create = (AuthSubmitAction) create((CoroutineScope) obj, (Continuation2) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        create.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SupportUtils.throwOnFailure(obj);
        AddCardViewModel addCardViewModel = this.viewModel;
        t0_2 uiState;
        Object value;
        // Re-reads uiState and retries until uiState.i returns true for the value just read and
        // its copy, so a write that lands between the read and the update is not lost; this copy
        // sets the fourth flag false and the fifth true.
        do {
            uiState = addCardViewModel.uiState;
            value = uiState.getValue();
        } while (!uiState.i(value, TaltaFenState.copy((TaltaFenState) value, null, null, null, false, true, 15)));
        String str = addCardViewModel.appId;
        // The flag update above has already been applied when a null appId throws here.
        if (str == null) {
            throw new IllegalArgumentException("AuthId must not be null");
        }
        AuthIdParameters authIdParameters = new AuthIdParameters(str);
        // The two callbacks differ only in their int argument, 1 and 2, and both go to request
        // with the parameters.
        addcard.CardBrandAction cardBrandAction = new addcard.CardBrandAction(addCardViewModel, 1);
        addcard.CardBrandAction cardBrandAction2 = new addcard.CardBrandAction(addCardViewModel, 2);
        addCardViewModel.getRenewalDeAuthenticateCreditCardUseCase().request(authIdParameters, cardBrandAction, cardBrandAction2);
        return UnitValue.INSTANCE;
    }
}
