/*
 * Orders SymeVoDetailsModel items by price, highest first, by swapping the arguments passed to
 * Integer.compare.
 */
package app.symevo;

import java.util.Comparator;

import app.split.list.SymeVoDetailsModel;

public final class DescendingOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Integer.compare(((SymeVoDetailsModel) obj2).getPrice(), ((SymeVoDetailsModel) obj).getPrice());
    }
}
