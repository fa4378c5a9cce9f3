/*
 * A mutable bean with one field, errorCode, read and written through its getter and setter; it
 * stays null until it is set.
 */
package app.model;

/**
 * The header that every account-opening server response carries under "commonResponseHeader";
 * errorCode "0" means the call succeeded, any other code names the failure.
 */
public class CommonResponseHeader {
    private String errorCode;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
