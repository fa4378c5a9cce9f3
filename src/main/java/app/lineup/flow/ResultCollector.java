/*
 * Handles an ErrorEntity passed to invoke by handing it to the shared API error handler. invoke
 * builds a fresh copy through create and stores the error in that copy. It then runs invokeSuspend
 * on the copy at once, which builds callbacks bound to the view model and the error and passes
 * them to handleApiError. The body never suspends, so invoke always returns Unit.
 */
package app.lineup.flow;

import app.creditcard2.CreditCardViewModel;

import kotlin.jvm.functions.Function2;

import app.gift.exchange.GiftLineupActionHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.error2.ErrorEntity;

import kotlin.Unit;
import jp.branovo.cr.core.utils.ErrorHelpersKt;

public final class ResultCollector extends coroutinejvm.SuspendLambda implements Function2 {

    public final CreditCardViewModel viewModel;
    /**
     * Set only by create; it holds the passed value, which invokeSuspend reads back as an
     * ErrorEntity.
     */
    public Object error;

    public ResultCollector(CreditCardViewModel viewModel, coroutines2.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final coroutines2.Continuation create(Object obj, coroutines2.Continuation continuation) {
        ResultCollector listenErrorResult = new ResultCollector(viewModel, continuation);
        listenErrorResult.error = obj;
        return listenErrorResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorEntity error = (ErrorEntity) obj;
        coroutines2.Continuation continuation = (coroutines2.Continuation) obj2;
        // A new instance per call keeps the error of one call from leaking into another.
        ResultCollector listenErrorResult = (ResultCollector) create(error, continuation);
        UnitValue unit = Unit.INSTANCE;
        listenErrorResult.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        ErrorEntity error = (ErrorEntity) this.error;
        CreditCardViewModel creditCardViewModel = viewModel;
        ErrorResultCallback invoke = new ErrorResultCallback(creditCardViewModel, error, 0);
        ErrorResultCallback baseViewModel2 = new ErrorResultCallback(creditCardViewModel, error, 1);
        GiftLineupActionHandler baseViewModel3 = new GiftLineupActionHandler(8, creditCardViewModel, error);
        ripple.FillInSetTarget navigationCommand = new ripple.FillInSetTarget(creditCardViewModel, 16);
        ErrorHandler information = new ErrorHandler(creditCardViewModel, error);
        ErrorHelpersKt.handleApiError(error, invoke, baseViewModel2, baseViewModel3, navigationCommand, null, null, information);
        return Unit.INSTANCE;
    }
}
