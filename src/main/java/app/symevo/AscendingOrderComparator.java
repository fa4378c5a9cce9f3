/*
 * Orders SymeVoDetailsModel items by price, lowest first; any other element type fails the cast
 * with ClassCastException.
 */
package app.symevo;

import java.util.Comparator;

import app.split.list.SymeVoDetailsModel;

public final class AscendingOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Prices are compared with Integer.compare.
        return Integer.compare(((SymeVoDetailsModel) obj).getPrice(), ((SymeVoDetailsModel) obj2).getPrice());
    }
}
