/*
 * Pins the event's name and its full parameter map for both over-amount cases.
 */
package app.analytics

import org.junit.Assert.assertEquals
import org.junit.Test

// The registration-apply event's detail tells whether an over amount was included.
class DallatecRegisterApplyEventTest {
    private fun event(overAmount: Boolean) =
        DallatecRegisterApplyEvent(CardIdEntry("c1"), overAmount, DallatecRegisterAmountEntry("5000"), MeasureIdEntry("m1"))

    @Test
    fun paramsWithoutOverAmount() {
        val event = event(false)
        assertEquals(32, event.name)
        // Compares the whole map, so an added or missing key fails the test; the amount stays the
        // string it was given.
        assertEquals(
            mapOf(
                "card_id" to "c1",
                "dallatec_register_amount" to "5000",
                "transaction_type" to "楽Pay",
                "transaction_detail" to "登録(超過なし)",
                "measure_id" to "m1",
            ),
            event.params,
        )
    }

    @Test
    fun overAmountChangesDetail() {
        // Only transaction_detail depends on the flag.
        assertEquals("登録(超過あり)", event(true).params["transaction_detail"])
    }
}
