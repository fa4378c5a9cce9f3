/*
 * Empty class implementing CloseableFactory; it adds no members of its own.
 */
package app.sqlite;

import app.io.closeable.CloseableFactory;

public final class DefaultOpenHelperFactory implements CloseableFactory {
}
