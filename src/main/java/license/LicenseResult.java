/*
 * An immutable bundle of one licence read: a numeric status with its message, the parsed parts and
 * the raw byte files behind them. Every field is final and set once from the constructor with no
 * checks, so any part may be null and users must test before use.
 */
package license;

import carddata.BaseScreen;
import carddata.CardAttributes;

/**
 * What a driving licence read gives: the status and its message, then the card's parts (null
 * where the read failed): the common data (card ID 45 and version 46), the entries, the
 * domicile, the external characters, the change records, the domicile's change records, the
 * signature file's records, the photo and the three raw files (entries, domicile, photo).
 */
public final class LicenseResult {
    public final int resultCode;
    public final String message;
    public final CertificateInfo certificateInfo;
    public final LicenseEntries licenseEntries;
    public final byte[] resultBytes;
    /**
     * Stored apart from the lookup inside licenseEntries; the constructor does not require the two
     * to be the same object.
     */
    public final ExternalCharLookup charLookup;
    public final LicenseChangedEntries licenseChangedEntries;
    public final CardAttributes attributes;
    public final BaseScreen screen;
    public final byte[] photoBytes;
    public final byte[] entriesBytes;
    public final byte[] domicileBytes;
    public final byte[] signatureBytes;

    /**
     * Thirteen positional parameters, with four byte arrays in a row at the end; all arrays are
     * kept by reference, not copied.
     */
    public LicenseResult(int resultCode, String message, CertificateInfo certificateInfo,
            LicenseEntries licenseEntries, byte[] resultBytes, ExternalCharLookup charLookup,
            LicenseChangedEntries licenseChangedEntries, CardAttributes attributes, BaseScreen screen,
            byte[] photoBytes, byte[] entriesBytes, byte[] domicileBytes, byte[] signatureBytes) {
        this.resultCode = resultCode;
        this.message = message;
        this.certificateInfo = certificateInfo;
        this.licenseEntries = licenseEntries;
        this.resultBytes = resultBytes;
        this.charLookup = charLookup;
        this.licenseChangedEntries = licenseChangedEntries;
        this.attributes = attributes;
        this.screen = screen;
        this.photoBytes = photoBytes;
        this.entriesBytes = entriesBytes;
        this.domicileBytes = domicileBytes;
        this.signatureBytes = signatureBytes;
    }
}
