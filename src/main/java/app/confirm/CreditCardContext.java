/*
 * Holds no state; the constructor ignores its argument.
 */
package app.confirm;

/** The shared instance that EventHolder holds; it has no members. */
public final class CreditCardContext {
    public CreditCardContext(Object marker) {
    }
}
