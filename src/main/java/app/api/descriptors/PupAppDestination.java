package app.api.descriptors;

/**
 * Ten destination constants; compared with AppDestination it adds BORROWING_CARD_LOAN and
 * STATEMENT_DETAIL and drops PUP.
 */
public enum PupAppDestination {

    PAYMENT_CHANGE_TOP,
    BORROWING_APPLICATION_TOP,
    RAKU_PAY_REGISTER,
    RAKU_PAY_CHANGE_PAYMENT,
    POINT,
    CAMPAIGN,
    APP_DE_SPLIT_REVO_INFO,
    BORROWING_CARD_LOAN,
    STATEMENT_DETAIL,
    RAKU_PAY;
}
