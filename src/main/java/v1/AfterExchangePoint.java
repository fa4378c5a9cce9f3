/*
 * Holds two mutable int fields, each starting at -1 until assigned.
 */
package v1;

public final class AfterExchangePoint {

    public int first = -1;
    public int second = -1;
}
