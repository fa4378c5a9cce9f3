/*
 * Checks LoanAllConfirmViewState's Parcelable round trip with and without its model. The state is
 * read back through its own createFromParcel, and the read must stop exactly where the write
 * ended.
 */
package app.loan.confirm2

import android.app.Application
import android.os.Parcel
import jp.branovo.cr.loan.all.confirm.model.LoanAllConfirmModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The loan change (all items) confirm screen's saved state: the model behind a presence flag, then four flags.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoanAllConfirmViewStateTest {
    private fun roundTrip(state: LoanAllConfirmViewState): LoanAllConfirmViewState {
        val parcel = Parcel.obtain()
        try {
            state.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            // createFromParcel is called on the class itself here, not through a CREATOR field.
            val back = LoanAllConfirmViewState.createFromParcel(parcel)
            // A presence flag read wrong would shift every later flag, and this check catches a
            // read that stops short or runs on.
            assertEquals(parcel.dataSize(), parcel.dataPosition())
            return back
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun stateWithModelRoundTrips() {
        // The flags take mixed values, so a pair read back in swapped order breaks equality.
        val state = LoanAllConfirmViewState(
            LoanAllConfirmModel("2026/03/01", 30000, 70000, "2026/04", "2026/05", "tx-9"),
            isLoading = false, isVisibleError = true, isExecuteLoanAllCompleted = true, isVisibleContent = false,
        )
        assertEquals(state, roundTrip(state))
    }

    @Test
    fun stateWithoutModelRoundTrips() {
        // A null model exercises the absent side of the presence flag.
        val state = LoanAllConfirmViewState(null, isLoading = true, isVisibleError = false, isExecuteLoanAllCompleted = true, isVisibleContent = false)
        assertEquals(state, roundTrip(state))
    }
}
