/*
 * Holds an insertion-ordered entry map, empty by default or filled by MapFactory2.toMutableMap
 * from a CardId's entries.
 */
package coil.request;

import java.util.LinkedHashMap;

import maps.MapFactory2;

public final class RequestParameters {
    public final LinkedHashMap entries;

    public RequestParameters() {
        this.entries = new LinkedHashMap();
    }

    public RequestParameters(CardId cardId) {
        super();
        this.entries = MapFactory2.toMutableMap(cardId.entries);
    }
}
