/*
 * Holds a fixed byte sequence, decoded from a hex string once at class load.
 */
package zip;

import okio.ByteString;

public abstract class DeflateConstants {
    public static final ByteString trailer;

    static {
        ByteString.Companion.getClass();
        trailer = ByteString.Companion.decodeHex("000000ffff");
    }
}
