package app.api.descriptors;

/**
 * Nine destination constants; declaration order sets each ordinal.
 */
public enum AppDestination {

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
