/*
 * Carries the result of reading a licence's domicile changes as one value object.
 */
package carddata;

import license.ExternalCharLookup;

import java.util.List;

/**
 * A driving licence's change records of the domicile, as a licence read gives them: whether the
 * card holds any (flag AA), the five records (null where absent) and the external characters.
 */
public final class CardAttributes {
    public final boolean changed;
    /**
     * The list is kept exactly as passed; null entries mark absent records, so each entry must be
     * checked before use.
     */
    public final List<byte[]> records;
    /**
     * The lookup travels with the records so that their external characters can be resolved.
     */
    public final ExternalCharLookup charLookup;

    public CardAttributes(boolean changed, List<byte[]> records, ExternalCharLookup charLookup) {
        this.changed = changed;
        this.records = records;
        this.charLookup = charLookup;
    }
}
