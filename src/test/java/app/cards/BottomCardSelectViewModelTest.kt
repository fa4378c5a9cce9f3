/*
 * Checks BottomCardSelectViewModel's card list and default-card mark using three use cases built
 * inline. The first returns three cards, one of them not visible. The second returns "a" as the
 * default id. The third saves a new default unless saveFails is set. The view model loads on
 * construction; after each setDefaultCard call the main looper is drained and the marked ids are
 * read from stateFlow.
 */
package app.cards

import android.app.Application
import android.os.Looper
import app.card.RequestTypeUseCaseBase
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.security.GetDefaultCardIdBase
import app.security.SetDefaultCardIdBase
import app.security.SetDefaultCardIdParams
import auth.entity.CardBrand2
import kotlinx.coroutines.Dispatchers
import model.Color2
import model.CreditCardEntity
import model.PointServiceEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The card picker lists the visible cards with the default one marked; choosing another card moves
// the mark once it is saved, and a failed save keeps the old mark.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomCardSelectViewModelTest {

    private val errorHandler = object : ErrorHandler {}
    /**
     * Read at each save, so setting it partway through makes only later saves throw.
     */
    private var saveFails = false

    /**
     * Only the id and the visibility flag vary between cards; the id also builds the auth id, so
     * each card differs there too.
     */
    private fun card(id: String, visible: Boolean) = CreditCardEntity(
        id, "auth-$id", true, CardBrand2.MUFG, "Card $id", Color2.values().first(), "****1234", visible,
        emptyList(), null, PointServiceEntity(false, false, null), null,
    )

    @Test
    fun theDefaultCardIsMarkedAndMovesOnlyWhenSaved() {
        val viewModel = BottomCardSelectViewModel(
            object : RequestTypeUseCaseBase(Dispatchers.Unconfined, errorHandler) {
                override suspend fun execute(parameters: UseCaseParameters): Any? = listOf(card("a", true), card("hidden", false), card("b", true))
            },
            object : GetDefaultCardIdBase(Dispatchers.Unconfined, errorHandler) {
                override suspend fun execute(parameters: UseCaseParameters): Any? = "a"
            },
            object : SetDefaultCardIdBase(Dispatchers.Unconfined, errorHandler) {
                override suspend fun execute(parameters: UseCaseParameters): Any? {
                    (parameters as SetDefaultCardIdParams)
                    // Throwing, rather than returning, is what the view model must treat as a
                    // failed save.
                    if (saveFails) throw IllegalStateException("not saved")
                    return Unit
                }
            },
        )
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // Ids of the cards flagged isSelected, in list order; exactly one is expected at each
        // check.
        fun marked() = viewModel.stateFlow.value.cards.filter { it.isSelected }.map { it.cardId }
        // The card with visible false is left out, and the order of the rest is kept.
        assertEquals(listOf("a", "b"), viewModel.stateFlow.value.cards.map { it.cardId })
        assertEquals(listOf("a"), marked())

        viewModel.setDefaultCard("b")
        looper.idle()
        // The mark moves to b once the save has returned.
        assertEquals(listOf("b"), marked())

        saveFails = true
        viewModel.setDefaultCard("a")
        looper.idle()
        // The save for a throws, so the mark stays on b rather than moving before the save
        // succeeds.
        assertEquals(listOf("b"), marked())
    }
}
