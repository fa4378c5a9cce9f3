/*
 * Builds RenewalViewModel with a card ID, an empty Navigator and replaced use cases, then reads
 * viewState after idling the main looper. Nothing is called before the first read, so the
 * availability load starts during construction. Its answer becomes either the visible entries or
 * the error state. The second test also calls logout and checks how a throwing logout use case
 * shows in the same viewState.
 */
package app.renewal

import android.app.Application
import android.os.Looper
import app.auth.SetAutoLoginBase
import app.borrowing.RenewalBorrowingAvailabilityEntity
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.navigation.Navigator
import app.renewal.usecase2.BorrowingCoroutineUseCase
import app.renewal.usecase2.CardIdParams
import app.stub.BorrowingAvailabilityModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The borrowing menu loads what the card may borrow: the entries it shows, or an error state.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenewalViewModelTest {

    private val errorHandler = object : ErrorHandler {}
    /**
     * Records each card ID the availability use case receives. It is not cleared between the two
     * loads of the first test.
     */
    private val askedFor = mutableListOf<String>()

    private fun load(answer: () -> RenewalBorrowingAvailabilityEntity): BorrowingViewState {
        val availability = object : BorrowingCoroutineUseCase(Dispatchers.Unconfined, errorHandler) {
            // The parameters are cast to CardIdParams, so the view model must send its card ID in
            // that type or the cast fails.
            override suspend fun execute(parameters: UseCaseParameters): Any? {
                askedFor += (parameters as CardIdParams).cardId
                // answer either returns an entity or throws, so one helper drives both the success
                // and the failure path.
                return answer()
            }
        }
        val logout = object : SetAutoLoginBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
        }
        // The logout use case is unused here, and the view model is built fresh for each load.
        val viewModel = RenewalViewModel("card-1", object : Navigator {}, availability, logout)
        // Idling runs work posted to the main looper, so the state read next is the settled one.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.viewState.value
    }

    @Test
    fun theCardsAvailabilityChoosesTheEntriesAndAFailureShowsTheError() {
        val loaded = load { RenewalBorrowingAvailabilityEntity(isCashingAvailable = true, isLoanAvailable = false) }
        // isCashingAvailable maps to isVisibleCashing and isLoanAvailable to isVisibleBnpl, and
        // loading has ended.
        assertEquals(BorrowingAvailabilityModel(isVisibleCashing = true, isVisibleBnpl = false), loaded.borrowingAvailabilityModel)
        assertFalse(loaded.isLoading)
        // Only the successful load has run so far, hence exactly one request, for card-1.
        assertEquals(listOf("card-1"), askedFor)

        // A throwing use case leaves no model, shows the error and ends loading.
        val failed = load { throw IllegalStateException("offline") }
        assertNull(failed.borrowingAvailabilityModel)
        assertTrue(failed.isVisibleError)
        assertFalse(failed.isLoading)
    }

    // Logging out runs the logout use case; its failure shows the error.
    @Test
    fun logoutRunsTheUseCaseAndItsFailureShowsTheError() {
        var loggedOut = 0
        val availability = object : BorrowingCoroutineUseCase(Dispatchers.Unconfined, errorHandler) {
            // Both entries are available, so the initial load succeeds and any error seen later
            // comes from logout.
            override suspend fun execute(parameters: UseCaseParameters): Any? =
                RenewalBorrowingAvailabilityEntity(isCashingAvailable = true, isLoanAvailable = true)
        }
        val logout = object : SetAutoLoginBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? {
                // Counts before throwing, so the test can tell logout ran once even though it
                // failed.
                loggedOut++
                throw IllegalStateException("offline")
            }
        }
        val viewModel = RenewalViewModel("card-1", object : Navigator {}, availability, logout)
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.logout()
        // Idling again lets the work started by logout finish before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, loggedOut)
        assertTrue(viewModel.viewState.value.isVisibleError)
        // A failed logout still ends loading.
        assertFalse(viewModel.viewState.value.isLoading)
    }
}
