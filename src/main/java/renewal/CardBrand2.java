/*
 * Five card brand constants, UNKNOWN among them.
 */
package renewal;

public enum CardBrand2 {
    VISA,
    AMEX,
    JCB,
    MASTER,
    UNKNOWN;

    CardBrand2() {
    }

}
