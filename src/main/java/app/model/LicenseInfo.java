/*
 * Carries the parsed result of a license-reading request: name, address and the other license
 * fields as strings, the common response header and three error flags. It has no gender field, but
 * adds licenseCode, commission and issue. Values pass through plain getters and setters without
 * checks. The fixed "1" and "0" strings are given out through static getters for comparing check
 * results.
 */
package app.model;

public final class LicenseInfo {
    /**
     * Kept private and exposed only through the static getters, so callers cannot reassign them.
     */
    private static final String CHECK_OK = "1";
    private static final String CHECK_NG = "0";

    /**
     * Nothing assigns these strings at construction, so each reads null until its setter runs.
     */
    private String resultCode; //結果コード
    private String name; //氏名
    private String birthDate; //生年月日
    private String postNo; //郵便番号
    private String address; //住所
    private String limitation;
    private String licenseCode;
    private String commission; //委員会
    private String issue;
    private String editGazo;
    private String checkLicenseNum; //免許証番号チェック

    /**
     * The error flags start false and are changed only by their setters; none is derived from
     * resultCode or the header.
     */
    private boolean communicationError = false;
    private boolean networkError = false;
    private boolean workError = false;

    public static String getCheckNg() {
        return CHECK_NG;
    }

    public static String getCheckOk() {
        return CHECK_OK;
    }

    /**
     * It is declared among the methods, but all instance fields are set up before the object is
     * used, so this placement changes nothing.
     */
    private CommonResponseHeader commonResponseHeader;

    public String getAddress() {
        return address;
    }

    public String getBirthDate() {
        return birthDate;
    }

    /**
     * Returns the raw check string; nothing here compares it with getCheckOk or getCheckNg.
     */
    public String getCheckLicenseNum() {
        return checkLicenseNum;
    }

    public String getCommission() {
        return commission;
    }

    /**
     * Returns the same header reference that was stored, so edits through it show up in this
     * object.
     */
    public CommonResponseHeader getCommonResponseHeader() {
        return commonResponseHeader;
    }

    public String getEditGazo() {
        return editGazo;
    }

    public String getIssue() {
        return issue;
    }

    public String getLicenseCode() {
        return licenseCode;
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

    public void setCommission(String commission) {
        this.commission = commission;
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

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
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
