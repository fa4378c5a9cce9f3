package app.api.descriptors;

/**
 * The same nine destination constants, in the same order, as AppDestination.
 */
public enum RecommendAppDestination {

    PAYMENT_CHANGE_TOP,
    BORROWING_APPLICATION_TOP,
    RAKU_PAY_REGISTER,
    RAKU_PAY_CHANGE_PAYMENT,
    POINT,
    CAMPAIGN,
    APP_DE_SPLIT_REVO_INFO,
    PUP,
    RAKU_PAY;
}
