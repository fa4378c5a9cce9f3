/*
 * Holds a shared fallback error, built once at class load from INTERNAL_ERROR and a fixed message.
 */
package app.request;

import errors.ErrorCode;
import errors.PostCheckContext;

public abstract class ClientDefaults {
    public static final PostCheckContext DEFAULT_ERROR;

    static {
        ErrorCode httpCode = ErrorCode.INTERNAL_ERROR;
        String str = "Client failure";
        DEFAULT_ERROR = new PostCheckContext(httpCode, str);
    }
}
