/*
 * Sorts amount models from low to high by their value read as an Int.
 */
package rakupayregister

import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel

/**
 * Orders the selectable amounts from the smallest to the largest by their numeric value.
 */
class AmountComparator : Comparator<DallaTecAmountModel> {
    /**
     * Values 1000 and 3000 give a negative result, so 1000 comes first; equal values give 0.
     */
    override fun compare(a: DallaTecAmountModel, b: DallaTecAmountModel): Int =
        a.value.toInt().compareTo(b.value.toInt())
}
