/*
 * Keeps every value gathered during one identity check in a single shared object: text read from
 * an ID, Base64 images of documents and selfies, liveness and match scores as text, and a reader
 * bean. Screens reach it through getInstance, fill it with setters and read it back with getters,
 * and each setter only stores the reference it receives, without parsing or checking. A new
 * session starts with clearInformationModel, which swaps in a new empty object, while
 * removeAllData wipes only the ID text and the paired image fields of the current object. No
 * method is synchronized and the static field is not volatile.
 */
package app.ekyc.model2;

import jp.co.elbelio.ekyc.nfcreader.DriverLicenseBean;
import jp.branovo.bk.openaccount.utils.Logger;

/**
 * Final, so it cannot be subclassed, but the constructor is public, so a plain new
 * InformationModel() is a separate object that getInstance does not return.
 */
public final class InformationModel {
    /**
     * Created eagerly when the class is initialized, so getInstance returns an object from the
     * first call on and returns null only after setmInstance(null).
     */
    private static InformationModel mInstance = new InformationModel();
    //氏名
    private String name;
    //住所
    private String address;
    //生年月日
    private String birthDate;
    //免許証番号
    private String licenseCode;
    //交付日
    private String issue;
    //有効期限
    private String limitation;
    //都道府県公安委員会
    private String commission;
    //郵便番号
    private String postNo;
    //チェックデジット
    private String checkLicenseNum;
    //性別
    private String gender;

    /**
     * First of thirteen EditGazo and Base64localBitmap field pairs; removeAllData nulls both
     * halves of every pair, so a pair is never left half cleared by it.
     */
    private String editGazo;
    /**
     * Capitalized field names like this one differ from the lower-case setter parameters, which is
     * why their setters assign without this.
     */
    private String Base64localBitmap;

    private String driverLicenseBackEditGazo;
    private String driverLicenseBackBase64localBitmap;

    private String driverLicenseFrontEditGazo;
    private String driverLicenseFrontBase64localBitmap;

    private String driverLicenseThinkEditGazo;
    private String driverLicenseThinkBase64localBitmap;

    private String mynumberFrontShoEditGazo;
    private String mynumberFrontShoBase64localBitmap;

    private String mynumberThickShoEditGazo;
    private String mynumberThickShoBase64localBitmap;

    private String insuranceCardBackEditGazo;
    private String insuranceCardBackBase64localBitmap;

    private String insuranceCardFrontEditGazo;
    private String insuranceCardFrontBase64localBitmap;

    /**
     * Passport face and passport address pairs, labelled as such in removeAllData.
     */
    private String PassportFaceEditGazo;
    private String PassportFaceBase64localBitmap;

    private String PassportAddressEditGazo;
    private String PassportAddressBase64localBitmap;

    /**
     * Per the labels in removeAllData, this unsuffixed pair holds the residence card front and the
     * pair ending in 1 holds the back.
     */
    private String ResidentCardEditGazo;
    private String ResidentCardBase64localBitmap;

    private String ResidentCardEditGazo1;
    private String ResidentCardBase64localBitmap1;


    //表面画像(BASE 64)
    private String mLicenseImageFrontData;

    //裏面画像(BASE 64)
    private String mLicenseImageBackData;

    //顔写真(BASE 64)
    private String mImgFace;
    //セルフィー顔写真(BASE 64)
    private String mImgIdSelfie;
    //電子署名
    private String mElectronicSignitureverification;
    //Actionインストラクション１
    private String mSelfieActonInstruction1;
    //Actionインストラクション２
    private String mSelfieActonInstruction2;
    //Selfie検証 Plane判定Result Code	String型
    private String mSelfiePlaneDetectionResultCode;
    //Plane検出時間	String型
    private String mSelfieDetectionTime;
    //枠内 出入回数	String型
    private String mSelfieFrameOutCount;
    //AP Livenessスコア
    private String mApLivenessScore;
    //顔マッチングスコア
    private String mFaceMatchScore;
    //MyNumber表面
    private String mMyNumberFrontImg;
    //MyNumber裏面
    private String mMyNumberBackImg;
    //個人識別スコア
    private String mPersonLivenesshScore;
    //管理番号(ID)
    private String mCollationNumber;
    //セルフィー写真
    private String mImgSelfieFront;
    //セルフィー写真1(BASE 64)
    private String mImgSelfieAction1;
    //セルフィー写真2(BASE 64)
    private String mImgSelfieAction2;
    //マイナンバーカード(BASE 64)
    private String mMyNumberCert;
    /**
     * These two fields, every m-prefixed field, photoFront, photoBlink and driverLicenseBean are
     * not touched by removeAllData, so only clearInformationModel or setmInstance gives them null
     * again.
     */
    private String mImgId2_1;
    private String mImgId2_2;
    //健康保険証表面画像
    private String mInsuranceImageFrontData;
    //健康保険証裏面加工画像
    private String mInsuranceImageBackData;

