package jp.branovo.cr.revo.all.confirm

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.analytics.TrackingEvent
import app.auth.SetAutoLoginBase
import app.card.CardTypeUseCaseBase
import app.common2.Analytics
import app.config2.LoanModuleDefinition
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.model.renewal.RenewalChangedAllRevoInfoEntity
import app.model.renewal.RenewalPaymentInfoEntity
import app.renewal3.CardBalanceUseCaseBase
import app.renewal3.VoidCardChargeBase
import app.renewal3.VoidCardChargeParams
import app.ui.state.AnalyticsTracker
import java.lang.reflect.Proxy
import java.time.Duration
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.revo.all.confirm.ui.RevoAllConfirmFragment
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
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

// Revolving payment for all items, confirm screen: the inquired payment shows once loaded, and the
// apply button executes the change under the inquired transaction id.
// (The screen is not yet in the main graph, so Koin is started here as ChangePaymentFragmentTest does.)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RevoAllConfirmFragmentTest {

    private val errorHandler = object : ErrorHandler {}
    private val executed = mutableListOf<VoidCardChargeParams>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theInquiredPaymentShowsAndApplyExecutesIt() {
        startKoin {
            modules(module(moduleDeclaration = LoanModuleDefinition), module {
                single<AnalyticsTracker> {
                    Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
                }
                single<CardBalanceUseCaseBase> {
                    object : CardBalanceUseCaseBase(Dispatchers.Unconfined, errorHandler) {
                        override suspend fun execute(parameters: UseCaseParameters): Any? =
                            RenewalChangedAllRevoInfoEntity(emptyList(), RenewalPaymentInfoEntity("2026-12-27", 42000), "tx-9")
                    }
                }
                single<VoidCardChargeBase> {
                    object : VoidCardChargeBase(Dispatchers.Unconfined, errorHandler) {
                        override suspend fun execute(parameters: UseCaseParameters): Any? {
                            executed += parameters as VoidCardChargeParams
                            return Unit
                        }
                    }
                }
                single<CardTypeUseCaseBase> {
                    object : CardTypeUseCaseBase(Dispatchers.Unconfined, errorHandler) {
                        override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
                    }
                }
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
            })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = RevoAllConfirmFragment().apply {
            arguments = bundleOf(
                "cardId" to "card-1",
                "isDallaTecAvailable" to false,
                "cardBrand" to CardBrand.VISA,
                "creditCard" to CreditCard("auth-1", "card-1", "CARD", NicosBrand.values().first()),
                "measureId" to null,
                "targetAmount" to "5",
                "targetDetailsCount" to "2",
            )
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), NavHostController(activity))
        shadowOf(Looper.getMainLooper()).idle()
        val root = fragment.requireView()

        assertEquals(View.GONE, root.requireViewById<View>(R.id.loading_view).visibility)
        assertEquals("42,000", root.requireViewById<TextView>(R.id.caption_view).text.toString())
        assertEquals(View.GONE, root.requireViewById<View>(R.id.group_res_excess).visibility)

        // The single-click guard passes a tap only 500 ms after the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.requireViewById<View>(R.id.button_apply).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(VoidCardChargeParams("card-1", "tx-9")), executed)
    }
}
