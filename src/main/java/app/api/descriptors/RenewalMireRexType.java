package app.api.descriptors;

/**
 * Two kinds of value: a URL or a gift code.
 */
public enum RenewalMireRexType {

    URL,
    GIFT_CODE;
}
