/*
 * Nine plain constants carrying no fields, values or behavior.
 */
package analytics;

public enum EntryPoint {
    PAYMENT_CHANGE_TOP,
    BORROWING_APPLICATION_TOP,
    RAKU_PAY_REGISTER,
    RAKU_PAY_CHANGE_PAYMENT,
    POINT,
    CAMPAIGN,
    APP_DE_SPLIT_REVO_INFO,
    RAKU_PAY,
    PUP;

}
