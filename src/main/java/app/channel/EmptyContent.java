/*
 * Singleton content whose length is always zero and whose string form is the literal EmptyContent.
 */
package app.channel;

import app.content.BaseContent;

public final class EmptyContent extends BaseContent {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Long getContentLength() {
        return Long.valueOf(0);
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
