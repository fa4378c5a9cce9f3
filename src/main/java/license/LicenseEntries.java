/*
 * Holds one licence read as raw byte arrays, one per card field, and turns a character position in
 * four text fields (name, alias, address, commission) into an external character. Each per-field
 * method hands its array to charAt, which checks the position against the text length and passes
 * the array and index to ByteArrayUtils.readCharCode. It then asks the shared charLookup for that
 * code. Nothing is decoded or checked on construction. A lookup answers null rather than throwing
 * when its text or the lookup is missing.
 */
package license;

import app.nfc.card2.ByteArrayUtils;

import java.util.List;

/**
 * The entries of a driving licence as the card holds them (JIS X 0208 text or digits, null where
 * the card gave none), with the lookup for the external characters that the text fields name.
 * By the card's tags: 11 jisVersion, 12 name, 13 unifiedName (the call name's kana), 14 alias,
 * 15 reading, 16 birthDate, 17 address, 18 issueDate, 19 referenceNumber, 1A colorCategory,
 * 1B expiryDate, 20 conditions (the public safety commission), 21 licenseNumber, 22 to 33
 * conditionList (the categories' dates); hasDomicile is true when the name also holds a previous
 * name, which is commission. The four licence conditions (1C to 1F) are read by nothing.
 */
public final class LicenseEntries {
    public final byte[] jisVersion;
    public final byte[] name;
    public final byte[] reading;
    public final byte[] unifiedName;
    public final byte[] alias;
    public final byte[] birthDate;
    public final byte[] address;
    public final byte[] issueDate;
    public final byte[] referenceNumber;
    public final byte[] colorCategory;
    public final byte[] expiryDate;
    public final byte[] conditions;
    public final byte[] licenseNumber;
    public final List<byte[]> conditionList;
    public final boolean hasDomicile;
    public final byte[] commission;
    public final ExternalCharLookup charLookup;

    /**
     * Parameters come in a different order from the fields: unifiedName and alias come before
     * reading, and conditions comes after the licence conditions list. A positional caller must
     * follow this list, and swapping two byte arrays still compiles.
     */
    public LicenseEntries(byte[] jisVersion, byte[] name, byte[] unifiedName, byte[] alias,
            byte[] reading, byte[] birthDate, byte[] address, byte[] issueDate,
            byte[] referenceNumber, byte[] colorCategory, byte[] expiryDate,
            List<byte[]> licenseConditions, byte[] conditions, byte[] licenseNumber,
            List<byte[]> conditionList, ExternalCharLookup charLookup, boolean hasDomicile,
            byte[] commission) {
        // Arrays and the list are stored by reference, not copied, so later changes by the caller
        // show through these final fields.
        this.jisVersion = jisVersion;
        this.name = name;
        this.reading = reading;
        this.unifiedName = unifiedName;
        this.alias = alias;
        this.birthDate = birthDate;
        this.address = address;
        this.issueDate = issueDate;
        this.referenceNumber = referenceNumber;
        this.colorCategory = colorCategory;
        this.expiryDate = expiryDate;
        this.conditions = conditions;
        this.licenseNumber = licenseNumber;
        this.conditionList = conditionList;
        this.hasDomicile = hasDomicile;
        this.commission = commission;
        this.charLookup = charLookup;
    }

    /** The external character at character index [index] of the name. */
    public LicenseExternalCharacter nameTag(int index) {
        // The alias, address and commission methods below work the same way on their own fields.
        return charAt(name, index);
    }

    public LicenseExternalCharacter aliasTag(int index) {
        return charAt(alias, index);
    }

    public LicenseExternalCharacter addressTag(int index) {
        return charAt(address, index);
    }

    public LicenseExternalCharacter commissionTag(int index) {
        return charAt(commission, index);
    }

    private LicenseExternalCharacter charAt(byte[] text, int index) {
        // Each character takes two bytes, so position index needs index*2+2 bytes. Index 3 on an
        // 8-byte name passes; on a 7-byte name it returns null, as does a missing text or lookup.
        if (text == null || charLookup == null || (index + 1) * 2 > text.length) {
            return null;
        }
        return charLookup.lookup(ByteArrayUtils.readCharCode(text, index));
    }
}
