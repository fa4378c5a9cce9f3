/*
 * Mutable data carrier of eleven string fields, each read and written directly by its own getter
 * and setter. With no constructor logic, every field starts null, and values pass through
 * unchanged, so any checking or decoding belongs to the code that fills or reads an instance.
 */
package app.kyc;

/**
 * Shares field names such as address, commonName, dateOfBirth and expireDate with
 * DriverLicenseInfo, but the two are unrelated types, so values must be copied field by field
 * between them.
 */
public final class MyNumberCardInfo {
    private String address;
    private String commonName;
    private String dateOfBirth;
    private String expireDate;
    private String gender;
    private String myNumberCardImageHashData;
    private String myNumberCardImageRawData;
    private String myNumberCardImageVerifyingParams;
    /**
     * The two signature fields differ only by the plural Images; they are separate values, so
     * calling the wrong accessor compiles yet reads the other field.
     */
    private String myNumberCardImagesSignature;
    private String myNumberCardSignature;
    private String myNumberCardVerifyingParams;

    public String getAddress() {
        return this.address;
    }

    public String getCommonName() {
        return this.commonName;
    }

    public String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public String getExpireDate() {
        return this.expireDate;
    }

    public String getGender() {
        return this.gender;
    }

    public String getMyNumberCardImageHashData() {
        return this.myNumberCardImageHashData;
    }

    public String getMyNumberCardImageRawData() {
        return this.myNumberCardImageRawData;
    }

    public String getMyNumberCardImageVerifyingParams() {
        return this.myNumberCardImageVerifyingParams;
    }

    public String getMyNumberCardImagesSignature() {
        return this.myNumberCardImagesSignature;
    }

    public String getMyNumberCardSignature() {
        return this.myNumberCardSignature;
    }

    public String getMyNumberCardVerifyingParams() {
        return this.myNumberCardVerifyingParams;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    /**
     * gender is free text; any value, including null or empty, is stored as given.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMyNumberCardImageHashData(String myNumberCardImageHashData) {
        this.myNumberCardImageHashData = myNumberCardImageHashData;
    }

    public void setMyNumberCardImageRawData(String myNumberCardImageRawData) {
        this.myNumberCardImageRawData = myNumberCardImageRawData;
    }

    public void setMyNumberCardImageVerifyingParams(String myNumberCardImageVerifyingParams) {
        this.myNumberCardImageVerifyingParams = myNumberCardImageVerifyingParams;
    }

    public void setMyNumberCardImagesSignature(String myNumberCardImagesSignature) {
        this.myNumberCardImagesSignature = myNumberCardImagesSignature;
    }

    public void setMyNumberCardSignature(String myNumberCardSignature) {
        this.myNumberCardSignature = myNumberCardSignature;
    }

    /**
     * As with the other setters, it overwrites the field and keeps no record of the previous
     * value.
     */
    public void setMyNumberCardVerifyingParams(String myNumberCardVerifyingParams) {
        this.myNumberCardVerifyingParams = myNumberCardVerifyingParams;
    }
}
