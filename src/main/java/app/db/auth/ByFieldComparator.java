/*
 * Orders SchemaEntry objects by their key field, delegating to NumberUtils.compareValues;
 * arguments of any other type fail the cast with ClassCastException.
 */
package app.db.auth;

import java.util.Comparator;

import app.numeric.NumberUtils;
import schema.SchemaEntry;

public final class ByFieldComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return NumberUtils.compareValues(
                ((SchemaEntry) a).key,
                ((SchemaEntry) b).key
        );
    }
    
    
    
    
    
}
