/*
 * Wraps a source so that the exception from a failed read is kept in error for later inspection
 * and is still thrown to the caller.
 */
package app.imageload;

import streams.EnumMapping;
import streams.PageType;

public final class ErrorTrackingSource extends streams.DisplayContent2 {
    public Exception error;

    public ErrorTrackingSource(EnumMapping source) {
        super(source);
    }

    @Override
    public final long read(PageType sink, long byteCount) {
        try {
            return super.read(sink, byteCount);
        } catch (Exception error) {
            this.error = error;
            throw error;
        }
    }
}
