package app.nicos.request;

/**
 * Two payment methods: REVO or SPLIT.
 */
public enum PaymentMethod {

    REVO,
    SPLIT;
}
