/*
 * Keeps a licence's change records and derives from them the latest name and address, as well as
 * the external characters inside each record's text. Every lookup first strips the fixed head with
 * ByteArrayUtils.textPart or decodeTextList and then works on two-byte JIS X 0208 characters, so
 * character index i starts at byte 2i. The methods come in pairs: each *TagsAt method lists which
 * character indexes hold external characters, and the matching *Tag method resolves one such index
 * through charLookup. The *Tag methods return null rather than throwing when a list is null, an
 * index lies past the end, or a text is too short.
 */
package license;

import app.nfc.card2.ByteArrayUtils;

import java.util.List;

/**
 * The change records of a driving licence (one record a change, in card order, null where the
 * card gave none): each name, address and domicile record holds a 15-byte head before its JIS X
 * 0208 text. The external characters that the texts name come from the same lookup as the
 * entries'. In the order of the card's lists: the change flag (50), the 15 other entries, the
 * new names as addressChanges (their previous names are domicileChanges, and cancelFlags tells
 * which record holds one), then nameChanges (new addresses), aliasChanges (new call names),
 * conditionChanges (remarks) and cancelChanges (spares); moreChanges and lastChanges (the last two
 * lists of eight) are read by nothing.
 */
public final class LicenseChangedEntries {
    /** The bytes of a change record before its text. */
    static final int RECORD_HEAD = 15;

    public final List<byte[]> nameChanges;
    public final List<byte[]> aliasChanges;
    public final List<byte[]> addressChanges;
    public final List<byte[]> domicileChanges;
    public final List<byte[]> otherEntries;
    public final List<byte[]> conditionChanges;
    public final List<byte[]> cancelChanges;
    public final List<Boolean> cancelFlags;
    public final boolean hasOtherEntries;
    public final ExternalCharLookup charLookup;

    public LicenseChangedEntries(boolean hasOtherEntries, List<byte[]> otherEntries,
            List<byte[]> addressChanges, List<byte[]> nameChanges, List<byte[]> aliasChanges,
            List<byte[]> conditionChanges, List<byte[]> cancelChanges, List<byte[]> moreChanges,
            List<byte[]> lastChanges, ExternalCharLookup charLookup, List<Boolean> cancelFlags,
            List<byte[]> domicileChanges) {
        // The lists are stored by reference, so later changes made by the caller show through.
        this.nameChanges = nameChanges;
        this.aliasChanges = aliasChanges;
        this.addressChanges = addressChanges;
        this.domicileChanges = domicileChanges;
        this.otherEntries = otherEntries;
        this.conditionChanges = conditionChanges;
        this.cancelChanges = cancelChanges;
        this.cancelFlags = cancelFlags;
        this.hasOtherEntries = hasOtherEntries;
        this.charLookup = charLookup;
    }

    /** The text of the last name change, or null when there is none. */
    public String latestName() {
        return latest(nameChanges);
    }

    /** The text of the last address change, or null when there is none. */
    public String latestAddress() {
        return latest(addressChanges);
    }

    /** The character indexes of the external characters in the index-th name change. */
    public List<Integer> nameTagsAt(int index) {
        // A null text from textOf, for a missing list or an index past the end, is passed straight
        // on to toIndexList.
        return ByteArrayUtils.toIndexList(textOf(nameChanges, index));
    }

    public List<Integer> addressTagsAt(int index) {
        return ByteArrayUtils.toIndexList(textOf(addressChanges, index));
    }

    public List<Integer> domicileTagsAt(int index) {
        return ByteArrayUtils.toIndexList(textOf(domicileChanges, index));
    }

    /** The external character at character index [tag] of the index-th name change. */
    public LicenseExternalCharacter nameTag(int index, int tag) {
        // The two indexes are separate: the first picks the change record, and the second picks
        // the character within that record's text.
        return charAt(textOf(nameChanges, index), tag);
    }

    public LicenseExternalCharacter addressTag(int index, int tag) {
        return charAt(textOf(addressChanges, index), tag);
    }

    public LicenseExternalCharacter domicileTag(int index, int tag) {
        return charAt(textOf(domicileChanges, index), tag);
    }

    private String latest(List<byte[]> records) {
        if (records == null || records.isEmpty()) {
            return null;
        }
        // Decodes every record after its 15-byte head and keeps the last text, so the newest
        // change is the one the card lists last; for example, three records give the third
        // record's text.
        List<String> texts = ByteArrayUtils.decodeTextList(records, RECORD_HEAD, 0);
        // When decoding yields no texts the result is null, the same as for an empty list.
        return texts.isEmpty() ? null : texts.get(texts.size() - 1);
    }

    private static byte[] textOf(List<byte[]> records, int index) {
        // An index past the end returns null instead of throwing IndexOutOfBoundsException; a null
        // record is handed on to textPart as it is.
        if (records == null || index >= records.size()) {
            return null;
        }
        return ByteArrayUtils.textPart(records.get(index), RECORD_HEAD, 0);
    }

    private LicenseExternalCharacter charAt(byte[] text, int index) {
        // (index + 1) * 2 is the byte count through character index: for index 3 the text needs at
        // least 8 bytes, so a 7-byte text returns null.
        if (text == null || charLookup == null || (index + 1) * 2 > text.length) {
            return null;
        }
        // readCharCode gives the code as hex text, such as "7521", which is the key form the
        // lookup uses.
        return charLookup.lookup(ByteArrayUtils.readCharCode(text, index));
    }
}
