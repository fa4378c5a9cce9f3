/*
 * Holds one read of the number application as final fields set once in the constructor. It has no
 * behaviour and no checks, so any argument may be null.
 */
package nfc;

/**
 * What a read of the My Number card's number application gives: the number, its check code, the
 * images and the two certificates with the signature over them (null where the card gave none).
 */
public final class MyNumberInfo {
    public final int resultCode;
    public final String message;
    /**
     * myNumber and the other arrays are kept by reference, exactly as they were passed to the
     * constructor, so a later change to one of them shows through here.
     */
    public final byte[] myNumber;
    public final byte[] checkCode;
    public final byte[] faceImage;
    public final byte[] printImage;
    public final byte[] printImageMask;
    public final byte[] photo;
    public final byte[] signature;
    public final byte[] signCertificate;
    public final byte[] authCertificate;

    public MyNumberInfo(int resultCode, String message, byte[] myNumber, byte[] checkCode,
            byte[] faceImage, byte[] printImage, byte[] printImageMask, byte[] photo,
            byte[] signature, byte[] signCertificate, byte[] authCertificate) {
        // Arguments are stored in the order they are declared, and nothing is checked on the way
        // in, so a null or empty array is kept as it is.
        this.resultCode = resultCode;
        this.message = message;
        this.myNumber = myNumber;
        this.checkCode = checkCode;
        this.faceImage = faceImage;
        this.printImage = printImage;
        this.printImageMask = printImageMask;
        this.photo = photo;
        this.signature = signature;
        this.signCertificate = signCertificate;
        this.authCertificate = authCertificate;
    }
}
