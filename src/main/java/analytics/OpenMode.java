/*
 * Four plain constants, NONE among them, with no fields or behavior.
 */
package analytics;

public enum OpenMode {
    APP,
    BROWSER,
    SEAMLESS_LOGIN,
    NONE;

}
