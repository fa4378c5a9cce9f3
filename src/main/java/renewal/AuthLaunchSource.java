/*
 * Four launch origins, with NONE alongside app, browser and seamless login.
 */
package renewal;

public enum AuthLaunchSource {
    APP,
    BROWSER,
    SEAMLESS_LOGIN,
    NONE;

    AuthLaunchSource() {
    }

}
