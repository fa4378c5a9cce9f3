package app.oblalor;

import coroutines2.Continuation2;
import runtime.intrinsics.CoroutineSingletons;

import functions.TwoArgFunction;

import app.api.model.UnitValue;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector passing each value to the action with the caller's continuation.
 */
public final class FlowActionCollector implements FlowCollector {
    public final TwoArgFunction action;

    public FlowActionCollector(TwoArgFunction twoArgFunction) {
        this.action = twoArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        TwoArgFunction lambdaExpr = this.action;
        Continuation2 continuation22 = continuation2;
        Object invoke = lambdaExpr.invoke(obj, continuation22);
        // A suspension marker passes through so the caller suspends; any other result becomes
        // Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : UnitValue.INSTANCE;
    }
}