    //写真
    private String photoFront;
    //写真
    private String photoBlink;

    //写真
    private String BlinkSerfieShotFragmentEditGazo;
    /**
     * Cleared together with BlinkSerfieShotFragmentEditGazo in removeAllData, while the separate
     * photoBlink field keeps its value.
     */
    private String BlinkSerfieShotFragmentBase64localBitmap;

    /**
     * Holds the bean reference exactly as passed to the setter, so later changes the caller makes
     * to that bean are visible here too.
     */
    private DriverLicenseBean driverLicenseBean;


    /**
     * Starts a new session by swapping in a new object whose fields are all null, because no
     * instance field has an initializer. Any reference taken earlier from getInstance still points
     * at the old object and its old data, so callers must fetch the instance again after this
     * call.
     */
    public static void clearInformationModel(){
        // String concatenation uses Object.toString because the class does not override it, giving
        // the class name and a hash, so the old and new objects can be told apart in the log; a
        // null instance prints as null without throwing.
        Logger.d("InformationModel clearInformationModel:"+mInstance);
        mInstance = null;
        mInstance = new InformationModel();
    }

    /**
     * Returns whichever object is current and logs it on every call; the same object comes back on
     * each call until clearInformationModel or setmInstance replaces it.
     */
    public static InformationModel getInstance(){
        Logger.d("InformationModel getInstance:"+mInstance);
        return mInstance;
    }

    /**
     * Clears in place, unlike clearInformationModel, so every holder of this object sees the
     * cleared values at once. It nulls ten text fields and thirteen image pairs; scores, selfie
     * action data, the m-prefixed images, photoFront, photoBlink and driverLicenseBean keep their
     * values.
     */
    public void removeAllData(){

        // The ten text fields from name to gender are cleared first, then the image pairs in the
        // order the labels show.
        name = null;
        //住所
        address = null;
        //生年月日
        birthDate = null;
        //免許証番号
        licenseCode = null;
        //交付日
        issue = null;
        //有効期限
        limitation = null;
        //都道府県公安委員会
        commission = null;
        //郵便番号
        postNo = null;
        //チェックデジット
        checkLicenseNum = null;
        //性別
        gender = null;

        // The unprefixed pair is cleared alongside the document-specific pairs, so no pair
        // survives removeAllData.
        editGazo = null;
        Base64localBitmap = null;

        //運転免許証背面
        driverLicenseBackEditGazo = null;
        driverLicenseBackBase64localBitmap = null;

        //運転免許証思考写真
        driverLicenseThinkEditGazo = null;
        driverLicenseThinkBase64localBitmap = null;

        //マイナンバーカード表面写真
        mynumberFrontShoEditGazo = null;
        mynumberFrontShoBase64localBitmap = null;

        //マイナンバーカード思考写真
        mynumberThickShoEditGazo = null;
        mynumberThickShoBase64localBitmap = null;

        //健康保険証　裏面
        insuranceCardBackEditGazo = null;
        insuranceCardBackBase64localBitmap = null;

        //健康保険証　表面
        insuranceCardFrontEditGazo = null;
        insuranceCardFrontBase64localBitmap = null;

        //パスポート顔画像
        PassportFaceEditGazo = null;
        PassportFaceBase64localBitmap = null;
        //パスポート住所画像
        PassportAddressEditGazo = null;
        PassportAddressBase64localBitmap = null;

        //様式 在留カード　表面
        ResidentCardEditGazo = null;
        ResidentCardBase64localBitmap = null;

        //様式 在留カード　裏面
        ResidentCardEditGazo1 = null;
        ResidentCardBase64localBitmap1 = null;

        // お客さま顔写真 免許証
        driverLicenseFrontEditGazo = null;
        driverLicenseFrontBase64localBitmap = null;

        //お客さま顔写真（まばたき）
        BlinkSerfieShotFragmentEditGazo = null;
        BlinkSerfieShotFragmentBase64localBitmap = null;
    }

