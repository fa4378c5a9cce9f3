/*
 * Holds one shared PageType constant built with arguments 0, 0, null, 7 and null.
 */
package app.util3;

public abstract class ChannelDefaults {
    public static final PageType defaults = new PageType(0, 0, null, 7, null);
}
