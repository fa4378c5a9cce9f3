/*
 * Checks that toEntity maps every SplitTimesModel value to the SplitType whose name is an
 * underscore followed by its times. A choice whose times is 3 must give the name _3.
 */
package jp.branovo.cr.split.select.model

import org.junit.Assert.assertEquals
import org.junit.Test

// The split-payment choice is sent to the API as the SplitType of the same number of payments.
class SplitTimesModelTest {
    @Test
    fun everyChoiceMapsToSplitTypeOfSameCount() {
        SplitTimesModel.values().forEach { assertEquals("_${it.times}", it.toEntity().name) }
    }
}
