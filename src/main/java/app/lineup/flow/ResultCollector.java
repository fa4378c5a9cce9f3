package app.lineup.flow;

import app.creditcard2.CreditCardViewModel;

import functions.TwoArgFunction;

import app.gift.exchange.GiftLineupActionHandler;

import intrinsics.CoroutineSingletons;

import app.error2.ErrorEntity;

import app.api.model.UnitValue;

/**
 * Handles one ErrorEntity by building the error callbacks for CreditCardViewModel.
 */
public final class ResultCollector extends coroutinejvm.SuspendLambda implements TwoArgFunction {

    public final CreditCardViewModel viewModel;
    public Object error;

    public ResultCollector(CreditCardViewModel viewModel, coroutines2.Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final coroutines2.Continuation2 create(Object obj, coroutines2.Continuation2 continuation) {
        ResultCollector listenErrorResult = new ResultCollector(viewModel, continuation);
        // The error is stored on the new instance because invokeSuspend reads it from this field,
        // not from its argument.
        listenErrorResult.error = obj;
        return listenErrorResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any emission that is not an ErrorEntity throws ClassCastException at this cast.
        ErrorEntity error = (ErrorEntity) obj;
        coroutines2.Continuation2 continuation = (coroutines2.Continuation2) obj2;
        ResultCollector listenErrorResult = (ResultCollector) create(error, continuation);
        UnitValue unit = UnitValue.INSTANCE;
        listenErrorResult.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any callback is built.
        app.common2.ResultKt.throwOnFailure(obj);
        ErrorEntity error = (ErrorEntity) this.error;
        CreditCardViewModel creditCardViewModel = viewModel;
        ErrorResultCallback invoke = new ErrorResultCallback(creditCardViewModel, error, 0);
        // Takes the same view model and error as the callback above and differs only in the last
        // argument, 1 instead of 0.
        ErrorResultCallback baseViewModel2 = new ErrorResultCallback(creditCardViewModel, error, 1);
        GiftLineupActionHandler baseViewModel3 = new GiftLineupActionHandler(8, creditCardViewModel, error);
        ripple.FillInSetTarget navigationCommand = new ripple.FillInSetTarget(creditCardViewModel, 16);
        ErrorHandler information = new ErrorHandler(creditCardViewModel, error);
        io.ktor.utils.io.internal.y_2.A(error, invoke, baseViewModel2, baseViewModel3, navigationCommand, null, null, information, null, 176);
        return UnitValue.INSTANCE;
    }
}
