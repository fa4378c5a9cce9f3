/*
 * Tests EditCardViewModel against hand-written use cases that run on Dispatchers.Unconfined. The
 * card-list fake reads storedName, and the name-setting fake writes it, so each reload after a
 * save returns the new name. Every call is followed by idling the main looper, so work the view
 * model posts there finishes before the assertions read uiState.
 */
package app.card.edit

import android.app.Application
import android.os.Looper
import app.card.RequestTypeUseCaseBase
import app.core.UseCaseParameters
import app.error.ErrorHandler
import auth.entity.CardBrand2
import creditcard.usecase.ErrorHandlingUseCase
import creditcard.usecase.SetCardColorUseCase
import creditcard.usecase.SetCardNameParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.Color2
import model.CreditCardEntity
import model.PointServiceEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Editing a card shows its stored name; a new name is saved and the card reloaded with it, while
// an emptied name is never sent; a card missing from the cache stops the loading.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditCardViewModelTest {

    private val errorHandler = object : ErrorHandler {}
    /**
     * Shared by the list fake and the name fake: after a save, the next list call returns card "a"
     * with the saved name.
     */
    private var storedName = "Card a"
    /**
     * Holds each name the name use case received, in order, so the test can prove the empty name
     * never arrived.
     */
    private val namesSent = mutableListOf<String>()

    /**
     * Builds a card whose only varying fields are id and name; the second field is derived from
     * the id, so "a" gives "auth-a".
     */
    private fun card(id: String, name: String) = CreditCardEntity(
        id, "auth-$id", true, CardBrand2.MUFG, name, Color2.values().first(), "****1234", true,
        emptyList(), null, PointServiceEntity(false, false, null), null,
    )

    private fun viewModel(cardId: String) = EditCardViewModel(
        cardId,
        object : RequestTypeUseCaseBase(Dispatchers.Unconfined, errorHandler) {
            // Card "b" comes first, so the view model has to find its card by id rather than by
            // position in the list.
            override suspend fun execute(parameters: UseCaseParameters): Any? = listOf(card("b", "Other"), card("a", storedName))
        },
        object : SetCardColorUseCase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
        },
        object : ErrorHandlingUseCase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? {
                // Assumes the view model passes SetCardNameParams; any other parameter type would
                // make this cast throw ClassCastException.
                storedName = (parameters as SetCardNameParams).name
                namesSent += storedName
                return Unit
            }
        },
    )

    @Test
    fun aNewNameIsSavedAndShownAndAnEmptyOneIsNotSent() {
        val viewModel = viewModel("a")
        val looper = shadowOf(Looper.getMainLooper())
        // Runs the initial load, which must finish before the stored name can be read back.
        looper.idle()
        assertEquals("Card a", viewModel.uiState.value.creditCardModel?.cardName)

        runBlocking { viewModel.updateCardName("Travel") }
        looper.idle()
        assertEquals("Travel", viewModel.uiState.value.creditCardModel?.cardName)

        runBlocking { viewModel.updateCardName("") }
        looper.idle()
        // Only "Travel" is present, so the save for "" never reached the use case.
        assertEquals(listOf("Travel"), namesSent)
    }

    @Test
    fun aCardMissingFromTheCacheStopsTheLoading() {
        // "z" matches neither card "a" nor card "b" in the fake's list.
        val viewModel = viewModel("z")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.uiState.value.isLoading)
    }
}
