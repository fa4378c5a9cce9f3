/*
 * Checks that LoginCreditCardSummaries survives a Parcel round trip, for a populated list and for
 * an empty one. roundTrip writes the model, rewinds, reads it back through CREATOR and asserts
 * that every written byte was consumed.
 */
package jp.branovo.cr.login.common.model

import android.app.Application
import android.os.Parcel
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.NicosBrand
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The login's card list: a count, then each card with its brands, flags and nullable update time.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginCreditCardSummariesTest {
    private fun roundTrip(model: LoginCreditCardSummaries): LoginCreditCardSummaries {
        val parcel = Parcel.obtain()
        try {
            model.writeToParcel(parcel, 0)
            // Rewinds to the start; otherwise createFromParcel would read from the end of the
            // data.
            parcel.setDataPosition(0)
            val back = LoginCreditCardSummaries.CREATOR.createFromParcel(parcel)
            // Equal size and position show the reader consumed exactly what the writer wrote, so a
            // field that is written but never read fails here.
            assertEquals(parcel.dataSize(), parcel.dataPosition())
            return back
        } finally {
            // Returns the parcel to the pool even when an assertion throws.
            parcel.recycle()
        }
    }

    @Test
    fun cardsRoundTripInOrder() {
        // The second card has null as its last field and the opposite flags, so the nullable field
        // and both values of each flag are covered.
        val cards = LoginCreditCardSummaries(
            listOf(
                LoginCreditCardSummaryModel("a1", NicosBrand.MUFG, "Gold", "****1234", true, "c1", false, CardBrand.VISA, "2026/01/01"),
                LoginCreditCardSummaryModel("a2", NicosBrand.DC, "Plain", "****9876", false, "c2", true, CardBrand.JCB, null),
            )
        )
        assertEquals(cards, roundTrip(cards))
    }

    @Test
    fun emptyListRoundTrips() {
        // Covers a count of zero with no cards after it.
        assertEquals(LoginCreditCardSummaries(emptyList()), roundTrip(LoginCreditCardSummaries(emptyList())))
    }
}
