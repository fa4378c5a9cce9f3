package app.nicos.request;

/**
 * Three suggestion kinds: payment change, limit up, or digital gift.
 */
public enum RenewalSuggestionType {

    PAYMENT_CHANGE,
    LIMIT_UP,
    DIGITAL_GIFT;
}
