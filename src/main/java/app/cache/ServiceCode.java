/*
 * Fixed set of service codes, each carrying its lower-case string value. Declaration order sets
 * each ordinal, so inserting a constant shifts the ordinals of those after it.
 */
package app.cache;

public enum ServiceCode {
    Sp01("sp01"),
    Id06("id06"),
    Id07("id07"),
    Id08("id08"),
    Id09("id09"),
    Id10("id10"),
    Id11("id11"),
    Id12("id12"),
    Id14("id14"),
    Id16("id16"),
    Fi01("fi01");

    /**
     * Built once at class initialization from values(); getEntries returns this same object every
     * time.
     */
    private static final Fa.a_2 $ENTRIES = Sa.u_2.C(values());

    public static final DisplayContent2 Companion = new DisplayContent2(null);
    private final String value;

    ServiceCode(String str) {
        this.value = str;
    }

    public static Fa.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
