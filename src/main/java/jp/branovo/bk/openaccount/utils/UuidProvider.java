/*
 * Static-only; each call draws a fresh random version 4 UUID and returns it in its 36-character
 * hyphenated form.
 */
package jp.branovo.bk.openaccount.utils;

import java.util.UUID;

/**
 * The uuid sent with each card-reading request: a new random one for every call.
 */
public final class UuidProvider {
    private UuidProvider() {
    }

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}
