/*
 * An empty holder whose constructor ignores its single argument and keeps no state.
 */
package mirerex.exchange.nav;

/**
 * The companion object of ExchangeStateConstants; it holds no members. The constructor's argument is the unused
 * marker that generated code passes.
 */
public final class MireRexExchangeInfoMarker {
    public MireRexExchangeInfoMarker(Object marker) {
    }
}
