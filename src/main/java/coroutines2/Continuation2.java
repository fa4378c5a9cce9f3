/*
 * Continuation callback exposing its context and receiving results through resumeWith.
 */
package coroutines2;

public interface Continuation2 {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
