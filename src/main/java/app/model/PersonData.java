/*
 * Holds personal fields from a response (name, gender, birth date, postal code, address, result
 * code) with the common response header and three error flags. It lacks CardInfo's limitation and
 * license-check fields. Values pass through plain getters and setters with no validation.
 */
package app.model;

/**
 * Like the card holder, but there are no check constants.
 */
public final class PersonData {
    /**
     * Every string and the header start null, because no constructor sets them.
     */
    private String address;
    private String birthDate;
    private CommonResponseHeader commonResponseHeader;
    private String editGazo;
    private String gender;
    private String name;
    private String postNo;
    private String resultCode;

    public String getAddress() {
        return address;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public CommonResponseHeader getCommonResponseHeader() {
        return commonResponseHeader;
    }

    public String getEditGazo() {
        return editGazo;
    }

    public String getGender() {
        return gender;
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
     * These getters read flags declared further down; field order does not matter to methods, and
     * each flag reads false until its setter runs.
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

    /**
     * Each flag is independent; none is derived from resultCode or the header.
     */
    private boolean communicationError = false;
    private boolean networkError = false;
    private boolean workError = false;


    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Stores the header reference as given, null included, so later changes to that object show up
     * here.
     */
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
