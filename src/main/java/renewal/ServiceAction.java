/*
 * Three service actions: payment change, limit up and digital gift.
 */
package renewal;

public enum ServiceAction {
    PAYMENT_CHANGE,
    LIMIT_UP,
    DIGITAL_GIFT
    ;

    ServiceAction() {
    }

}
