package app.ekyc.model;

import java.util.Map;

/**
 * Mutable holder for a personal card's text fields, nullable Integer and Boolean fields, five
 * Integer-keyed string maps and two primitive change flags. Each field is only stored and returned
 * by its accessors, which do no validation, conversion or copying. No setter updates any related
 * field: a latest or original variant, or a change flag, must be set separately. Every object
 * field stays null until its setter runs, and the two primitive flags start false.
 */
public final class PersonalCardData {

    private String address;
    private String addressLatest;
    private String addressOriginal;
    private String aliasName;
    private String callNameLatest;
    /**
     * A boxed Boolean, so it starts as null and getChanged can return null. Unboxing that into a
     * boolean throws NullPointerException. It is separate from the two primitive flags below.
     */
    private Boolean isChanged;
    private String colorClass;
    private String commonName;
    private String commonNameLatest;
    private String commonNameOriginal;
    private String dateOfBirth;
    private String ekycSignature;
    private String entriesRawData;
    private String expireDate;
    /**
     * The seven numbered image slots are independent fields with no index-based access, so code
     * looping over them must name each accessor.
     */
    private String imgExternalCharacter1;
    private String imgExternalCharacter2;
    private String imgExternalCharacter3;
    private String imgExternalCharacter4;
    private String imgExternalCharacter5;
    private String imgExternalCharacter6;
    private String imgExternalCharacter7;
    private String issueDate;
    private String kana;
    private String kanaOfCallName;
    private String kanaOfCallNameOriginal;
    private String kanaOriginal;
    private String licenseHashData;
    private String licenseNumber;
    private String licenseVerifyingParams;
    private String paddingInfo;
    private String photo;
    private String photoRawData;
    private String primaryHashData;
    private String pscName;
    /**
     * readAheadBytes and resultCode are boxed Integers that stay null until set. Comparing them
     * with == or unboxing them needs a null check first.
     */
    private Integer readAheadBytes;
    private String refNumber;
    private Integer resultCode;
    /**
     * All five maps are held by reference as given. Changes a caller makes to a map it passed in,
     * or to one returned by a getter, show up here directly.
     */
    private Map<Integer, String> mapOfExternalCharInAddress;
    private Map<Integer, String> mapOfExternalCharInAliasName;
    private Map<Integer, String> mapOfExternalCharInCommonName;
    private Map<Integer, String> mapOfExternalCharInNewAddress;
    private Map<Integer, String> mapOfExternalCharInNewCommonName;
    /**
     * Primitive flags that default to false. Each has two getter and setter pairs, one named isX
     * and setX and one named getIsX and setIsX, and both pairs act on the same field.
     */
    private boolean isChangedCommonName;
    private boolean isChangedAddress;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Setting one of address, addressLatest or addressOriginal leaves the other two and the
     * isChangedAddress flag unchanged.
     */
    public String getAddressLatest() {
        return addressLatest;
    }

    public void setAddressLatest(String addressLatest) {
        this.addressLatest = addressLatest;
    }

    public String getAddressOriginal() {
        return addressOriginal;
    }

