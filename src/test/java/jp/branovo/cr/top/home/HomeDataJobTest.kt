/*
 * Resolves the home screen's invoice and notification use cases from Koin after a login in setUp.
 * It checks the card's invoice for its month, status and card id. It also checks that marking a
 * notification read removes it from the next list. Each use case returns a Flow: first() takes the
 * result, and getOrThrow unwraps it or throws on failure.
 */
package jp.branovo.cr.top.home

import android.app.Application
import app.card.CardMuseParams
import app.card.RenewalV3InvoiceUseCase
import app.error2.getOrThrow
import app.notification.RenewalNotificationReadUseCase
import app.notification.RenewalNotificationsUseCase
import app.notification.UiEvent
import app.renewal.RenewalNotificationChangeReadStatusParams
import app.repository.RenewalAuthenticationRepository
import app.usecase.CardEntityParam
import auth.entity.CardBrand2
import jp.branovo.cr.AppStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.ConfirmationState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renewal.RenewalV3InvoiceInfoEntity

// The home dashboard's invoice and notification calls, as HomeModule binds them for HomeViewModel,
// for the logged-in member against the stand-in server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeDataJobTest {

    /**
     * A getter, so it always resolves from the graph started for the current case.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            koin.get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun theCardsConfirmedInvoiceIsLoaded() = runBlocking {
        // The card id must match the card id of the invoice returned.
        val info = koin.get<RenewalV3InvoiceUseCase>()(CardMuseParams("card-0001", true)).first()
            .getOrThrow<RenewalV3InvoiceInfoEntity>()

        // The !! fails if the entity arrives without an invoice.
        val invoice = info.renewalV3Invoice!!
        assertEquals("202611", invoice.yearMonth)
        assertEquals(ConfirmationState.CONFIRMED, invoice.status)
        assertEquals("card-0001", invoice.cardId)
    }

    @Test
    fun aNotificationMarkedReadLeavesTheQueue() = runBlocking {
        val notifications = koin.get<RenewalNotificationsUseCase>()
        // Before the read, the list holds exactly one notification id.
        val queued = notifications(CardEntityParam).first().getOrThrow<List<UiEvent>>()
        assertEquals(listOf("n001"), queued.map { it.notificationId })

        // The Any? type only checks that the read call succeeded. Its value is not used.
        koin.get<RenewalNotificationReadUseCase>()(RenewalNotificationChangeReadStatusParams("n001")).first().getOrThrow<Any?>()
        // Calling the same use case again after the read gives an empty list, so the notification
        // that was read is no longer returned.
        assertEquals(emptyList<UiEvent>(), notifications(CardEntityParam).first().getOrThrow<List<UiEvent>>())
    }
}
