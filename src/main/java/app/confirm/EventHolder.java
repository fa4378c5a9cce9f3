/*
 * Holds one shared CreditCardContext, created once at class load.
 */
package app.confirm;

public abstract class EventHolder {
    public static final CreditCardContext instance = new CreditCardContext(null);
}
