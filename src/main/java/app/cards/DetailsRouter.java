package app.cards;

/**
 * Marker interface with no members.
 */
public interface DetailsRouter {
}
