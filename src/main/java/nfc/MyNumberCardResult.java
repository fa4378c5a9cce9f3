/*
 * Carries one card read back to its caller as a single immutable holder. Every field is final and
 * set once in the constructor, and validity is the only member that computes anything.
 */
package nfc;

/**
 * What a read of the My Number card's card-print-information application gives: the status and
 * its message, then the fields as the card holds them (null where the read failed or the card
 * gave none).
 */
public final class MyNumberCardResult {
    /**
     * The holder gives resultCode no meaning of its own; message comes with it, and the holder
     * neither checks nor maps either one.
     */
    public final int resultCode;
    public final String message;
    /**
     * The byte arrays are stored as passed, not copied, so a later change to an array by whoever
     * holds it also shows through these final fields.
     */
    public final byte[] name;
    public final byte[] address;
    public final byte[] birthDate;
    public final byte[] sex;
    public final byte[] expiryDate;
    public final byte[] checkCode;
    public final byte[] issuer;
    public final byte[] nameImage;
    public final byte[] addressImage;
    public final byte[] faceImage;
    public final byte[] certificate;
    /**
     * hasPhoto is passed in apart from the other fields; it is not worked out from whether photo
     * is null.
     */
    public final boolean hasPhoto;
    public final byte[] printImage;
    public final byte[] printImageMask;
    public final byte[] photo;
    public final byte[] publicKey;
    public final byte[] signature;
    public final String validFrom;
    public final String validTo;

    /**
     * Arguments are taken in field order. With so many byte array parameters in a row, a swapped
     * pair still compiles, so callers must keep to this order.
     */
    public MyNumberCardResult(int resultCode, String message, byte[] name, byte[] address,
            byte[] birthDate, byte[] sex, byte[] expiryDate, byte[] checkCode, byte[] issuer,
            byte[] nameImage, byte[] addressImage, byte[] faceImage, byte[] certificate,
            boolean hasPhoto, byte[] printImage, byte[] printImageMask, byte[] photo,
            byte[] publicKey, byte[] signature, String validFrom, String validTo) {
        this.resultCode = resultCode;
        this.message = message;
        this.name = name;
        this.address = address;
        this.birthDate = birthDate;
        this.sex = sex;
        this.expiryDate = expiryDate;
        this.checkCode = checkCode;
        this.issuer = issuer;
        this.nameImage = nameImage;
        this.addressImage = addressImage;
        this.faceImage = faceImage;
        this.certificate = certificate;
        this.hasPhoto = hasPhoto;
        this.printImage = printImage;
        this.printImageMask = printImageMask;
        this.photo = photo;
        this.publicKey = publicKey;
        this.signature = signature;
        this.validFrom = validFrom;
        this.validTo = validTo;
    }

    /** The certificate's validity as "from-to"; null unless both ends are known. */
    public String validity() {
        // If either end is missing the result is null, never a half range. With both set, the two
        // strings are joined by a single hyphen; a hyphen inside either value is kept, so the
        // result cannot always be split back into the two ends.
        if (validFrom == null || validTo == null) {
            return null;
        }
        return validFrom + "-" + validTo;
    }
}
