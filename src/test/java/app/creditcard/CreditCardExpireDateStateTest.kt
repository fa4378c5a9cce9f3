/*
 * Checks CreditCardExpireDateState's label and its Parcelable round trip, run under Robolectric so
 * Parcel works off-device.
 */
package app.creditcard

import android.app.Application
import android.os.Parcel
import jp.branovo.cr.views.datepicker.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The card expiry entry shows YY/MM and keeps the picked year and month across a parcel.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditCardExpireDateStateTest {
    @Test
    fun labelIsTwoDigitYearAndPaddedMonth() {
        // 2028 and 3 give 28/03: the year's last two digits, then the month padded to two digits.
        assertEquals("28/03", CreditCardExpireDateState(YearMonth(2028, 3)).expireLabel)
        // A two-digit month is kept as it is.
        assertEquals("31/12", CreditCardExpireDateState(YearMonth(2031, 12)).expireLabel)
    }

    @Test
    fun stateRoundTripsThroughParcel() {
        val state = CreditCardExpireDateState(YearMonth(2029, 7))
        val parcel = Parcel.obtain()
        try {
            state.writeToParcel(parcel, 0)
            // Writing leaves the position at the end, so it is rewound before reading.
            parcel.setDataPosition(0)
            assertEquals(state, CreditCardExpireDateState.CREATOR.createFromParcel(parcel))
        } finally {
            // Returns the parcel to its pool even when the assertion throws.
            parcel.recycle()
        }
    }
}
