/*
 * Nine top-menu kinds with the same names and order as TopMenuItem, so their ordinals line up.
 */
package renewal;

public enum TopMenuType {
    PAYMENT_CHANGE_TOP,
    BORROWING_APPLICATION_TOP,
    RAKU_PAY_REGISTER,
    RAKU_PAY_CHANGE_PAYMENT,
    POINT,
    CAMPAIGN,
    APP_DE_SPLIT_REVO_INFO,
    PUP,
    RAKU_PAY;

    TopMenuType() {
    }
}
