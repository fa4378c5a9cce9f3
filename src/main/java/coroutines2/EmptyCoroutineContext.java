/*
 * Stateless singleton implementing PageType, shared through INSTANCE.
 */
package coroutines2;

public final class EmptyCoroutineContext implements PageType {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
}
