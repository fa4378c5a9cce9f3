/*
 * Marker interface: a context element that adds no members.
 */
package coroutines2;

public interface ContinuationInterceptor extends ContextElement {
}
