package app.model.mynumber;

/**
 * Mutable holder for the values read from a card: name, address, birth and expiry, gender, photo,
 * result code, and the raw, hashed, signed and parameter data. Every field has a getter and setter
 * that store and return values unchanged. Nothing is computed, defaulted or validated here, so
 * every field is null until it is set.
 */
public final class MyNumberCardResult {
    /**
     * address and commonName each have an Original twin; the class keeps both pairs independent
     * and never derives one from the other.
     */
    private String address;
    private String addressOriginal;
    private String commonName;
    private String commonNameOriginal;
    /**
     * Dates are kept as strings, so no format is enforced or parsed here; any string, including an
     * empty one, is stored.
     */
    private String dateOfBirth;
    private String expireDate;
    private String gender;
    /**
     * Card data and card image data each come as four strings: raw data, hash, signature and
     * verifying params. They are stored separately and never checked against one another.
     */
    private String myNumberCardHashData;
    private String myNumberCardImageHashData;
    private String myNumberCardImageRawData;
    private String myNumberCardImageVerifyingParams;
    private String myNumberCardImagesSignature;
    private String myNumberCardRawData;
    private String myNumberCardSignature;
    private String myNumberCardVerifyingParams;
    /**
     * The photo is carried as a string like every other field, so whatever encoding it uses is
     * handled by the code that sets and reads it.
     */
    private String photo;
    /**
     * Boxed Integer, so it can be null; unboxing the result of getResultCode to an int before
     * setResultCode has been called throws NullPointerException.
     */
    private Integer resultCode;

    public String getAddress() {
        return address;
    }

    public String getAddressOriginal() {
        return addressOriginal;
    }

    public String getCommonName() {
        return commonName;
    }

    public String getCommonNameOriginal() {
        return commonNameOriginal;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getGender() {
        return gender;
    }

    public String getMyNumberCardHashData() {
        return myNumberCardHashData;
    }

    public String getMyNumberCardImageHashData() {
        return myNumberCardImageHashData;
    }

    public String getMyNumberCardImageRawData() {
        return myNumberCardImageRawData;
    }

    public String getMyNumberCardImageVerifyingParams() {
        return myNumberCardImageVerifyingParams;
    }

    public String getMyNumberCardImagesSignature() {
        return myNumberCardImagesSignature;
    }

    public String getMyNumberCardRawData() {
        return myNumberCardRawData;
    }

    public String getMyNumberCardSignature() {
        return myNumberCardSignature;
    }

    public String getMyNumberCardVerifyingParams() {
        return myNumberCardVerifyingParams;
    }

    public String getPhoto() {
        return photo;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressOriginal(String addressOriginal) {
        this.addressOriginal = addressOriginal;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public void setCommonNameOriginal(String commonNameOriginal) {
        this.commonNameOriginal = commonNameOriginal;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMyNumberCardHashData(String myNumberCardHashData) {
        this.myNumberCardHashData = myNumberCardHashData;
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

    public void setMyNumberCardRawData(String myNumberCardRawData) {
        this.myNumberCardRawData = myNumberCardRawData;
    }

    public void setMyNumberCardSignature(String myNumberCardSignature) {
        this.myNumberCardSignature = myNumberCardSignature;
    }

    public void setMyNumberCardVerifyingParams(String myNumberCardVerifyingParams) {
        this.myNumberCardVerifyingParams = myNumberCardVerifyingParams;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }
}
