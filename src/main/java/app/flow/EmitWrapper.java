package app.flow;

import coroutines2.Continuation2;

import intrinsics.CoroutineSingletons;

import functions.TwoArgFunction;

import app.api.model.UnitValue;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitWrapper implements FlowCollector {
  public final TwoArgFunction collector;

  public EmitWrapper(TwoArgFunction collector) {
    this.collector = collector;
  }

  @Override
  public final Object emit(Object value, Continuation2 continuation) {
    Object object = collector.invoke(value, continuation);
    // The suspension marker must pass through unchanged so the caller suspends; any other result
    // becomes unit.
    return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : UnitValue.INSTANCE;
  }
}
