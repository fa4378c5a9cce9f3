/*
 * Callback for a logo load: null on success, otherwise the error.
 */
package dispatch;

import jp.branovo.bk.openaccount.sdk.SdkErrorType;

public interface LogoResultListener {
    void onResult(SdkErrorType error);
}
