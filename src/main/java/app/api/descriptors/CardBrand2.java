/*
 * Four named card brands plus an UNKNOWN constant.
 */
package app.api.descriptors;

public enum CardBrand2 {

    VISA,
    AMEX,
    JCB,
    MASTER,
    UNKNOWN;
}
