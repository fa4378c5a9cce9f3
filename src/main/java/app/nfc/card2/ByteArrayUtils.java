/*
 * Static helpers for the NFC card readers, in three groups: byte, hex and text conversions;
 * prebuilt ISO 7816-4 SELECT and READ BINARY commands with the TLV tag lists for each card file;
 * and a TLV parser with helpers that split a name. A reader selects a file with one of the command
 * constants, reads it, and passes the bytes with the matching tag array to parseTlv to get only
 * the wanted values. Text records are JIS X 0208 byte pairs, decoded by setting each byte's high
 * bit and reading the result as EUC-JP. The class keeps no mutable state.
 */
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

    /**
     * The private constructor means the class is never instantiated; it is only a static holder.
     */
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

    /**
     * Indexed by a nibble from 0 to 15, it gives the upper-case hex digit that toHex writes.
     */
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /** Two upper-case hex digits a byte, e.g. {0x90, 0x00} gives "9000"; null gives null. */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The high nibble is masked after the shift because a negative byte sign-extends: 0x90
            // is -112, -112 >> 4 is -7, and the low four bits of -7 are 9, which picks '9'.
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
        // A negative length throws here, and a range past the end throws in arraycopy, so a
        // partial slice is never returned.
        byte[] out = new byte[length];
        System.arraycopy(bytes, offset, out, 0, length);
        return out;
    }

    /** first followed by second; a null part counts as empty. */
    public static byte[] concat(byte[] first, byte[] second) {
        // Null parts become empty arrays, so concat(null, null) gives a zero-length array and
        // never null.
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
        // The index counts characters, not bytes: index 3 reads bytes 6 and 7.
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
            // Zero-length records are dropped along with nulls, so callers can treat every kept
            // record as holding at least one byte.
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
        // Steps two bytes at a time over whole characters only; the bound i + 1 < length leaves
        // out a trailing odd byte, and i / 2 turns the byte offset into a character index, so a
        // first byte of 0x75 at offset 4 gives index 2.
        for (int i = 0; i + 1 < text.length; i += 2) {
            // The & 0xFF reads the byte as unsigned, so a first byte of 0x80 or above also counts
            // instead of reading as negative.
            if ((text[i] & 0xFF) >= 0x75) {
                out.add(i / 2);
            }
        }
        return out;
    }

    /** An exception as the text appended to a 99999 message: its class and message. */
    public static String exceptionMessage(Exception e) {
        // String.valueOf gives "null" for a null exception; otherwise it gives the exception's
        // toString, which is the class name followed by the message when there is one.
        return String.valueOf(e);
    }

    /**
     * A field of digits or plain text (UTF-8); a missing or empty field gives JSONObject.NULL.
     */
    public static Object decodeString(byte[] bytes) {
        // Returns JSONObject.NULL instead of null so that the result can be put into a JSONObject
        // as an explicit null value.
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
        // The length is rounded down to even, so a 5-byte text gives 4 bytes; an empty text gives
        // an empty String, not JSONObject.NULL.
        byte[] euc = new byte[text.length - text.length % 2];
        for (int i = 0; i < euc.length; i++) {
            // Setting bit 7 turns each JIS row or cell byte into its EUC-JP form, so the pair 0x30
            // 0x21 becomes 0xB0 0xA1.
            euc[i] = (byte) (text[i] | 0x80);
        }
        return new String(euc, Charset.forName("EUC-JP"));
    }

    /** The text of one record: its bytes less head bytes at the front and tail at the end. */
    public static byte[] textPart(byte[] record, int head, int tail) {
        // Returns null, not an empty array, when head and tail together are longer than the
        // record; when they equal its length, the result is empty.
        if (record == null || record.length < head + tail) {
            return null;
        }
        return slice(record, head, record.length - head - tail);
    }

    /** The text (decodeText) of each record that holds one, as textPart cuts it, in order. */
    public static List<String> decodeTextList(List<byte[]> records, int head, int tail) {
        List<String> out = new ArrayList<>();
        // Runs over the output of toByteArrayList, so null and empty records are skipped before
        // cutting; a record shorter than head plus tail is skipped as well.
        for (byte[] record : toByteArrayList(records)) {
            byte[] text = textPart(record, head, tail);
            if (text != null) {
                // The cast holds because text is never null here, so decodeText returns a String
                // and not JSONObject.NULL.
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
        // Uses the standard alphabet with padding, so the bytes 0x01 0x02 give "AQI=".
        return Base64.getEncoder().encodeToString(keyId);
    }

    /** The two parts joined by a comma. */
    public static String combine(String first, String second) {
        // A null part appears as the text "null", so combine("a", null) gives "a,null".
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
        // Kind 4 has a PIN only as number 1, so kind 4 with pinNumber 2 falls through to 14101;
        // kinds 6 and 10 take any pinNumber other than 1 as the second PIN.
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
        // Any source other than 2 reads the passed strings, so source 1 is not checked on its own.
        if (source == 2) {
            // A null cache is treated like a cache without the entry, which leads to 12002.
            pin = cache == null ? null : cache.get(type);
        } else {
            pin = pinNumber == 1 ? pin1 : pin2;
        }
        // A cached value that is null or not a String counts as no PIN.
        if (!(pin instanceof String) || ((String) pin).isEmpty()) {
            return 12002;
        }
        String text = (String) pin;
        if (text.length() != 4) {
            return 12007;
        }
        for (int i = 0; i < text.length(); i++) {
            // Only ASCII digits pass; full-width and other Unicode digits give 12008, and "12a4"
            // fails at index 2.
            if (text.charAt(i) < '0' || text.charAt(i) > '9') {
                return 12008;
            }
        }
        return 0;
    }

    // ---- The card commands (ISO 7816-4 SELECT, CLA 00 INS A4) and the tags of the card files ----
    // A SELECT by AID is 00 A4 04 0C Lc AID; a SELECT of an elementary file is 00 A4 02 0C 02 and
    // its file identifier, which CardSession's reads send before their READ BINARY commands.

    private static byte[] selectAid(int... aid) {
        // Byte 0, the CLA, is left at zero; Lc is the AID length, so a 16-byte AID gives a 21-byte
        // command.
        byte[] out = new byte[5 + aid.length];
        out[1] = (byte) 0xA4;
        out[2] = 0x04;
        out[3] = 0x0C;
        out[4] = (byte) aid.length;
        for (int i = 0; i < aid.length; i++) {
            out[5 + i] = (byte) aid[i];
        }
        return out;
    }

    private static byte[] selectFile(int id) {
        // The two-byte identifier is split high byte first, so 0x2F01 gives 2F and then 01.
        return new byte[]{0x00, (byte) 0xA4, 0x02, 0x0C, 0x02, (byte) (id >> 8), (byte) id};
    }

    /** SELECT of the master file (no data). */
    private static byte[] selectMasterFile() {
        return new byte[]{0x00, (byte) 0xA4, 0x00, 0x00};
    }

    /** Tags first..first+count-1, each as two hex digits. */
    private static String[] tagRange(int first, int count) {
        String[] out = new String[count];
        for (int i = 0; i < count; i++) {
            // Each tag is one byte as two hex digits, so tagRange(0xA1, 3) gives A1, A2, A3.
            out[i] = toHex(new byte[]{(byte) (first + i)});
        }
        return out;
    }

    private static String[] join(String[]... parts) {
        List<String> out = new ArrayList<>();
        for (String[] part : parts) {
            // Keeps the order, so the first part's tags come first; this puts each flag tag before
            // its item tags.
            out.addAll(java.util.Arrays.asList(part));
        }
        return out.toArray(new String[0]);
    }

    // The driving licence: master file, its PIN files 0001/0002 and its common data 2F01, and the
    // three applications DF1 (entries), DF2 (photo) and DF3.
    private static final int[] LICENSE_DF1 = {0xA0, 0x00, 0x00, 0x02, 0x31, 0x01, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Like DF1, each AID is zero-padded to 16 bytes, so its SELECT carries Lc 0x10.
     */
    private static final int[] LICENSE_DF2 = {0xA0, 0x00, 0x00, 0x02, 0x31, 0x02, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static final int[] LICENSE_DF3 = {0xA0, 0x00, 0x00, 0x02, 0x48, 0x03, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Static fields initialise from top to bottom, so the AID arrays must stay above the commands
     * built from them; if they were moved below, selectAid would receive null.
     */
    public static final byte[] selectCommand = selectMasterFile();
    /**
     * These carry the same bytes as userCommand and resultCommand; under ISO 7816-4, which file a
     * select of an elementary file reaches depends on the DF that is current.
     */
    public static final byte[] pin1Reference = selectFile(0x0001);
    public static final byte[] pin2Reference = selectFile(0x0002);
    /** The common data (card ID 45, version 46), 17 bytes. */
    public static final byte[] keyCommand = selectFile(0x2F01);
    /**
     * These are tag values, not file ids: parseTlv compares them with the hex of each record's
     * tag.
     */
    public static final String[] keyTags = {"45", "46"};
    /**
     * Selects DF1; the files from templateCommand through screenCommand are read after it.
     */
    public static final byte[] secondSelectCommand = selectAid(LICENSE_DF1);
    /** DF1's external characters of the entries: two glyphs. */
    public static final byte[] templateCommand = selectFile(0x0003);
    public static final String[] templateTags = {"01", "02"};
    /** The character codes under which templateTags' glyphs are looked up. */
    public static final String[] templateKeys = {"7521", "7522"};
    /** DF1's external characters of the changes: flag A0 ("11" when present), five glyphs. */
    public static final byte[] licenseCommand = selectFile(0x0005);
    /**
     * Gives A1 to A5, the same count as licenseKeys.
     */
    public static final String[] licenseItemTags = tagRange(0xA1, 5);
    /**
     * The flag A0 comes first, so the full list is A0 to A5, six tags.
     */
    public static final String[] licenseTags = join(new String[]{"A0"}, licenseItemTags);
    public static final String[] licenseKeys = {"7523", "7524", "7525", "7526", "7527"};
    /** DF1's entries (tags 11 to 33), 880 bytes. */
    public static final byte[] userCommand = selectFile(0x0001);
    /**
     * 0x23 is 35 tags, 11 through 33 in hex.
     */
    public static final String[] userTags = tagRange(0x11, 0x23);
    /** The four licence conditions. */
    public static final String[] userNameTags = tagRange(0x1C, 4);
    /** The dates of the eighteen licence categories. */
    public static final String[] caTags = tagRange(0x22, 18);
    /** DF1's domicile, 82 bytes. */
    public static final byte[] resultCommand = selectFile(0x0002);
    public static final String[] resultTags = {"31"};
    /** DF1's change records: flag 50 ("11" when changed), then eight lists of eight and one of 15. */
    public static final byte[] recordCommand = selectFile(0x0004);
    /**
     * Fifteen tags, 51 through 5F.
     */
    public static final String[] recordItemTags = tagRange(0x51, 15);
    public static final String[] departureTags = tagRange(0x60, 8);
    public static final String[] destFlagTags = tagRange(0x68, 8);
    public static final String[] lessonFlagTags = tagRange(0x70, 8);
    public static final String[] undockerTags = tagRange(0x78, 8);
    public static final String[] shipLicTags = tagRange(0x80, 8);
    public static final String[] shipTags = tagRange(0x88, 8);
    /**
     * Starts at 0x98, so tags 90 to 97 are in none of these lists and parseTlv leaves them out.
     */
    public static final String[] voyageTags = tagRange(0x98, 8);
    /**
     * The flag 50 comes first, then the lists in the order given here.
     */
    public static final String[] recordTags = join(new String[]{"50"}, recordItemTags, departureTags,
            destFlagTags, lessonFlagTags, undockerTags, shipLicTags, shipTags, voyageTags);
    /** DF1's change records of the domicile: flag AA ("11" when changed), five records. */
    public static final byte[] attributeCommand = selectFile(0x0006);
    /**
     * Tags AB to AF, after the flag AA.
     */
    public static final String[] attributeItemTags = tagRange(0xAB, 5);
    public static final String[] attributeTags = join(new String[]{"AA"}, attributeItemTags);
    /** DF1's signature file, 578 bytes. */
    public static final byte[] screenCommand = selectFile(0x0007);
    /**
     * Six tags, B1 to B6.
     */
    public static final String[] screenTags = tagRange(0xB1, 6);
    public static final byte[] thirdSelectCommand = selectAid(LICENSE_DF2);
    /** DF2's photo, 2005 bytes. */
    public static final byte[] faceCommand = selectFile(0x0001);
    /**
     * A two-byte tag; parseTlv prefers the longest listed tag that matches, so 5F40 is read as one
     * tag and not as 5F.
     */
    public static final String[] faceTags = {"5F40"};

    // The card-type read selects each card's applications in turn; the first select of each is
    // the one that a card of another type answers with 6A82.
    public static final byte[] myNumberSelect1 = selectAid(0xD3, 0x92, 0x10, 0x00, 0x31, 0x00, 0x01, 0x01, 0x04, 0x08);
    /**
     * These are ten-byte AIDs, so each of these selects is 15 bytes long.
     */
    public static final byte[] myNumberSelect2 = selectAid(0xD3, 0x92, 0xF0, 0x00, 0x26, 0x01, 0x00, 0x00, 0x00, 0x01);
    public static final byte[] myNumberSelect3 = selectAid(0xD3, 0x92, 0x10, 0x00, 0x31, 0x00, 0x01, 0x01, 0x04, 0x02);
    public static final byte[] licenseSelect1 = selectAid(LICENSE_DF1);
    public static final byte[] licenseSelect2 = selectAid(LICENSE_DF2);
    public static final byte[] licenseSelect3 = selectAid(LICENSE_DF3);
    /**
     * The master file select carries no data, so it is 4 bytes, while the others carry an AID.
     */
    public static final byte[] licenseSelect4 = selectMasterFile();
    // The residence card: its application, then the master file's common data (C0) and card
    // kind (C1).
    private static final int[] RESIDENCE_AP = {0xA0, 0x00, 0x00, 0x02, 0x47, 0x10, 0x01};
    /**
     * A seven-byte AID gives a 12-byte select.
     */
    public static final byte[] residenceSelect1 = selectAid(RESIDENCE_AP);
    public static final byte[] residenceSelect2 = selectMasterFile();
    public static final byte[] residenceSelect3 = selectFile(0x0001);
    public static final byte[] residenceSelect4 = selectFile(0x0002);
    /**
     * Has the same bytes as residenceSelect3, just as residenceReadCommand2 has the same bytes as
     * residenceSelect4.
     */
    public static final byte[] residenceReadCommand1 = selectFile(0x0001);
    public static final String[] residenceTags1 = {"C0"};
    public static final byte[] residenceReadCommand2 = selectFile(0x0002);
    public static final String[] residenceTags2 = {"C1"};

    /**
     * The values of a card file's TLV records whose tag (as hex digits, e.g. "45" or "5F40") is
     * one of tags, the first record of each tag; lengths in BER form (81 xx, 82 xx xx). Reading
     * stops where a record would run past the data (the zero fill and status word after it).
     */
    public static java.util.HashMap<String, byte[]> parseTlv(byte[] data, String[] tags) {
        // BER lengths are on by default.
        return parseTlv(data, tags, true);
    }

    /** As parseTlv(data, tags), with one-byte lengths only when berLength is false. */
    public static java.util.HashMap<String, byte[]> parseTlv(byte[] data, String[] tags, boolean berLength) {
        java.util.HashMap<String, byte[]> out = new java.util.HashMap<>();
        List<String> wanted = java.util.Arrays.asList(tags);
        int p = 0;
        while (data != null && p < data.length) {
            // The tag is one byte wide unless a longer listed tag, such as 5F40, matches the bytes
            // at p; the longest match wins.
            int tagLength = 1;
            for (String tag : tags) {
                int n = tag.length() / 2;
                // The check p + n <= data.length keeps the slice inside the data before the
                // comparison.
                if (p + n <= data.length && tag.equals(toHex(slice(data, p, n))) && n > tagLength) {
                    tagLength = n;
                }
            }
            String tag = toHex(slice(data, p, tagLength));
            p += tagLength;
            // A tag with no length byte after it ends the parse.
            if (p >= data.length) {
                break;
            }
            // Lengths are read as unsigned bytes, so 0x82 reads as 130 and not -126.
            int length = data[p++] & 0xFF;
            // Above 0x80, the low seven bits give how many length bytes follow, so 82 03 70 is a
            // length of 0x0370, which is 880; 0x80 itself and a plain 0x7F are taken as literal
            // lengths.
            if (berLength && length > 0x80) {
                int count = length & 0x7F;
                if (p + count > data.length) {
                    break;
                }
                length = 0;
                for (int i = 0; i < count; i++) {
                    length = (length << 8) | (data[p++] & 0xFF);
                }
            }
            if (p + length > data.length) {
                break;
            }
            // Only the first record of each tag is kept; a later repeat is stepped over but not
            // stored.
            if (wanted.contains(tag) && !out.containsKey(tag)) {
                out.put(tag, slice(data, p, length));
            }
            // Every record, wanted or not, is stepped over by its length, so values nested inside
            // a record are never searched.
            p += length;
        }
        return out;
    }

    /** length bytes from offset; length 0 takes the rest of the array. */
    public static byte[] subArray(byte[] bytes, int offset, int length) {
        // A length of 0 means to the end: subArray(b, 2, 0) on 10 bytes gives 8 bytes.
        return slice(bytes, offset, length == 0 ? bytes.length - offset : length);
    }

    // A name that also holds the previous name is written as JIS X 0208 text "name（previous）":
    // the full-width parentheses are 0x214A and 0x214B.
    private static int findChar(byte[] text, int code, int from) {
        // Steps two bytes at a time from the from index, so codes match only on character
        // boundaries when from is even; a null text gives -1.
        for (int i = from; text != null && i + 1 < text.length; i += 2) {
            // Joins the pair big-endian, so the bytes 0x21 0x4A make 0x214A.
            if (((text[i] & 0xFF) << 8 | (text[i + 1] & 0xFF)) == code) {
                return i;
            }
        }
        return -1;
    }

    /** True when text holds a previous name in full-width parentheses. */
    public static boolean hasDualForm(byte[] text) {
        int open = findChar(text, 0x214A, 0);
        // The close mark is searched for only after the open mark, so a close that comes before
        // the open does not count.
        return open >= 0 && findChar(text, 0x214B, open + 2) >= 0;
    }

    /** The text less its parenthesised previous name (call only when hasDualForm). */
    public static byte[] getMainForm(byte[] text) {
        int open = findChar(text, 0x214A, 0);
        int close = findChar(text, 0x214B, open + 2);
        // Keeps the bytes before the open mark and after the close mark: with open at 4 and close
        // at 10, it keeps bytes 0 to 3 and bytes 12 onward.
        return concat(slice(text, 0, open), slice(text, close + 2, text.length - close - 2));
    }

    /** The previous name inside the parentheses (call only when hasDualForm). */
    public static byte[] getAltForm(byte[] text) {
        int open = findChar(text, 0x214A, 0);
        int close = findChar(text, 0x214B, open + 2);
        // Takes the bytes between the two marks: open at 4 and close at 10 give bytes 6 to 9,
        // which are two characters.
        return slice(text, open + 2, close - open - 2);
    }
}
