/*
 * Marker interface adding nothing to Closeable; implementers only supply close().
 */
package app.io.closeable;

import java.io.Closeable;

public interface CloseableResource extends Closeable {

}
