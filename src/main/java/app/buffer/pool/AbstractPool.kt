/*
 * Base ResourceSink whose write and close calls perform no work.
 */
package app.buffer.pool

public abstract class AbstractPool : ResourceSink {

    public override fun write(instance: Any?) {
        /**
         * do nothing
         * */
    }

    final override fun close() {
    }
}
