package coroutines2;

/** An element of the coroutine context. */
public interface ContextElement extends CoroutineContext {
    /** The key that defines the identity of this context element. */
    PageType getKey();
}
