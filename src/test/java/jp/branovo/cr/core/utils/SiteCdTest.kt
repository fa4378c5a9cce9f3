/*
 * Checks SiteCd.Browser's codes. A brand-bound site returns one code per NicosBrand and throws
 * IllegalStateException for a brand it has no code for. A ServerResponse keeps the code it was
 * built with for any brand, and both kinds survive a Parcel round trip.
 */
package jp.branovo.cr.core.utils

import android.app.Application
import android.os.Parcel
import jp.branovo.cr.core.parcelable.NicosBrand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The web-service site code is picked by the card's brand; a code from the server is brand-free.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SiteCdTest {
    @Test
    fun availableAmountCodeFollowsBrand() {
        val site = SiteCd.Browser.AvailableAmount
        assertEquals("0065", site.fromCardBrand(NicosBrand.MUFG))
        assertEquals("0071", site.fromCardBrand(NicosBrand.DC))
        assertEquals("0021", site.fromCardBrand(NicosBrand.NICOS))
    }

    @Test(expected = IllegalStateException::class)
    fun viasoEShopHasNoCodeForMufg() {
        SiteCd.Browser.ViasoEShop.fromCardBrand(NicosBrand.MUFG)
    }

    @Test
    fun serverCodeSurvivesParcelAndIgnoresBrand() {
        val parcel = Parcel.obtain()
        try {
            SiteCd.Browser.ServerResponse("0099").writeToParcel(parcel, 0)
            SiteCd.Browser.AvailableAmount.writeToParcel(parcel, 0)
            // Both values are written back to back, so rewinding to 0 and reading them in write
            // order hands each CREATOR its own bytes.
            parcel.setDataPosition(0)
            val back = SiteCd.Browser.ServerResponse.CREATOR.createFromParcel(parcel)
            assertEquals("0099", back.fromCardBrand(NicosBrand.DC))
            // assertSame rather than assertEquals: the object site must come back as the very same
            // instance after unparcelling.
            assertSame(SiteCd.Browser.AvailableAmount, SiteCd.Browser.AvailableAmount.CREATOR.createFromParcel(parcel))
        } finally {
            parcel.recycle()
        }
    }
}
