package app.nfc.card2;

import app.pin.PinType;

import org.json.JSONObject;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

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

    /** An exception as the text appended to a 99999 message: its class and message. */
    public static String exceptionMessage(Exception e) {
        return String.valueOf(e);
    }

    /**
     * A field of digits or plain text (UTF-8); a missing or empty field gives JSONObject.NULL.
     */
    public static Object decodeString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return JSONObject.NULL;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * JIS X 0208 text (two bytes a character, each byte 0x21 to 0x7E) as a String, read as EUC-JP
     * with the high bit set on each byte; a trailing odd byte is dropped.
     */
    public static Object decodeText(byte[] text) {
        if (text == null) {
            return JSONObject.NULL;
        }
        byte[] euc = new byte[text.length - text.length % 2];
        for (int i = 0; i < euc.length; i++) {
            euc[i] = (byte) (text[i] | 0x80);
        }
        return new String(euc, Charset.forName("EUC-JP"));
    }

    /** The text of one record: its bytes less head bytes at the front and tail at the end. */
    public static byte[] textPart(byte[] record, int head, int tail) {
        if (record == null || record.length < head + tail) {
            return null;
        }
        return slice(record, head, record.length - head - tail);
    }

    /** The text (decodeText) of each record that holds one, as textPart cuts it, in order. */
    public static List<String> decodeTextList(List<byte[]> records, int head, int tail) {
        List<String> out = new ArrayList<>();
        for (byte[] record : toByteArrayList(records)) {
            byte[] text = textPart(record, head, tail);
            if (text != null) {
                out.add((String) decodeText(text));
            }
        }
        return out;
    }

    /** Each record that holds data as hex digits (bytesToString), in order. */
    public static List<String> convertList(List<byte[]> records) {
        List<String> out = new ArrayList<>();
        for (byte[] record : toByteArrayList(records)) {
            out.add(bytesToString(record));
        }
        return out;
    }

    /** A key identifier as Base64 (no line breaks). */
    public static String formatKeyId(byte[] keyId) {
        return Base64.getEncoder().encodeToString(keyId);
    }

    /** The two parts joined by a comma. */
    public static String combine(String first, String second) {
        return first + "," + second;
    }

    /**
     * Checks a PIN before it is sent to the card: kind is the card kind (4 My Number card print
     * information, 6 print information with the number, 10 driving licence), source 1 takes pin1
     * or pin2 (as pinNumber says) and source 2 the PIN cached under the kind's PinType. Returns 0
     * for four digits, 12002 when no PIN is set, 12007 for another length, 12008 for a non-digit
     * and 14101 for a kind or number that has no PIN.
     */
    public static int validateInput(int kind, int source, int pinNumber, String pin1, String pin2, Map cache) {
        PinType type;
        if (kind == 4 && pinNumber == 1) {
            type = PinType.MYNUMBERCARD_CARDPRINTINFO_PIN;
        } else if (kind == 6) {
            type = pinNumber == 1 ? PinType.MYNUMBERCARD_CARDPRINTINFO_PIN : PinType.MYNUMBERCARD_MYNUMBER_PIN;
        } else if (kind == 10) {
            type = pinNumber == 1 ? PinType.DRIVERLICENSE_PIN1 : PinType.DRIVERLICENSE_PIN2;
        } else {
            return 14101;
        }
        Object pin;
        if (source == 2) {
            pin = cache == null ? null : cache.get(type);
        } else {
            pin = pinNumber == 1 ? pin1 : pin2;
        }
        if (!(pin instanceof String) || ((String) pin).isEmpty()) {
            return 12002;
        }
        String text = (String) pin;
        if (text.length() != 4) {
            return 12007;
        }
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) < '0' || text.charAt(i) > '9') {
                return 12008;
            }
        }
        return 0;
    }
}
