/*
 * Mutable data carrier of sixteen string fields, each read or written directly by its own getter
 * and setter. No constructor sets anything, so every getter returns null until its setter has run.
 * Values pass through unchanged, with no parsing, trimming or checks, which leaves any
 * interpretation of the text to the code that fills or reads an instance.
 */
package app.kyc;

/**
 * Instances are not synchronized, so one shared across threads needs outside locking when setters
 * and getters interleave.
 */
public final class DriverLicenseInfo {
    private String address;
    private String commonName;
    private String dateOfBirth;
    /**
     * Held as a plain String like every other field here, so its encoding is whatever the caller
     * of the setter supplied.
     */
    private String ekycSignature;
    private String entriesRawData;
    /**
     * Dates are kept as text rather than a date type, so comparing two values compares characters,
     * which matches calendar order only if their format happens to sort that way.
     */
    private String expireDate;
    private String kana;
    private String licenseHashData;
    private String licenseNumber;
    private String licenseVerifyingParams;
    private String mapOfExternalCharInAliasName;
    private String paddingInfo;
    private String photo;
    private String photoRawData;
    private String primaryHashData;
    private String readAheadBytes;

    public String getAddress() {
        return this.address;
    }

    public String getCommonName() {
        return this.commonName;
    }

    public String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public String getEkycSignature() {
        return this.ekycSignature;
    }

    public String getEntriesRawData() {
        return this.entriesRawData;
    }

    public String getExpireDate() {
        return this.expireDate;
    }

    public String getKana() {
        return this.kana;
    }

    public String getLicenseHashData() {
        return this.licenseHashData;
    }

    public String getLicenseNumber() {
        return this.licenseNumber;
    }

    public String getLicenseVerifyingParams() {
        return this.licenseVerifyingParams;
    }

    public String getMapOfExternalCharInAliasName() {
        return this.mapOfExternalCharInAliasName;
    }

    public String getPaddingInfo() {
        return this.paddingInfo;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getPhotoRawData() {
        return this.photoRawData;
    }

    public String getPrimaryHashData() {
        return this.primaryHashData;
    }

    public String getReadAheadBytes() {
        return this.readAheadBytes;
    }

    /**
     * Setters overwrite without checks; passing null clears the field and an empty string is
     * stored as is.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEkycSignature(String ekycSignature) {
        this.ekycSignature = ekycSignature;
    }

    public void setEntriesRawData(String entriesRawData) {
        this.entriesRawData = entriesRawData;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setKana(String kana) {
        this.kana = kana;
    }

    public void setLicenseHashData(String licenseHashData) {
        this.licenseHashData = licenseHashData;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setLicenseVerifyingParams(String licenseVerifyingParams) {
        this.licenseVerifyingParams = licenseVerifyingParams;
    }

    public void setMapOfExternalCharInAliasName(String mapOfExternalCharInAliasName) {
        this.mapOfExternalCharInAliasName = mapOfExternalCharInAliasName;
    }

    public void setPaddingInfo(String paddingInfo) {
        this.paddingInfo = paddingInfo;
    }

    /**
     * photo and photoRawData are independent fields; setting one never updates the other.
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotoRawData(String photoRawData) {
        this.photoRawData = photoRawData;
    }

    public void setPrimaryHashData(String primaryHashData) {
        this.primaryHashData = primaryHashData;
    }

    /**
     * Like the other setters this one returns void, so calls cannot be chained.
     */
    public void setReadAheadBytes(String readAheadBytes) {
        this.readAheadBytes = readAheadBytes;
    }
}
