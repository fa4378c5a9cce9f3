/*
 * An immutable pair of references to two byte arrays; the arrays are stored as passed, so later
 * changes made through the caller's references show through.
 */
package license;

/**
 * The licence's certificate and its subject key identifier as NFCReader hands them on; a licence
 * read fills them from the common data's tags 45 and 46.
 */
public final class CertificateInfo {
    public final byte[] certificate;
    public final byte[] keyIdentifier;

    public CertificateInfo(byte[] certificate, byte[] keyIdentifier) {
        this.certificate = certificate;
        this.keyIdentifier = keyIdentifier;
    }
}
