package app.cache;

/**
 * Show or hide flag whose string value is "0" or "1".
 */
public enum Visibility {
    Show("0"),
    Hide("1");

    /**
     * Built once from values(), so its order follows the declaration order.
     */
    private static final Fa.a_2 $ENTRIES = Sa.u_2.C(values());

    public static final DestinationCompanion Companion = new DestinationCompanion(null);
    private final String value;

    Visibility(String str) {
        this.value = str;
    }

    public static Fa.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
