/*
 * Reads maxCopySize once from the system property io.ktor.utils.io.max.copy.size. It falls back to
 * 500 when the property is absent, blocked by a security manager, or not an integer.
 */
package app.util3;

import kotlin.text.StringsKt;

public abstract class CopyLimits {
    public static final int maxCopySize;

    static {
        Integer parsed;
        String property = null;
        try {
            property = System.getProperty("io.ktor.utils.io." + "max.copy.size");
        } catch (SecurityException unused) {
        }
        int i = 500;
        if (property != null && (parsed = StringsKt.toIntOrNull(property)) != null) {
            i = parsed.intValue();
        }
        maxCopySize = i;
    }
}
