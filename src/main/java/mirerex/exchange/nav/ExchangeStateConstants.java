/*
 * Holds one shared MireRexExchangeInfoMarker companion, created once with a null argument.
 */
package mirerex.exchange.nav;

public abstract class ExchangeStateConstants {
    public static final MireRexExchangeInfoMarker Companion = new MireRexExchangeInfoMarker(null);
}
