/*
 * Holds two byte arrays exactly as given; the constructor stores the references without copying,
 * so callers share the arrays.
 */
package license;

/** The card's identification as a card-type read gives it: the card ID and its version. */
public final class CardKeys {
    public final byte[] cardId;
    public final byte[] versionInfo;

    public CardKeys(byte[] cardId, byte[] versionInfo) {
        this.cardId = cardId;
        this.versionInfo = versionInfo;
    }
}
