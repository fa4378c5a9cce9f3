/*
 * Marker interface over CloseableStream, so any implementer is still Closeable.
 */
package app.io.closeable;

public interface CloseableSource extends CloseableStream {

}
