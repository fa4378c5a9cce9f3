/*
 * open builds a TorriVoViewModel around fake use cases and an Analytics that records events. It
 * then idles the main looper so the work started on construction finishes, and returns the state.
 * Only the inquiry use case answers: it records its parameters and returns or throws whatever the
 * given lambda does. The other three throw if run. The test opens once with a result and once with
 * a failure, and both opens share the recorded lists.
 */
package torrivo

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.TrackingEvent
import app.auth.SetAutoLoginBase
import app.card.CardTypeUseCaseBase
import app.common2.Analytics
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.model.renewal.RenewalChangedSplitInfoEntity
import app.model.renewal.RenewalPaymentInfoEntity
import app.model.renewal.RenewalSplitEntity
import app.model.renewal.SplitType
import app.renewal3.ApplyCardCreditBase
import app.renewal3.RecordCardUsageBase
import app.renewal3.RecordCardUsageParams
import app.ui.state.AnalyticsTracker
import java.lang.reflect.Proxy
import jp.branovo.cr.split.confirm.model.TorriVoDetailsModel
import jp.branovo.cr.split.confirm.model.TorriVoTimesModel
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The split-payment confirm screen asks for the instalments of the chosen purchase as soon as it
// opens, shows them and logs the confirm event; a failed inquiry shows the error and logs it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorriVoViewModelTest {

    private val errorHandler = object : ErrorHandler {}
    /**
     * Holds the parameters from every inquiry across both opens and is never cleared.
     */
    private val inquiries = mutableListOf<RecordCardUsageParams>()
    /**
     * Only the event is kept and the params map passed beside it is dropped, so the assertions
     * read the event's own params.
     */
    private val logged = mutableListOf<TrackingEvent>()

    private val analytics = object : Analytics {
        override suspend fun logEvent(trackingEvent: TrackingEvent, params: Map<String, Any?>?) { logged += trackingEvent }
        override suspend fun logScreenView(destination: KClass<*>) {}
    }

    private fun open(result: () -> RenewalChangedSplitInfoEntity): TorriVoViewState {
        val inquiry = object : RecordCardUsageBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? {
                inquiries += parameters as RecordCardUsageParams
                return result()
            }
        }
        // The apply, card type and auto-login use cases must not run here; if they do, they throw
        // UnsupportedOperationException.
        val unused = { _: String -> throw UnsupportedOperationException() }
        // The proxy answers every AnalyticsTracker call with null and records nothing, so only the
        // analytics object below is observed.
        val viewModel = TorriVoViewModel(
            SavedStateHandle(), "card-1", TorriVoDetailsModel("2026/11/03", 60000, "SHOP", "K1"), TorriVoTimesModel.FiveTimes, null,
            Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker,
            inquiry,
            object : ApplyCardCreditBase(Dispatchers.Unconfined, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = unused("apply") },
            object : CardTypeUseCaseBase(Dispatchers.Unconfined, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = unused("type") },
            object : SetAutoLoginBase(Dispatchers.Unconfined, errorHandler) { override suspend fun execute(parameters: UseCaseParameters): Any? = unused("logout") },
            analytics,
        )
        // Runs whatever is queued on the Robolectric main looper before the state is read; without
        // this the state could still be the initial one.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.state.value
    }

    @Test
    fun theInstalmentsAreShownAndLoggedAndAFailureShowsTheError() {
        val shown = open {
            RenewalChangedSplitInfoEntity(RenewalSplitEntity("2026/11/03", 60000, "SHOP", "K1"), RenewalPaymentInfoEntity("2026/12/27", 12000), SplitType._5, "T1")
        }
        // The parameters join the card id, the four detail fields and SplitType._5, the split type
        // that matches FiveTimes.
        assertEquals(RecordCardUsageParams("card-1", "2026/11/03", 60000, "SHOP", "K1", SplitType._5), inquiries.single())
        assertEquals(TorriVoTimesModel.FiveTimes, shown.torriVoModel?.count)
        assertEquals(12000, shown.torriVoModel?.paymentInfo?.resMoney)
        // Five instalments are logged as the string "5".
        assertEquals("5", logged.single().params["split_num"])

        // Cleared so that the failure's event is counted alone; inquiries keeps both entries.
        logged.clear()
        val failed = open { throw IllegalStateException("offline") }
        assertNull(failed.torriVoModel)
        assertTrue(failed.isVisibleError)
        assertEquals(1, logged.size)
    }
}
