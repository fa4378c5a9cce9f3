/*
 * CardDbAdapter is built positionally from one EnumColumnAdapter per enum, and the tests encode
 * and decode through its rank and brand adapters.
 */
package transaction

import app.carddb.CardDbAdapter
import auth.entity.CardBrand2
import model.Color2
import org.junit.Assert.assertEquals
import org.junit.Test
import renewal.MembershipRank

// The card table stores its enum columns by constant name through these adapters.
class EnumColumnAdapterTest {
    private val adapter = CardDbAdapter(
        EnumColumnAdapter(Color2.values()),
        EnumColumnAdapter(CardBrand2.values()),
        EnumColumnAdapter(MembershipRank.values()),
    )

    @Test
    fun columnsRoundTripByName() {
        assertEquals("PLATINUM", adapter.cardRankAdapter.encode(MembershipRank.PLATINUM))
        assertEquals(MembershipRank.PLATINUM, adapter.cardRankAdapter.decode("PLATINUM"))
        assertEquals(CardBrand2.DC, adapter.brandAdapter.decode(adapter.brandAdapter.encode(CardBrand2.DC)))
    }

    @Test(expected = NoSuchElementException::class)
    fun unknownStoredNameIsRejected() {
        // A stored name that matches no constant throws NoSuchElementException instead of giving
        // null.
        adapter.cardRankAdapter.decode("gold")
    }
}
