/*
 * An empty holder whose constructor ignores its only argument and stores nothing.
 */
package mirerex.exchange.nav;

/**
 * The companion object of ExchangeInfoConstants; it holds no members. The constructor's argument is the unused
 * marker that generated code passes.
 */
public final class DestinationCompanion {
    public DestinationCompanion(Object marker) {
    }
}
