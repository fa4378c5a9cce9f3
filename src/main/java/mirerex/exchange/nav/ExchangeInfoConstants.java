/*
 * Holds one shared DestinationCompanion, created once with a null argument.
 */
package mirerex.exchange.nav;

public abstract class ExchangeInfoConstants {
    public static final DestinationCompanion Companion = new DestinationCompanion(null);
}