    /**
     * Returns null until setName runs, and again after removeAllData or clearInformationModel.
     */
    public String getName() {
        return name;
    }

    /**
     * Stores the value as given; null and empty strings are accepted and not checked.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Independent of checkLicenseNum: setting one never updates the other, so callers keep them
     * consistent.
     */
    public String getLicenseCode() {
        return licenseCode;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Kept as text with no date parsing, so the format is whatever the caller passed in.
     */
    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getIssue() {
        return issue;
    }

    /**
     * Issue date is stored as text like birthDate, with no check that it falls before limitation.
     */
    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getLimitation() {
        return limitation;
    }

    public void setLimitation(String limitation) {
        this.limitation = limitation;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    /**
     * Held as a String, so a value like 007 keeps its leading zeros, which a number would drop.
     */
    public String getPostNo() {
        return postNo;
    }

    public void setPostNo(String postNo) {
        this.postNo = postNo;
    }

    public String getCheckLicenseNum() {
        return checkLicenseNum;
    }

    public void setCheckLicenseNum(String checkLicenseNum) {
        this.checkLicenseNum = checkLicenseNum;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEditGazo() {
        return editGazo;
    }

    public void setEditGazo(String editGazo) {
        this.editGazo = editGazo;
    }

    public String getBase64localBitmap() {
        return Base64localBitmap;
    }

    /**
     * Assigns the capitalized field directly; passing null clears it the same way removeAllData
     * does.
     */
    public void setBase64localBitmap(String base64localBitmap) {
        Base64localBitmap = base64localBitmap;
    }

    public String getmLicenseImageFrontData() {
        return mLicenseImageFrontData;
    }

    public void setmLicenseImageFrontData(String mLicenseImageFrontData) {
        this.mLicenseImageFrontData = mLicenseImageFrontData;
    }

    public String getmLicenseImageBackData() {
        return mLicenseImageBackData;
    }

    public void setmLicenseImageBackData(String mLicenseImageBackData) {
        this.mLicenseImageBackData = mLicenseImageBackData;
    }

    public String getmImgFace() {
        return mImgFace;
    }

    public void setmImgFace(String mImgFace) {
        this.mImgFace = mImgFace;
    }

    public String getmImgIdSelfie() {
        return mImgIdSelfie;
    }

    public void setmImgIdSelfie(String mImgIdSelfie) {
        this.mImgIdSelfie = mImgIdSelfie;
    }

    public String getmElectronicSignitureverification() {
        return mElectronicSignitureverification;
    }

    public void setmElectronicSignitureverification(String mElectronicSignitureverification) {
        this.mElectronicSignitureverification = mElectronicSignitureverification;
    }

    public String getmSelfieActonInstruction1() {
        return mSelfieActonInstruction1;
    }

    /**
     * The two instruction fields are separate slots; setting the first does not touch the second.
     */
    public void setmSelfieActonInstruction1(String mSelfieActonInstruction1) {
        this.mSelfieActonInstruction1 = mSelfieActonInstruction1;
    }

    public String getmSelfieActonInstruction2() {
        return mSelfieActonInstruction2;
    }

    public void setmSelfieActonInstruction2(String mSelfieActonInstruction2) {
        this.mSelfieActonInstruction2 = mSelfieActonInstruction2;
    }

    public String getmSelfiePlaneDetectionResultCode() {
        return mSelfiePlaneDetectionResultCode;
    }

    public void setmSelfiePlaneDetectionResultCode(String mSelfiePlaneDetectionResultCode) {
        this.mSelfiePlaneDetectionResultCode = mSelfiePlaneDetectionResultCode;
    }

    public String getmSelfieDetectionTime() {
        return mSelfieDetectionTime;
    }

    public void setmSelfieDetectionTime(String mSelfieDetectionTime) {
        this.mSelfieDetectionTime = mSelfieDetectionTime;
    }

    public String getmSelfieFrameOutCount() {
        return mSelfieFrameOutCount;
    }

    /**
     * Counts are stored as text, so a value such as 3 arrives as the string 3 and callers parse it
     * before comparing.
     */
    public void setmSelfieFrameOutCount(String mSelfieFrameOutCount) {
        this.mSelfieFrameOutCount = mSelfieFrameOutCount;
    }

    public String getmApLivenessScore() {
        return mApLivenessScore;
    }

    /**
     * Scores are stored as text: setmApLivenessScore with 0.95 keeps the string 0.95, so any
     * threshold comparison needs parsing by the reader, and a non-numeric string is accepted here.
     */
    public void setmApLivenessScore(String mApLivenessScore) {
        this.mApLivenessScore = mApLivenessScore;
    }

    public String getmFaceMatchScore() {
        return mFaceMatchScore;
    }

    /**
     * Same text handling as the liveness score; nothing here relates the two scores.
     */
    public void setmFaceMatchScore(String mFaceMatchScore) {
        this.mFaceMatchScore = mFaceMatchScore;
    }

    public String getmMyNumberFrontImg() {
        return mMyNumberFrontImg;
    }

    public void setmMyNumberFrontImg(String mMyNumberFrontImg) {
        this.mMyNumberFrontImg = mMyNumberFrontImg;
    }

    public String getmMyNumberBackImg() {
        return mMyNumberBackImg;
    }

    public void setmMyNumberBackImg(String mMyNumberBackImg) {
        this.mMyNumberBackImg = mMyNumberBackImg;
    }

    public String getmPersonLivenesshScore() {
        return mPersonLivenesshScore;
    }

    /**
     * Another text score, kept apart from mApLivenessScore; removeAllData leaves it in place.
     */
    public void setmPersonLivenesshScore(String mPersonLivenesshScore) {
        this.mPersonLivenesshScore = mPersonLivenesshScore;
    }

    public String getmCollationNumber() {
        return mCollationNumber;
    }

    /**
     * Kept across removeAllData, so the same collation number stays available until the instance
     * is replaced.
     */
    public void setmCollationNumber(String mCollationNumber) {
        this.mCollationNumber = mCollationNumber;
    }

    public String getmImgSelfieFront() {
        return mImgSelfieFront;
    }

    public void setmImgSelfieFront(String mImgSelfieFront) {
        this.mImgSelfieFront = mImgSelfieFront;
    }

    public String getmImgSelfieAction1() {
        return mImgSelfieAction1;
    }

    public void setmImgSelfieAction1(String mImgSelfieAction1) {
        this.mImgSelfieAction1 = mImgSelfieAction1;
    }

    public String getmImgSelfieAction2() {
        return mImgSelfieAction2;
    }

    public void setmImgSelfieAction2(String mImgSelfieAction2) {
        this.mImgSelfieAction2 = mImgSelfieAction2;
    }

    public String getmMyNumberCert() {
        return mMyNumberCert;
    }

    /**
     * Stored as given; removeAllData does not clear it.
     */
    public void setmMyNumberCert(String mMyNumberCert) {
        this.mMyNumberCert = mMyNumberCert;
    }

    public String getmImgId2_1() {
        return mImgId2_1;
    }

    /**
     * Set and read only through these accessors; removeAllData leaves it in place.
     */
    public void setmImgId2_1(String mImgId2_1) {
        this.mImgId2_1 = mImgId2_1;
    }

    public String getmImgId2_2() {
        return mImgId2_2;
    }

    public void setmImgId2_2(String mImgId2_2) {
        this.mImgId2_2 = mImgId2_2;
    }

    public String getmInsuranceImageFrontData() {
        return mInsuranceImageFrontData;
    }

    public void setmInsuranceImageFrontData(String mInsuranceImageFrontData) {
        this.mInsuranceImageFrontData = mInsuranceImageFrontData;
    }

    public String getmInsuranceImageBackData() {
        return mInsuranceImageBackData;
    }

    public void setmInsuranceImageBackData(String mInsuranceImageBackData) {
        this.mInsuranceImageBackData = mInsuranceImageBackData;
    }


    /**
     * Separate from the driverLicenseFront pair; removeAllData does not clear it.
     */
    public String getPhotoFront() {
        return photoFront;
    }

    public void setPhotoFront(String photoFront) {
        this.photoFront = photoFront;
    }

    public String getPhotoBlink() {
        return photoBlink;
    }

    /**
     * Separate from the BlinkSerfieShotFragment pair, which removeAllData clears while this field
     * stays.
     */
    public void setPhotoBlink(String photoBlink) {
        this.photoBlink = photoBlink;
    }

    public String getDriverLicenseBackEditGazo() {
        return driverLicenseBackEditGazo;
    }

    public void setDriverLicenseBackEditGazo(String driverLicenseBackEditGazo) {
        this.driverLicenseBackEditGazo = driverLicenseBackEditGazo;
    }

    public String getDriverLicenseBackBase64localBitmap() {
        return driverLicenseBackBase64localBitmap;
    }

    public void setDriverLicenseBackBase64localBitmap(String driverLicenseBackBase64localBitmap) {
        this.driverLicenseBackBase64localBitmap = driverLicenseBackBase64localBitmap;
    }

    public String getDriverLicenseThinkEditGazo() {
        return driverLicenseThinkEditGazo;
    }

    /**
     * Paired with driverLicenseThinkBase64localBitmap; removeAllData clears both together.
     */
    public void setDriverLicenseThinkEditGazo(String driverLicenseThinkEditGazo) {
        this.driverLicenseThinkEditGazo = driverLicenseThinkEditGazo;
    }

    public String getDriverLicenseThinkBase64localBitmap() {
        return driverLicenseThinkBase64localBitmap;
    }

    public void setDriverLicenseThinkBase64localBitmap(String driverLicenseThinkBase64localBitmap) {
        this.driverLicenseThinkBase64localBitmap = driverLicenseThinkBase64localBitmap;
    }

    public String getMynumberFrontShoEditGazo() {
        return mynumberFrontShoEditGazo;
    }

    /**
     * Front image of the my number card per the removeAllData label; cleared together with its
     * Base64localBitmap partner.
     */
    public void setMynumberFrontShoEditGazo(String mynumberFrontShoEditGazo) {
        this.mynumberFrontShoEditGazo = mynumberFrontShoEditGazo;
    }

    public String getMynumberFrontShoBase64localBitmap() {
        return mynumberFrontShoBase64localBitmap;
    }

    public void setMynumberFrontShoBase64localBitmap(String mynumberFrontShoBase64localBitmap) {
        this.mynumberFrontShoBase64localBitmap = mynumberFrontShoBase64localBitmap;
    }

    public String getMynumberThickShoEditGazo() {
        return mynumberThickShoEditGazo;
    }

    public void setMynumberThickShoEditGazo(String mynumberThickShoEditGazo) {
        this.mynumberThickShoEditGazo = mynumberThickShoEditGazo;
    }

    public String getMynumberThickShoBase64localBitmap() {
        return mynumberThickShoBase64localBitmap;
    }

    public void setMynumberThickShoBase64localBitmap(String mynumberThickShoBase64localBitmap) {
        this.mynumberThickShoBase64localBitmap = mynumberThickShoBase64localBitmap;
    }

    public String getInsuranceCardBackEditGazo() {
        return insuranceCardBackEditGazo;
    }

    /**
     * Insurance card back pair, distinct from mInsuranceImageBackData, which removeAllData does
     * not clear.
     */
    public void setInsuranceCardBackEditGazo(String insuranceCardBackEditGazo) {
        this.insuranceCardBackEditGazo = insuranceCardBackEditGazo;
    }

    public String getInsuranceCardBackBase64localBitmap() {
        return insuranceCardBackBase64localBitmap;
    }

    public void setInsuranceCardBackBase64localBitmap(String insuranceCardBackBase64localBitmap) {
        this.insuranceCardBackBase64localBitmap = insuranceCardBackBase64localBitmap;
    }

    public String getInsuranceCardFrontEditGazo() {
        return insuranceCardFrontEditGazo;
    }

    /**
     * Insurance card front pair, distinct from mInsuranceImageFrontData, which removeAllData does
     * not clear.
     */
    public void setInsuranceCardFrontEditGazo(String insuranceCardFrontEditGazo) {
        this.insuranceCardFrontEditGazo = insuranceCardFrontEditGazo;
    }

    public String getInsuranceCardFrontBase64localBitmap() {
        return insuranceCardFrontBase64localBitmap;
    }

    public void setInsuranceCardFrontBase64localBitmap(String insuranceCardFrontBase64localBitmap) {
        this.insuranceCardFrontBase64localBitmap = insuranceCardFrontBase64localBitmap;
    }

    public String getPassportFaceEditGazo() {
        return PassportFaceEditGazo;
    }

    public void setPassportFaceEditGazo(String passportFaceEditGazo) {
        PassportFaceEditGazo = passportFaceEditGazo;
    }

    public String getPassportFaceBase64localBitmap() {
        return PassportFaceBase64localBitmap;
    }

    public void setPassportFaceBase64localBitmap(String passportFaceBase64localBitmap) {
        PassportFaceBase64localBitmap = passportFaceBase64localBitmap;
    }

    public String getPassportAddressEditGazo() {
        return PassportAddressEditGazo;
    }

    public void setPassportAddressEditGazo(String passportAddressEditGazo) {
        PassportAddressEditGazo = passportAddressEditGazo;
    }

    public String getPassportAddressBase64localBitmap() {
        return PassportAddressBase64localBitmap;
    }

    public void setPassportAddressBase64localBitmap(String passportAddressBase64localBitmap) {
        PassportAddressBase64localBitmap = passportAddressBase64localBitmap;
    }

    public String getResidentCardEditGazo() {
        return ResidentCardEditGazo;
    }

    public void setResidentCardEditGazo(String residentCardEditGazo) {
        ResidentCardEditGazo = residentCardEditGazo;
    }

    public String getResidentCardBase64localBitmap() {
        return ResidentCardBase64localBitmap;
    }

    public void setResidentCardBase64localBitmap(String residentCardBase64localBitmap) {
        ResidentCardBase64localBitmap = residentCardBase64localBitmap;
    }

    public String getResidentCardEditGazo1() {
        return ResidentCardEditGazo1;
    }

    public void setResidentCardEditGazo1(String residentCardEditGazo1) {
        ResidentCardEditGazo1 = residentCardEditGazo1;
    }

    public String getResidentCardBase64localBitmap1() {
        return ResidentCardBase64localBitmap1;
    }

    public void setResidentCardBase64localBitmap1(String residentCardBase64localBitmap1) {
        ResidentCardBase64localBitmap1 = residentCardBase64localBitmap1;
    }

    public String getDriverLicenseFrontEditGazo() {
        return driverLicenseFrontEditGazo;
    }

    /**
     * Labelled in removeAllData as the customer face photo for the licence; distinct from
     * mLicenseImageFrontData, which is kept.
     */
    public void setDriverLicenseFrontEditGazo(String driverLicenseFrontEditGazo) {
        this.driverLicenseFrontEditGazo = driverLicenseFrontEditGazo;
    }

    public String getDriverLicenseFrontBase64localBitmap() {
        return driverLicenseFrontBase64localBitmap;
    }

    public void setDriverLicenseFrontBase64localBitmap(String driverLicenseFrontBase64localBitmap) {
        this.driverLicenseFrontBase64localBitmap = driverLicenseFrontBase64localBitmap;
    }

    public String getBlinkSerfieShotFragmentEditGazo() {
        return BlinkSerfieShotFragmentEditGazo;
    }

    public void setBlinkSerfieShotFragmentEditGazo(String blinkSerfieShotFragmentEditGazo) {
        BlinkSerfieShotFragmentEditGazo = blinkSerfieShotFragmentEditGazo;
    }

    public String getBlinkSerfieShotFragmentBase64localBitmap() {
        return BlinkSerfieShotFragmentBase64localBitmap;
    }

    public void setBlinkSerfieShotFragmentBase64localBitmap(String blinkSerfieShotFragmentBase64localBitmap) {
        BlinkSerfieShotFragmentBase64localBitmap = blinkSerfieShotFragmentBase64localBitmap;
    }

    public DriverLicenseBean getDriverLicenseBean() {
        return driverLicenseBean;
    }

    /**
     * Stores the reference without copying; removeAllData keeps it, so it is dropped only when the
     * whole instance is replaced.
     */
    public void setDriverLicenseBean(DriverLicenseBean driverLicenseBean) {
        this.driverLicenseBean = driverLicenseBean;
    }

    /**
     * Replaces the shared object outright; passing null makes getInstance and getmInstance return
     * null until clearInformationModel creates a new one.
     */
    public static void setmInstance(InformationModel mInstance) {
        InformationModel.mInstance = mInstance;
    }

    /**
     * Returns the same object as getInstance but without writing a log line.
     */
    public static InformationModel getmInstance() {
        return mInstance;
    }

    /**
     * Leaves every field null; because it is public, callers can build an object to hand to
     * setmInstance.
     */
    public InformationModel() {

    }
}
