package license;

/** The licence's certificate as the card holds it, with its subject key identifier. */
public final class CertificateInfo {
    public final byte[] certificate;
    public final byte[] keyIdentifier;

    public CertificateInfo(byte[] certificate, byte[] keyIdentifier) {
        this.certificate = certificate;
        this.keyIdentifier = keyIdentifier;
    }
}
