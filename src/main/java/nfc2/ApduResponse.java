/*
 * Outcome of one card exchange: a result code with its message, optional data, and a status word
 * that can be set afterwards.
 */
package nfc2;

public final class ApduResponse {

    public final int code;
    public final String message;
    public final byte[] data;
    public String statusWord;

    public ApduResponse(int code, String message, byte[] buffer) {
        this.code = code;
        this.message = message;
        data = buffer;
    }

}
