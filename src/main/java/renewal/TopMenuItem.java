/*
 * Nine top-menu entries; TopMenuType declares the same nine names in the same order.
 */
package renewal;

public enum TopMenuItem {
    PAYMENT_CHANGE_TOP,
    BORROWING_APPLICATION_TOP,
    RAKU_PAY_REGISTER,
    RAKU_PAY_CHANGE_PAYMENT,
    POINT,
    CAMPAIGN,
    APP_DE_SPLIT_REVO_INFO,
    PUP,
    RAKU_PAY;

    TopMenuItem() {
    }

}
