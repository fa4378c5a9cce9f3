/*
 * Four transition kinds as plain constants, including NONE.
 */
package app.api.descriptors;

public enum TransitionType {
    APP,
    BROWSER,
    SEAMLESS_LOGIN,
    NONE;
}
