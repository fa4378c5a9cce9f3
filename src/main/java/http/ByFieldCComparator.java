package http;

import app.numeric.NumberUtils;

import java.util.Comparator;

/**
 * Orders LayoutResult objects by weight, heaviest first; other types throw ClassCastException.
 */
public final class ByFieldCComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Descending order: the second argument is compared first.
        return NumberUtils.compareValues(((LayoutResult) obj2).weight, ((LayoutResult) obj).weight);
    }
}
