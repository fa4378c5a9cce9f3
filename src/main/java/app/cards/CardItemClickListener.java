package app.cards;

/**
 * Marker interface with no members; CardItemAdapter holds one, and MultiCallbackAdapter is one.
 */
public interface CardItemClickListener {
}
