package app.api.descriptors;

/**
 * Five transition kinds: app, browser, seamless login, and two app variants.
 */
public enum RenewalServiceTransitionType {

    APP,
    BROWSER,
    SEAMLESS_LOGIN,
    APP_DALLATEC_REGISTER,
    APP_DALLATEC_CHANGE_PAYMENT;
}
