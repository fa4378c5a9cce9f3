/*
 * Implements ErrorHandler but carries only a public map that keeps its keys in insertion order.
 */
package app.registry2;

import java.util.LinkedHashMap;

import app.error.ErrorHandler;

public final class CachedItem implements ErrorHandler {

    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<Object, Object>();

}
