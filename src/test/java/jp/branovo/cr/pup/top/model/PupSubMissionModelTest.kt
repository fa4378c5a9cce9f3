/*
 * Writes a PupSubMissionModel to a Parcel, reads it back through CREATOR and compares the two with
 * equals, once with every field set and once with the no-argument defaults.
 */
package jp.branovo.cr.pup.top.model

import android.app.Application
import android.os.Parcel
import dranodor.AppDestination
import dranodor.OpenType
import dranodor.PupSubMissionCategory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A points-up sub mission with its nested detail and transition list survives the parcel round trip.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PupSubMissionModelTest {
    private fun roundTrip(model: PupSubMissionModel): PupSubMissionModel {
        val parcel = Parcel.obtain()
        try {
            model.writeToParcel(parcel, 0)
            // Writing leaves the position at the end, so the parcel is rewound to 0 before
            // reading. The check that reading stops exactly at dataSize catches a reader that
            // consumes fewer or more bytes than the writer produced.
            parcel.setDataPosition(0)
            val back = PupSubMissionModel.CREATOR.createFromParcel(parcel)
            assertEquals(parcel.dataSize(), parcel.dataPosition())
            return back
        } finally {
            // Recycled in finally, so the parcel is released even when an assertion throws.
            parcel.recycle()
        }
    }

    @Test
    fun fullMissionRoundTrips() {
        // After the open type, the two transition entries set opposite nullable fields, so each of
        // those fields is written both as null and as a value.
        val model = PupSubMissionModel(
            pointRate = "+1.0%",
            isAchieved = false,
            title = "Dining",
            category = PupSubMissionCategory.GOURMET,
            message = "Use the card at restaurants",
            icon = "https://img.example/icon.png",
            detail = VelleRixDetailModel("t", null, "https://link.example"),
            transitionInfoList = listOf(
                PupTransitionInfoModel(OpenType.APP, AppDestination.POINT, null, null, null, "Open"),
                PupTransitionInfoModel(OpenType.SEAMLESS_LOGIN, null, "https://site.example", "0065", 42, null),
            ),
        )
        assertEquals(model, roundTrip(model))
    }

    @Test
    fun emptyMissionRoundTrips() {
        assertEquals(PupSubMissionModel(), roundTrip(PupSubMissionModel()))
    }
}
