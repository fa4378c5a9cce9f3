/*
 * Mutable holder for an API error: a numeric code and a message, plus optional status text and an
 * HTTP status, both kept as strings. The two-argument constructor leaves both status fields null,
 * and every field can be replaced through its setter.
 */
package app.error;

public final class ApiError {
    private Integer errorCode;
    private String errorMessage;
    private String errorStatus;
    private String httpStatus;

    public ApiError(Integer errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public ApiError(Integer errorCode, String errorMessage, String errorStatus, String httpStatus) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorStatus = errorStatus;
        this.httpStatus = httpStatus;
    }

    /**
     * A boxed Integer, so callers must handle null as well as a code.
     */
    public Integer getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getErrorStatus() {
        return this.errorStatus;
    }

    public String getHttpStatus() {
        return this.httpStatus;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorStatus(String errorStatus) {
        this.errorStatus = errorStatus;
    }

    public void setHttpStatus(String httpStatus) {
        this.httpStatus = httpStatus;
    }
}
