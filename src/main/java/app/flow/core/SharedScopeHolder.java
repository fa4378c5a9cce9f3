/*
 * Creates one LayoutResult from PostCheckContext.instance through SharedFactories.create and
 * shares it statically.
 */
package app.flow.core;

import app.collections.LayoutResult;
import io.ktor.utils.io.SharedFactories;

public abstract class SharedScopeHolder {
    public static final LayoutResult scope = SharedFactories.create(PostCheckContext.instance);
}
