/*
 * Flow collector that hands each emitted value and its continuation to the wrapped function. It
 * returns the suspension marker if the function suspended, and Unit otherwise.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitWrapper implements FlowCollector {
  public final Function2 collector;

  public EmitWrapper(Function2 collector) {
    this.collector = collector;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    Object object = collector.invoke(value, continuation);
    return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
  }
}
