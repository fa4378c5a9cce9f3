package app.api.descriptors;

/**
 * Three transition kinds: APP, BROWSER, or SEAMLESS_LOGIN.
 */
public enum RecommendContentTransitionType {

    APP,
    BROWSER,
    SEAMLESS_LOGIN;
}
