package jp.branovo.cr.changepayment

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.analytics.TrackingEvent
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.core.UseCaseParameters
import app.di8.changePaymentModule
import app.error.ErrorHandler
import app.model.renewal.ChangeAmountAvailability
import app.renewal3.CardRenewalUseCaseBase
import app.ui.state.AnalyticsTracker
import changepayment.ChangePaymentState
import changepayment.NavigatedToLogin
import java.lang.reflect.Proxy
import jp.branovo.cr.R
import jp.branovo.cr.changepayment.ui.ChangePaymentFragment
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The change-payment hub opens on the card's availability, shows only the services it allows and
// logs them; the bottom sheet's choice of revolving for chosen items goes out as its event.
// (No shared test start exists yet: Koin is started here as the other tests start it.)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePaymentFragmentTest {

    private val errorHandler = object : ErrorHandler {}
    private val logged = mutableListOf<TrackingEvent>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theHubShowsTheAvailableServicesAndHandsOnTheChosenOne() {
        startKoin {
            modules(changePaymentModule, module {
                single<AnalyticsTracker> {
                    Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
                }
                single<CardRenewalUseCaseBase> {
                    object : CardRenewalUseCaseBase(Dispatchers.Unconfined, errorHandler) {
                        override suspend fun execute(parameters: UseCaseParameters): Any? = ChangeAmountAvailability(true, false, true, false)
                    }
                }
                single<SetAutoLoginBase> {
                    object : SetAutoLoginBase(Dispatchers.Unconfined, errorHandler) {
                        override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
                    }
                }
                single<Analytics> {
                    object : Analytics {
                        override suspend fun logEvent(trackingEvent: TrackingEvent, params: Map<String, Any?>?) { logged += trackingEvent }
                        override suspend fun logScreenView(destination: KClass<*>) {}
                    }
                }
            })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = ChangePaymentFragment().apply {
            arguments = bundleOf(
                "creditCard" to CreditCard("auth-1", "card-1", "CARD", NicosBrand.values().first()),
                "cardBrand" to CardBrand.VISA,
                "measureId" to null,
                "fromType" to ChangePaymentFromType.OTHER,
            )
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val root = fragment.requireView()

        assertEquals(View.VISIBLE, root.requireViewById<View>(R.id.group_ato_de_bunkatsu).visibility)
        assertEquals(View.GONE, root.requireViewById<View>(R.id.group_ato_de_revo).visibility)
        assertEquals(View.VISIBLE, root.requireViewById<View>(R.id.group_dalla_tec).visibility)
        assertEquals(View.GONE, root.requireViewById<View>(R.id.group_caching).visibility)
        assertEquals("ChangePaymentTransactionTypesEvent", logged.single()::class.simpleName)

        val events = mutableListOf<ChangePaymentState>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { fragment.paymentViewModel.eventFlow.collect { events += it } }
        fragment.parentFragmentManager.setFragmentResult(
            "TAG_CHANGEPAYMENT_BOTTOMSHEET", bundleOf("BUNDLE_KEY_CHANGE_PAYMENT_TYPE" to "REVO_SELECT")
        )
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()
        assertEquals(listOf<ChangePaymentState>(NavigatedToLogin), events)
    }
}
