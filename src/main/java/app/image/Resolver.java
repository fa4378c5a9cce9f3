/*
 * One operation that resolves a value from a view-tree-observer target.
 */
package app.image;

import target.ViewTreeObserverTarget;

public interface Resolver {
    Object resolve(ViewTreeObserverTarget viewTreeObserverTarget);
}
