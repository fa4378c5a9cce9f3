package app.symevo;

import java.util.Comparator;

import app.numeric.NumberUtils;
import app.split.list.SymeVoDetailsModel;

/**
 * Orders models by price, lowest first.
 */
public final class AscendingOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Prices are compared with NumberUtils.compare.
        return NumberUtils.compare(((SymeVoDetailsModel) obj).price, ((SymeVoDetailsModel) obj2).price);
    }
}
