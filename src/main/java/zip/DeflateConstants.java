package zip;

import buffers.ByteString;
import buffers.ByteStringCompanion;

/**
 * Holds the five-byte tail that a raw deflate sync flush leaves.
 */
public abstract class DeflateConstants {
    public static final ByteString trailer;

    static {
        // Forces the ByteString companion to initialise before decodeHex is used.
        ByteString.Companion.getClass();
        trailer = ByteStringCompanion.decodeHex("000000ffff");
    }
}
