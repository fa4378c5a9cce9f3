/*
 * Builds DallaTecRegisterViewModel with a registration use case that records every
 * ForcedRenewalParams it gets and fails each time. The first failure is a Teapot carrying an
 * ExtractModel, and later ones are a plain exception. The test calls register with no amount, then
 * after selectUpdateResult, then forced. After each call it idles the main looper and checks what
 * was sent, the over-limit model in state, and the DallaTecRegisterFailed events collected from
 * eventFlow.
 */
package app.state3

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.TrackingEvent
import app.auth.SetAutoLoginBase
import app.card.CardTypeUseCaseBase
import app.common2.Analytics
import app.coroutine.state.BaseCardUseCase
import app.coroutine.state.BaseForcedRenewalUseCase
import app.coroutine.state.ForcedRenewalParams
import app.core.UseCaseParameters
import app.entity.RakuPayAmount
import app.error.ErrorHandler
import app.error2.Teapot
import app.error3.ExtractModel
import app.ui.state.AnalyticsTracker
import java.lang.reflect.Proxy
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.DallaTecExtract
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// DallaTec registration: nothing is sent before an amount is picked; an over-limit answer keeps
// its limit and payment date for the warning, and registering again after it is forced.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterDallaTecTest {

    private val errorHandler = object : ErrorHandler {}

    @Test
    fun anOverLimitAnswerIsKeptAndTheRepeatedRegistrationIsForced() {
        val sent = mutableListOf<ForcedRenewalParams>()
        val register = object : BaseForcedRenewalUseCase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? {
                sent += parameters as ForcedRenewalParams
                // The first call's Teapot carries the 30,000 limit and a payment date in an
                // ExtractModel. Every later call fails as if offline.
                throw if (sent.size == 1) Teapot("over", null, IllegalStateException(), ExtractModel(30000, "2027/01/27"))
                else IllegalStateException("offline")
            }
        }
        val info = object : BaseCardUseCase(Dispatchers.Unconfined, errorHandler) {
            // Throws if ever run, since the flows exercised here are not expected to use it.
            override suspend fun execute(parameters: UseCaseParameters): Any? = error("not reached")
        }
        val recommend = object : CardTypeUseCaseBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
        }
        val logout = object : SetAutoLoginBase(Dispatchers.Unconfined, errorHandler) {
            override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
        }
        val analytics = object : Analytics {
            override suspend fun logEvent(trackingEvent: TrackingEvent, params: Map<String, Any?>?) {}
            override suspend fun logScreenView(destination: KClass<*>) {}
        }
        // Every call on AnalyticsTracker returns null.
        val navigator = Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
        val viewModel = DallaTecRegisterViewModel(
            SavedStateHandle(), CreditCard("auth-1", "card-1", "Card", NicosBrand.NICOS), "measure-1",
            navigator, register, info, recommend, logout, analytics,
        )
        val failures = mutableListOf<DallaTecRegisterFailed>()
        // The collector starts at once on Unconfined, so events from the registrations below are
        // caught.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.eventFlow.collect { failures += it } }

        viewModel.register(forced = false)
        shadowOf(Looper.getMainLooper()).idle()
        // No amount is picked yet, so nothing is sent.
        assertTrue(sent.isEmpty())

        viewModel.selectUpdateResult(DallaTecAmountModel.B)
        viewModel.register(forced = false)
        shadowOf(Looper.getMainLooper()).idle()
        // The picked B is sent once, with forced false.
        assertEquals(ForcedRenewalParams("card-1", RakuPayAmount.B, false), sent.single())
        // The Teapot's limit and date are kept in state as a DallaTecExtract for the warning.
        assertEquals(DallaTecExtract(30000, "2027/01/27"), viewModel.state.value.registerExceededFailedModel)
        // The over-limit answer is kept in state and is not sent as a failure event.
        assertTrue(failures.isEmpty())

        viewModel.register(forced = true)
        shadowOf(Looper.getMainLooper()).idle()
        // The same card and amount go out again, now with forced true.
        assertEquals(ForcedRenewalParams("card-1", RakuPayAmount.B, true), sent[1])
        // The plain failure of the forced call is the one event that reaches eventFlow.
        assertEquals(1, failures.size)
        // Loading ends after that failure.
        assertFalse(viewModel.state.value.isLoading)
    }
}
