/*
 * Checks that RenewalMireRexExchangeInfoModel survives a round trip through an Android Parcel
 * unchanged. The flags are set to different values (true and false), so a writer and a reader that
 * swapped them would fail the equality.
 */
package jp.branovo.cr.gift.lineup.model

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The gift exchange choice carried between screens keeps its points and both flags apart.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenewalMireRexExchangeInfoModelTest {
    @Test
    fun exchangeInfoRoundTrips() {
        val model = RenewalMireRexExchangeInfoModel("sku-1", "Gift card", 1500, isExchangeable = true, isSelected = false)
        // Parcel.obtain takes a parcel from the pool, and the finally block returns it whether the
        // assertions pass or not.
        val parcel = Parcel.obtain()
        try {
            model.writeToParcel(parcel, 0)
            // Rewinding to 0 lets CREATOR read from the start of what was written.
            parcel.setDataPosition(0)
            // Equality compares all fields, so the SKU id, the name, the 1500 points and both
            // flags must all come back.
            assertEquals(model, RenewalMireRexExchangeInfoModel.CREATOR.createFromParcel(parcel))
            // The read must end exactly where the write ended, which shows that it consumed every
            // field and no more.
            assertEquals(parcel.dataSize(), parcel.dataPosition())
        } finally {
            parcel.recycle()
        }
    }
}