    public void setAddressOriginal(String addressOriginal) {
        this.addressOriginal = addressOriginal;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getCallNameLatest() {
        return callNameLatest;
    }

    public void setCallNameLatest(String callNameLatest) {
        this.callNameLatest = callNameLatest;
    }

    /**
     * The accessors for the boxed isChanged flag are named getChanged and setChanged, not
     * isChanged.
     */
    public Boolean getChanged() {
        return isChanged;
    }

    /**
     * Accepts null, which clears the flag back to its initial state.
     */
    public void setChanged(Boolean changed) {
        isChanged = changed;
    }

    public String getColorClass() {
        return colorClass;
    }

    public void setColorClass(String colorClass) {
        this.colorClass = colorClass;
    }

    public String getCommonName() {
        return commonName;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    /**
     * commonName, commonNameLatest and commonNameOriginal are set independently, and none of these
     * setters touches isChangedCommonName.
     */
    public String getCommonNameLatest() {
        return commonNameLatest;
    }

    public void setCommonNameLatest(String commonNameLatest) {
        this.commonNameLatest = commonNameLatest;
    }

    public String getCommonNameOriginal() {
        return commonNameOriginal;
    }

    public void setCommonNameOriginal(String commonNameOriginal) {
        this.commonNameOriginal = commonNameOriginal;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getEkycSignature() {
        return ekycSignature;
    }

    public void setEkycSignature(String ekycSignature) {
        this.ekycSignature = ekycSignature;
    }

    public String getEntriesRawData() {
        return entriesRawData;
    }

    public void setEntriesRawData(String entriesRawData) {
        this.entriesRawData = entriesRawData;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getImgExternalCharacter1() {
        return imgExternalCharacter1;
    }

    public void setImgExternalCharacter1(String imgExternalCharacter1) {
        this.imgExternalCharacter1 = imgExternalCharacter1;
    }

    public String getImgExternalCharacter2() {
        return imgExternalCharacter2;
    }

    public void setImgExternalCharacter2(String imgExternalCharacter2) {
        this.imgExternalCharacter2 = imgExternalCharacter2;
    }

    public String getImgExternalCharacter3() {
        return imgExternalCharacter3;
    }

    public void setImgExternalCharacter3(String imgExternalCharacter3) {
        this.imgExternalCharacter3 = imgExternalCharacter3;
    }

    public String getImgExternalCharacter4() {
        return imgExternalCharacter4;
    }

    public void setImgExternalCharacter4(String imgExternalCharacter4) {
        this.imgExternalCharacter4 = imgExternalCharacter4;
    }

    public String getImgExternalCharacter5() {
        return imgExternalCharacter5;
    }

    public void setImgExternalCharacter5(String imgExternalCharacter5) {
        this.imgExternalCharacter5 = imgExternalCharacter5;
    }

    public String getImgExternalCharacter6() {
        return imgExternalCharacter6;
    }

    public void setImgExternalCharacter6(String imgExternalCharacter6) {
        this.imgExternalCharacter6 = imgExternalCharacter6;
    }

    public String getImgExternalCharacter7() {
        return imgExternalCharacter7;
    }

    public void setImgExternalCharacter7(String imgExternalCharacter7) {
        this.imgExternalCharacter7 = imgExternalCharacter7;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getKana() {
        return kana;
    }

    public void setKana(String kana) {
        this.kana = kana;
    }

    public String getKanaOfCallName() {
        return kanaOfCallName;
    }

    public void setKanaOfCallName(String kanaOfCallName) {
        this.kanaOfCallName = kanaOfCallName;
    }

    public String getKanaOfCallNameOriginal() {
        return kanaOfCallNameOriginal;
    }

    public void setKanaOfCallNameOriginal(String kanaOfCallNameOriginal) {
        this.kanaOfCallNameOriginal = kanaOfCallNameOriginal;
    }

    public String getKanaOriginal() {
        return kanaOriginal;
    }

    public void setKanaOriginal(String kanaOriginal) {
        this.kanaOriginal = kanaOriginal;
    }

    public String getLicenseHashData() {
        return licenseHashData;
    }

    public void setLicenseHashData(String licenseHashData) {
        this.licenseHashData = licenseHashData;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getLicenseVerifyingParams() {
        return licenseVerifyingParams;
    }

    public void setLicenseVerifyingParams(String licenseVerifyingParams) {
        this.licenseVerifyingParams = licenseVerifyingParams;
    }

    public String getPaddingInfo() {
        return paddingInfo;
    }

    public void setPaddingInfo(String paddingInfo) {
        this.paddingInfo = paddingInfo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhotoRawData() {
        return photoRawData;
    }

    public void setPhotoRawData(String photoRawData) {
        this.photoRawData = photoRawData;
    }

    public String getPrimaryHashData() {
        return primaryHashData;
    }

    public void setPrimaryHashData(String primaryHashData) {
        this.primaryHashData = primaryHashData;
    }

    public String getPscName() {
        return pscName;
    }

    public void setPscName(String pscName) {
        this.pscName = pscName;
    }

    /**
     * Returns null unless setReadAheadBytes has been called, so callers using it as a count must
     * check first.
     */
    public Integer getReadAheadBytes() {
        return readAheadBytes;
    }

    public void setReadAheadBytes(Integer readAheadBytes) {
        this.readAheadBytes = readAheadBytes;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    /**
     * Stores the boxed value as given, null included, and a later getResultCode returns that same
     * value.
     */
    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Returns the stored map itself, not a copy, and returns null if no map was ever set.
     */
    public Map<Integer, String> getMapOfExternalCharInAddress() {
        return mapOfExternalCharInAddress;
    }

    /**
     * Keeps the caller's map reference, so later changes the caller makes to that map are visible
     * through the getter.
     */
    public void setMapOfExternalCharInAddress(Map<Integer, String> mapOfExternalCharInAddress) {
        this.mapOfExternalCharInAddress = mapOfExternalCharInAddress;
    }

    public Map<Integer, String> getMapOfExternalCharInAliasName() {
        return mapOfExternalCharInAliasName;
    }

    public void setMapOfExternalCharInAliasName(Map<Integer, String> mapOfExternalCharInAliasName) {
        this.mapOfExternalCharInAliasName = mapOfExternalCharInAliasName;
    }

    public Map<Integer, String> getMapOfExternalCharInCommonName() {
        return mapOfExternalCharInCommonName;
    }

    public void setMapOfExternalCharInCommonName(Map<Integer, String> mapOfExternalCharInCommonName) {
        this.mapOfExternalCharInCommonName = mapOfExternalCharInCommonName;
    }

    public Map<Integer, String> getMapOfExternalCharInNewAddress() {
        return mapOfExternalCharInNewAddress;
    }

    public void setMapOfExternalCharInNewAddress(Map<Integer, String> mapOfExternalCharInNewAddress) {
        this.mapOfExternalCharInNewAddress = mapOfExternalCharInNewAddress;
    }

    public Map<Integer, String> getMapOfExternalCharInNewCommonName() {
        return mapOfExternalCharInNewCommonName;
    }

    public void setMapOfExternalCharInNewCommonName(Map<Integer, String> mapOfExternalCharInNewCommonName) {
        this.mapOfExternalCharInNewCommonName = mapOfExternalCharInNewCommonName;
    }

    /**
     * Reads the same field as getIsChangedAddress, so either name gives the same answer.
     */
    public boolean isChangedAddress() {
        return isChangedAddress;
    }

    /**
     * Writes the same field as setIsChangedAddress. Whichever of the two runs last decides the
     * stored value.
     */
    public void setChangedAddress(boolean changedAddress) {
        isChangedAddress = changedAddress;
    }

    /**
     * Reads the same field as getIsChangedCommonName.
     */
    public boolean isChangedCommonName() {
        return isChangedCommonName;
    }

    /**
     * Writes the same field as setIsChangedCommonName. The last call from either name decides the
     * stored value.
     */
    public void setChangedCommonName(boolean changedCommonName) {
        isChangedCommonName = changedCommonName;
    }

    /**
     * An alternate name for isChangedAddress that returns the same field.
     */
    public boolean getIsChangedAddress() {
        return isChangedAddress;
    }

    /**
     * An alternate name for setChangedAddress. Calling both with different values keeps only the
     * later one.
     */
    public void setIsChangedAddress(boolean changedAddress) {
        isChangedAddress = changedAddress;
    }

    /**
     * An alternate name for isChangedCommonName that returns the same field.
     */
    public boolean getIsChangedCommonName() {
        return isChangedCommonName;
    }

    /**
     * An alternate name for setChangedCommonName that writes the same field. The last write from
     * either name wins.
     */
    public void setIsChangedCommonName(boolean changedCommonName) {
        isChangedCommonName = changedCommonName;
    }
}
