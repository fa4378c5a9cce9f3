package mirerex.exchange.nav;

/**
 * Marker type with no members for exchange info events.
 */
public interface ExchangeInfoEvent {
}
