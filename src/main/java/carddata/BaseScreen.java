/*
 * Holds five raw byte arrays from a licence signature file.
 */
package carddata;

/** The records B1, B2, B4, B5 and B6 of a driving licence's signature file (null where absent). */
public final class BaseScreen {
    /**
     * The arrays are stored as given, not copied, so a change made through one holder shows
     * through every holder.
     */
    public final byte[] b1;
    public final byte[] b2;
    public final byte[] b4;
    public final byte[] b5;
    public final byte[] b6;

    public BaseScreen(byte[] b1, byte[] b2, byte[] b4, byte[] b5, byte[] b6) {
        this.b1 = b1;
        this.b2 = b2;
        this.b4 = b4;
        this.b5 = b5;
        this.b6 = b6;
    }
}
