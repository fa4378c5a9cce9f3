/*
 * Three connection origins: app, browser and seamless login.
 */
package renewal;

public enum ConnectionSource {
    APP,
    BROWSER,
    SEAMLESS_LOGIN;

    ConnectionSource() {
    }

}
