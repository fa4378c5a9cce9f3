/*
 * Five launch origins, including two Dallatec-specific ones.
 */
package renewal;

public enum LaunchSource {
    APP,
    BROWSER,
    SEAMLESS_LOGIN,
    APP_DALLATEC_REGISTER,
    APP_DALLATEC_CHANGE_PAYMENT;

    LaunchSource() {
    }

}
