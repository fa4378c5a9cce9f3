/*
 * Collects the web ID, password and expiry month entered on the add-card screen and sends them,
 * with appId and card brand, to the renewal re-authenticate use case. invoke makes a new instance
 * via create and runs invokeSuspend at once, returning UnitValue.INSTANCE without suspending. The
 * screen state is flagged before the request goes out, and the outcome returns through
 * CardBrandAction callbacks with codes 3 and 4.
 */
package addcard;

import coroutines2.Continuation2;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;


import jp.branovo.cr.views.datepicker.YearMonth;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.a0_2;
import kotlinx.coroutines.flow.t0_2;

import support.SupportUtils;
import suspending.SuspendLambda;
import app.api.model.UnitValue;
import app.auth.usecase.TellaDorParameters;
import jp.branovo.cr.core.utils.DateHelpersKt;

public final class SaveCardDetailsAction extends SuspendLambda implements TwoArgFunction {
    public final AddCardViewModel viewModel;

    public SaveCardDetailsAction(AddCardViewModel addCardViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = addCardViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SaveCardDetailsAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveCardDetailsAction create = (SaveCardDetailsAction) create((CoroutineScope) obj, (Continuation2) obj2);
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
        // Retry loop: reads uiState and repeats until uiState.i returns true for that value and
        // its copy, so a concurrent change forces a fresh attempt; this copy sets the fourth flag
        // true and the fifth false, the reverse of AuthSubmitAction.
        do {
            uiState = addCardViewModel.uiState;
            value = uiState.getValue();
        } while (!uiState.i(value, TaltaFenState.copy((TaltaFenState) value, null, null, null, true, false, 23)));
        a0_2 state = addCardViewModel.state;
        String str = ((TaltaFenState) state.a.getValue()).webIdUiState.value;
        String str2 = ((TaltaFenState) state.a.getValue()).passwordUiState.value;
        YearMonth yearMonth = ((TaltaFenState) state.a.getValue()).yearMonthUiState.value;
        String str3 = addCardViewModel.appId;
        // Unlike AuthSubmitAction, a missing appId is sent as an empty string instead of throwing.
        if (str3 == null) {
            str3 = "";
        }
        // The expiry value is the year's digits followed by DateHelpersKt.toTwoDigitString of the
        // month.
        TellaDorParameters tellaDorParameters = new TellaDorParameters(str3, str, str2, yearMonth.getYear() + DateHelpersKt.toTwoDigitString(yearMonth.getMonth()), addCardViewModel.cardBrand.toEntity());
        addcard.CardBrandAction cardBrandAction = new addcard.CardBrandAction(addCardViewModel, 3);
        addcard.CardBrandAction cardBrandAction2 = new addcard.CardBrandAction(addCardViewModel, 4);
        addCardViewModel.getRenewalReAuthenticateCreditCardUseCase().request(tellaDorParameters, cardBrandAction, cardBrandAction2);
        return UnitValue.INSTANCE;
    }
}
