package coroutines2;

import functions.TwoArgFunction;

/** Context of a coroutine, made of elements that are looked up by key. */
public interface CoroutineContext {
    /** Returns the element stored under the given key. */
    ContextElement get(PageType key);

    /** Accumulates the elements of this context, starting from the accumulator and applying the operation. */
    Object fold(Object accumulator, TwoArgFunction operation);

    /** Returns a context containing the elements of this context and of the other one. */
    CoroutineContext plus(CoroutineContext other);

    /** Returns a context containing the elements of this context, without the one of the given key. */
    CoroutineContext minusKey(PageType key);
}
