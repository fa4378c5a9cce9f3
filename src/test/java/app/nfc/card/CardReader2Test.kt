/*
 * Runs CardReader2.readCard against an IsoDep that Robolectric replaces with the LicenceChip
 * shadow, so every APDU the reader sends gets a scripted answer. The tag is built in memory and
 * handed over in an Intent under EXTRA_TAG, as NFC delivery does. The test checks the card type
 * and the bytes in the returned result.
 */
package app.nfc.card

import android.app.Application
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.TagTechnology
import android.os.Bundle
import app.nfc.card2.ByteArrayUtils
import cardtype.CardType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep

// The card-type read: a card that answers "file not found" (6A82) to the My Number card's first
// select is tried as a driving licence next, and the licence's card ID and version are read.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [CardReader2Test.LicenceChip::class])
class CardReader2Test {

    /** A driving licence's chip: 9000 to the licence's selects, its common data to READ BINARY. */
    @Implements(IsoDep::class)
    class LicenceChip : ShadowIsoDep() {
        /**
         * The shadow stands in for IsoDep.transceive, so no chip or NFC stack is needed.
         */
        @Implementation
        override fun transceive(data: ByteArray?): ByteArray = when {
            // Byte 1 of a command APDU is its instruction byte. Any READ BINARY gets the common
            // data plus 9000, whatever was selected. This branch is checked first, so a read never
            // falls to the rules below.
            data!![1] == 0xB0.toByte() -> COMMON_DATA + OK
            // Only a command equal byte for byte to myNumberSelect1 is refused. Every other select
            // succeeds, which lets the reader go on to the licence.
            data.contentEquals(ByteArrayUtils.myNumberSelect1) -> byteArrayOf(0x6A, 0x82.toByte())
            else -> OK
        }
    }

    @Test
    fun aCardWithoutTheMyNumberApplicationIsReadAsADrivingLicence() {
        // A mock tag with a one-byte ID that lists only ISO_DEP, with one empty extras Bundle for
        // that technology.
        val tag = Tag.createMockTag(byteArrayOf(1), intArrayOf(TagTechnology.ISO_DEP), arrayOf(Bundle()), 0L)
        val intent = Intent().putExtra(NfcAdapter.EXTRA_TAG, tag)

        // 1000 is passed through as given.
        val result = CardReader2.readCard(1000, intent)

        assertEquals(CardType.DRIVER_LICENSE, result.cardType)
        assertArrayEquals(CARD_ID, result.cardData.cardId)
        assertArrayEquals(byteArrayOf(0x01, 0x02), result.cardData.versionInfo)
    }

    companion object {
        val OK = byteArrayOf(0x90.toByte(), 0x00)
        val CARD_ID = ByteArray(11) { (it + 1).toByte() }
        /**
         * The test expects the reader to take the eleven CARD_ID bytes and the final two bytes out
         * of this answer as cardId and versionInfo.
         */
        val COMMON_DATA = byteArrayOf(0x45, 0x0B) + CARD_ID + byteArrayOf(0x46, 0x02, 0x01, 0x02)
    }
}
