/*
 * Holds the status and message code of an API reply, plus three flags for specific error codes.
 * The status and message code start as empty strings rather than null. The flags start false and
 * change only through their setters.
 */
package app.model;

public final class ApiStatus {
    private String status;
    private String msgCode;
    /**
     * Each flag is set on its own; nothing here derives it from msgCode or keeps the two in step.
     */
    private boolean mIs20011Error = false;
    private boolean mIs20012Error = false;

    private boolean mIs20015Error = false;

    public ApiStatus() {
        status = "";
        msgCode = "";
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getStatus() {
        return status;
    }

    public boolean is20011Error() {
        return mIs20011Error;
    }

    public boolean is20012Error() {
        return mIs20012Error;
    }

    public boolean is20015Error() {
        return mIs20015Error;
    }


    public void setIs20011Error(boolean is20011Error) {
        mIs20011Error = is20011Error;
    }

    public void setIs20012Error(boolean is20012Error) {
        mIs20012Error = is20012Error;
    }

    public void setIs20015Error(boolean is20015Error) {
        mIs20015Error = is20015Error;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
