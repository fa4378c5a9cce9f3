/*
 * Tests the gift history screen in isolation, with a history use case whose answer each test
 * supplies. start installs GiftLineupModule together with that use case and recording or no-op
 * dependencies, and open then attaches the fragment to a plain FragmentActivity and returns its
 * binding. Because there is no @Before, each test must call start before open; tearDown stops
 * Koin. Error dialogs are not shown; they are collected in dialogs so that a test can assert on
 * them.
 */
package jp.branovo.cr.gift.history.ui

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.analytics.TrackingEvent
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.core.UseCaseParameters
import app.databinding.LoginScreenBinding
import app.error.ErrorHandler
import app.error2.Unknown
import app.login.NavigatorInterface
import coil.ImageLoader
import gift.renewal.GiftCardRenewalBase
import gift.renewal.GiftCardRenewalParams
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.views.error.ErrorDialogType
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renewal.mirerex.RenewalMireRexDetailInfoEntity
import renewal.mirerex.RenewalMireRexExchangeableDeadlineEntity
import renewal.mirerex.RenewalMireRexHistoryEntity

// The gift history of a card: the exchanged gifts are listed, and a failed load shows the error
// view and the "other" error dialog. Koin holds the view model's own definition (GiftLineupModule)
// over a local history use case.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MireRexHistoryFragmentTest {

    /**
     * An ErrorHandler that overrides nothing, passed to the use case objects.
     */
    private val errorHandler = object : ErrorHandler {}
    /**
     * Collects every dialog type the screen asks the navigator to show, in order.
     */
    private val dialogs = mutableListOf<ErrorDialogType>()

    /**
     * answer receives the card id taken from the parameters, and its return value or thrown error
     * becomes the use case's result.
     */
    private fun start(answer: suspend (String) -> Any) {
        startKoin {
            modules(module {
                // The program's lineup module supplies the view model under test; the singles
                // below supply what it needs.
                app.lineup.di.GiftLineupModule(this)
                // Overriding execute routes every history load to answer.
                single<GiftCardRenewalBase> {
                    object : GiftCardRenewalBase(Dispatchers.Unconfined, errorHandler) {
                        override suspend fun execute(parameters: UseCaseParameters): Any? =
                            answer((parameters as GiftCardRenewalParams).cardId)
                    }
                }
                // The navigator records the dialog instead of showing it, so a failed load can be
                // checked through dialogs.
                single<NavigatorInterface> { object : NavigatorInterface { override fun showErrorDialog(type: ErrorDialogType) { dialogs += type } } }
                single<SetAutoLoginBase> {
                    object : SetAutoLoginBase(Dispatchers.Unconfined, errorHandler) {
                        override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
                    }
                }
                single<Analytics> {
                    object : Analytics {
                        override suspend fun logEvent(trackingEvent: TrackingEvent, params: Map<String, Any?>?) {}
                        override suspend fun logScreenView(destination: KClass<*>) {}
                    }
                }
                // A real coil ImageLoader is built on the test application, so the rows can
                // request their images.
                single { ImageLoader(RuntimeEnvironment.getApplication()) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * open must follow start, because the fragment's view model resolves from the Koin context
     * that start creates.
     */
    private fun open(): LoginScreenBinding {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MireRexHistoryFragment().apply {
            arguments = bundleOf("creditCard" to CreditCard("auth-1", "card-1", "Card", jp.branovo.cr.core.parcelable.NicosBrand.NICOS))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling the main looper runs the posted load, so the binding already reflects its
        // outcome.
        shadowOf(Looper.getMainLooper()).idle()
        // The binding is read from the fragment's root view, so it must be the binding class of
        // that layout.
        return DataBindingUtil.getBinding<LoginScreenBinding>(fragment.requireView())!!
    }

    @Test
    fun theCardsExchangedGiftsAreListed() {
        // The check inside answer fails the load if the fragment's CreditCard argument does not
        // reach the use case with card-1.
        start { cardId ->
            assertEquals("card-1", cardId)
            val deadline = RenewalMireRexExchangeableDeadlineEntity("2026-01-10", "2026-07-31")
            // The total is 1200 with two items; the test checks only the item count.
            RenewalMireRexHistoryEntity(1200, listOf(
                RenewalMireRexDetailInfoEntity("d1", "https://img.example/1.png", "Gift 1", 500, deadline),
                RenewalMireRexDetailInfoEntity("d2", "https://img.example/2.png", "Gift 2", 300, deadline),
            ))
        }
        val binding = open()
        // One adapter row for each of the two history items.
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
        // After a successful load, the error view stays hidden.
        assertEquals(View.GONE, binding.errorView.visibility)
    }

    @Test
    fun aFailedLoadShowsTheErrorViewAndTheOtherDialog() {
        // The answer comes after the screen has started listening, as a server's would.
        start {
            yield()
            // Unknown is thrown only after the yield, so the failure arrives on the screen's
            // active collection.
            throw Unknown("down", null, "EA500", IllegalStateException())
        }
        val binding = open()
        // After a failed load, the error view is shown in place of the list.
        assertEquals(View.VISIBLE, binding.errorView.visibility)
        // Exactly one dialog is expected, an ErrorDialogType.Other carrying the history screen's
        // tag.
        assertEquals("TAG_DIGITAL_GIFT_HISTORY_ERROR_OTHER", (dialogs.single() as ErrorDialogType.Other).tag)
    }
}
