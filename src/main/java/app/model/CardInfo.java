/*
 * Carries the parsed result of a card-reading request: personal fields as strings, the common
 * response header and three error flags. Every member is a plain getter or setter, and nothing
 * validates or converts values. The static getters hand out the fixed "1" and "0" strings, so
 * callers can compare check fields against them.
 */
package app.model;

public final class CardInfo {

    // チェック結果戻り値(OK)
    private static final String CHECK_OK = "1";
    // チェック結果戻り値(NG)
    private static final String CHECK_NG = "0";

    /**
     * No constructor assigns these fields, so each string and the header stay null until their
     * setter runs.
     */
    private String resultCode;              // 結果コード
    private String name;                    // 氏名
    private String gender;                  // 性別
    private String birthDate;               // 生年月日
    private String postNo;                  // 郵便番号
    private String address;                 // 住所
    private String limitation;
    private String editGazo;
    private String checkLicenseNum;         // 免許証番号チェック
    private CommonResponseHeader commonResponseHeader;  // ヘッダー情報

    // 通信エラー制御用フラグ
    private boolean communicationError = false;

    // 通信エラー制御用フラグ
    private boolean networkError = false;

    // 業務エラー制御用フラグ
    private boolean workError = false;

    /**
     * コンストラクタ
     */
    public CardInfo() {

    }

    /**
     * Returns the shared "0" that marks a failed check; it is the same for all instances.
     */
    public static String getCheckNg() {
        return CHECK_NG;
    }

    public static String getCheckOk() {
        return CHECK_OK;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthDate() {
        return birthDate;
    }

    /**
     * Returns the raw check string; comparing it with getCheckOk or getCheckNg is left to the
     * caller.
     */
    public String getCheckLicenseNum() {
        return checkLicenseNum;
    }

    /**
     * Returns the stored header reference itself, so changes made through it show up in this
     * object.
     */
    public CommonResponseHeader getCommonResponseHeader() {
        return commonResponseHeader;
    }

    public String getEditGazo() {
        return editGazo;
    }

    public String getGender() {
        return gender;
    }

    public String getLimitation() {
        return limitation;
    }

    public String getName() {
        return name;
    }

    public String getPostNo() {
        return postNo;
    }

    public String getResultCode() {
        return resultCode;
    }

    /**
     * The three error flags are independent and start false; setting one does not clear or set the
     * others.
     */
    public boolean isCommunicationError() {
        return communicationError;
    }

    public boolean isNetworkError() {
        return networkError;
    }

    public boolean isWorkError() {
        return workError;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCheckLicenseNum(String checkLicenseNum) {
        this.checkLicenseNum = checkLicenseNum;
    }

    public void setCommonResponseHeader(CommonResponseHeader commonResponseHeader) {
        this.commonResponseHeader = commonResponseHeader;
    }

    public void setCommunicationError(boolean communicationError) {
        this.communicationError = communicationError;
    }

    public void setEditGazo(String editGazo) {
        this.editGazo = editGazo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLimitation(String limitation) {
        this.limitation = limitation;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetworkError(boolean networkError) {
        this.networkError = networkError;
    }

    public void setPostNo(String postNo) {
        this.postNo = postNo;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setWorkError(boolean workError) {
        this.workError = workError;
    }
}
