/*
 * Pairs each numeric code sent to the page with a message prefix; the constants are fixed and
 * carry no other state.
 */
package jp.branovo.bk.openaccount.utils;

/**
 * Error codes that a page call of the account-opening web view fails with: value is the code the
 * page receives, errorMessage() the text that goes before the details.
 */
public enum ApiErrorCode {
    Error_404(404, "method not found:"),
    Error_9600(9600, "internal error:");

    public final int value;
    private final String message;

    ApiErrorCode(int value, String message) {
        this.value = value;
        this.message = message;
    }

    /**
     * The text ends in a colon, so details can be appended directly.
     */
    public String errorMessage() {
        return message;
    }
}
