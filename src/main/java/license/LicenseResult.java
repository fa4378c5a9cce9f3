package license;

/**
 * What a driving licence read gives: the status and its message, then the card's parts (null
 * where the read failed): the certificate, the entries, the change records, the photo and the
 * three signed raw files (entries, domicile, signature).
 */
public final class LicenseResult {
    public final int resultCode;
    public final String message;
    public final CertificateInfo certificateInfo;
    public final LicenseEntries licenseEntries;
    public final byte[] resultBytes;
    public final byte[] templateBytes;
    public final LicenseChangedEntries licenseChangedEntries;
    public final byte[] attributeBytes;
    public final byte[] screenBytes;
    public final byte[] photoBytes;
    public final byte[] entriesBytes;
    public final byte[] domicileBytes;
    public final byte[] signatureBytes;

    public LicenseResult(int resultCode, String message, CertificateInfo certificateInfo,
            LicenseEntries licenseEntries, byte[] resultBytes, byte[] templateBytes,
            LicenseChangedEntries licenseChangedEntries, byte[] attributeBytes, byte[] screenBytes,
            byte[] photoBytes, byte[] entriesBytes, byte[] domicileBytes, byte[] signatureBytes) {
        this.resultCode = resultCode;
        this.message = message;
        this.certificateInfo = certificateInfo;
        this.licenseEntries = licenseEntries;
        this.resultBytes = resultBytes;
        this.templateBytes = templateBytes;
        this.licenseChangedEntries = licenseChangedEntries;
        this.attributeBytes = attributeBytes;
        this.screenBytes = screenBytes;
        this.photoBytes = photoBytes;
        this.entriesBytes = entriesBytes;
        this.domicileBytes = domicileBytes;
        this.signatureBytes = signatureBytes;
    }
}
