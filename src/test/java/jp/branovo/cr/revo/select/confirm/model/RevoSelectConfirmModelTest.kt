/*
 * Checks that RevoSelectConfirmModel, built from an item, a payment info and a transaction id,
 * reads back equal from a Parcel, once with the payment info's last value set and once with it
 * null.
 */
package jp.branovo.cr.revo.select.confirm.model

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Revolving payment confirmation survives the parcel round trip with nested models written inline.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RevoSelectConfirmModelTest {
    /**
     * Writes the model, rewinds to position 0 so the reader starts at the first byte, and reads it
     * back through CREATOR. The position check makes a reader that leaves bytes unread, or reads
     * too many, fail here. The finally recycles the parcel even when an assertion throws.
     */
    private fun roundTrip(model: RevoSelectConfirmModel): RevoSelectConfirmModel {
        val parcel = Parcel.obtain()
        try {
            model.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val back = RevoSelectConfirmModel.CREATOR.createFromParcel(parcel)
            assertEquals(parcel.dataSize(), parcel.dataPosition())
            return back
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun roundTripWithExcess() {
        val model = RevoSelectConfirmModel(
            RevoItemModel("2026/01/05", 12000, "2026/02", "k1"),
            RevoPaymentInfoModel("2026/02/27", 5000, 300),
            "tx-1",
        )
        assertEquals(model, roundTrip(model))
    }

    @Test
    fun roundTripWithoutExcessKeepsTransactionId() {
        val model = RevoSelectConfirmModel(
            RevoItemModel("2026/01/05", 12000, "2026/02", "k1"),
            RevoPaymentInfoModel("2026/02/27", 5000, null),
            "tx-2",
        )
        // With the null last value, the transaction id that follows it must still read back as the
        // same string, so the null has to take exactly the space the reader expects.
        assertEquals(model, roundTrip(model))
    }
}
