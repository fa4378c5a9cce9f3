package app.cashing;

import app.api.model.UnitValue;

import coroutines2.Continuation2;

import functions.TwoArgFunction;

import intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes each value to the action and maps any non-suspending result to Unit.
 */
public final class LambdaCollector implements FlowCollector {
    public final TwoArgFunction action;

    public LambdaCollector(TwoArgFunction twoArgFunction) {
        this.action = twoArgFunction;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation2 continuation) {
        Object invoke = this.action.invoke(obj, continuation);
        // The suspended marker must pass through unchanged so the caller suspends too.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : UnitValue.INSTANCE;
    }
}
