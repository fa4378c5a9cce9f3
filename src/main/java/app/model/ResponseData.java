/*
 * Carries the common header, the editGazo string and three error flags, which the other response
 * models here also hold, but without any personal fields. Values pass through getters and setters
 * unchanged.
 */
package app.model;

public final class ResponseData {

    /**
     * The flags start false and change only through their setters; more than one can be true at
     * once.
     */
    private boolean communicationError = false;

    private boolean networkError = false;

    private boolean workError = false;

    private CommonResponseHeader commonResponseHeader;

    private String editGazo;

    public CommonResponseHeader getCommonResponseHeader() {
        return commonResponseHeader;
    }

    /**
     * Stores the given reference, null included; the header is not copied.
     */
    public void setCommonResponseHeader(CommonResponseHeader commonResponseHeader) {
        this.commonResponseHeader = commonResponseHeader;
    }

    public boolean isCommunicationError() {
        return communicationError;
    }

    public void setCommunicationError(boolean communicationError) {
        this.communicationError = communicationError;
    }

    public boolean isNetworkError() {
        return networkError;
    }

    public void setNetworkError(boolean networkError) {
        this.networkError = networkError;
    }

    public boolean isWorkError() {
        return workError;
    }

    public void setWorkError(boolean workError) {
        this.workError = workError;
    }

    public String getEditGazo() {
        return editGazo;
    }

    public void setEditGazo(String editGazo) {
        this.editGazo = editGazo;
    }
}
