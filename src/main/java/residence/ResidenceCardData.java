/*
 * An immutable pair of card bytes and kind; the constructor keeps the array it is given, so the
 * caller still shares its contents.
 */
package residence;

/**
 * What a card-type read keeps of a residence card: its common data (the master file's tag C0)
 * and its card kind (tag C1, read as digits).
 */
public final class ResidenceCardData {
    public final byte[] commonData;
    public final int cardKind;

    public ResidenceCardData(byte[] commonData, int cardKind) {
        this.commonData = commonData;
        this.cardKind = cardKind;
    }
}
