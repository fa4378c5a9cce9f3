package app.nfc.card2;

import java.util.ArrayList;
import java.util.List;

/**
 * Byte and hex conversions for the NFC card readers, the licence's JIS X 0208 text records (two
 * bytes a character) and the ISO 7816-4 command headers that the card sessions send.
 */
public final class ByteArrayUtils {

    private ByteArrayUtils() {
    }

    /**
     * ISO 7816-4 VERIFY header (CLA INS P1 P2); P2 0x80 names the PIN of the selected file. The
     * caller appends Lc and the PIN digits.
     */
    public static final byte[] VERIFY_COMMAND = {0x00, 0x20, 0x00, (byte) 0x80};

    /**
     * ISO 7816-4 READ BINARY (CLA INS P1 P2 Le): P1 and P2 hold the offset, written by the caller;
     * Le 0x00 asks for as many bytes as the card gives at once.
     */
    public static final byte[] READ_BINARY_COMMAND = {0x00, (byte) 0xB0, 0x00, 0x00, 0x00};

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /** Two upper-case hex digits a byte, e.g. {0x90, 0x00} gives "9000"; null gives null. */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }

    /** The bytes as hex digits, as toHex; a one-byte flag 0x11 gives "11". */
    public static String bytesToString(byte[] bytes) {
        return toHex(bytes);
    }

    /** length bytes from offset; throws when the range runs past the array. */
    public static byte[] slice(byte[] bytes, int offset, int length) {
        byte[] out = new byte[length];
        System.arraycopy(bytes, offset, out, 0, length);
        return out;
    }

    /** first followed by second; a null part counts as empty. */
    public static byte[] concat(byte[] first, byte[] second) {
        byte[] a = first == null ? new byte[0] : first;
        byte[] b = second == null ? new byte[0] : second;
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /**
     * The code of the index-th character of JIS X 0208 text (two bytes a character) as four hex
     * digits, the key under which the licence's external characters are looked up.
     */
    public static String readCharCode(byte[] text, int index) {
        return toHex(slice(text, index * 2, 2));
    }

    /** The code of the index-th character of one record, as readCharCode. */
    public static String decodeCharAt(byte[] record, int index) {
        return readCharCode(record, index);
    }

    /** The records that hold text, in order; null and empty records are left out. */
    public static List<byte[]> toByteArrayList(List<byte[]> records) {
        List<byte[]> out = new ArrayList<>();
        if (records == null) {
            return out;
        }
        for (byte[] record : records) {
            if (record != null && record.length > 0) {
                out.add(record);
            }
        }
        return out;
    }

    /**
     * The character indexes of JIS X 0208 text whose code lies outside the standard rows 1 to 84
     * (first byte 0x75 and above: the user-defined rows and beyond), which the card uses for
     * external characters.
     */
    public static List<Integer> toIndexList(byte[] text) {
        List<Integer> out = new ArrayList<>();
        if (text == null) {
            return out;
        }
        for (int i = 0; i + 1 < text.length; i += 2) {
            if ((text[i] & 0xFF) >= 0x75) {
                out.add(i / 2);
            }
        }
        return out;
    }
}
