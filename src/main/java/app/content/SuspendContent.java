/*
 * Content that writes its own body into a ByteWriteChannel, taking a continuation and returning an
 * Object result.
 */
package app.content;

import Ea.j_2;
import io.ktor.utils.io.ByteWriteChannel;


public abstract class SuspendContent extends BaseContent2 {
    public SuspendContent() {
        super(null);
    }

    public abstract Object writeTo(final ByteWriteChannel channel, final j_2 continuation);
}
