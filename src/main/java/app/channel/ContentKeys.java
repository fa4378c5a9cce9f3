/*
 * Five distinct ContentKey instances, each created once when the class loads and shared as static
 * constants.
 */
package app.channel;

import attributes.ContentKey;

public abstract class ContentKeys {
    public static final ContentKey firstKey = new ContentKey();
    public static final ContentKey secondKey = new ContentKey();
    public static final ContentKey thirdKey = new ContentKey();
    public static final ContentKey fourthKey = new ContentKey();
    public static final ContentKey fifthKey = new ContentKey();
}
