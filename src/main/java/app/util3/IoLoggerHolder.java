/*
 * Wraps EventItem.instance in a synchronized Lazy, so the logger is built once, on first access.
 */
package app.util3;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class IoLoggerHolder {
    public static final Lazy logger = LazyKt.lazy(EventItem.instance);
}
