/*
 * A Closeable contract with untyped write and read methods; implementers decide what read returns.
 */
package app.buffer.pool;

import java.io.Closeable;

public interface ResourceSink
extends Closeable {
    public void write(Object value);

    public Object read();
}
