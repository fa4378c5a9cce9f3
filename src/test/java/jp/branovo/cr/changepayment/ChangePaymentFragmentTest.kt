package jp.branovo.cr.changepayment

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import changepayment.ChangePaymentState
import changepayment.NavigatedToLogin
import jp.branovo.cr.AppStart
import jp.branovo.cr.R
import jp.branovo.cr.changepayment.ui.ChangePaymentFragment
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The change-payment hub from the shared start, against the stand-in server: it opens on the card's
// availability and shows only the services that it allows; the bottom sheet's choice of revolving
// for chosen items goes out as its event.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePaymentFragmentTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    @After
    fun tearDown() = AppStart.stop()

    @Test
    fun theHubShowsTheAvailableServicesAndHandsOnTheChosenOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = ChangePaymentFragment().apply {
            arguments = bundleOf(
                "creditCard" to CreditCard("auth-1", "card-0002", "CARD", NicosBrand.MUFG),
                "cardBrand" to CardBrand.VISA,
                "measureId" to null,
                "fromType" to ChangePaymentFromType.OTHER,
            )
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        // card-0002 has one-time usages and revolving room, and neither DallaTec nor cashing.
        assertTrue(AppStart.idleUntil { root.requireViewById<View>(R.id.group_dalla_tec).visibility == View.GONE })
        assertEquals(View.VISIBLE, root.requireViewById<View>(R.id.group_ato_de_bunkatsu).visibility)
        assertEquals(View.VISIBLE, root.requireViewById<View>(R.id.group_ato_de_revo).visibility)
        assertEquals(View.GONE, root.requireViewById<View>(R.id.group_caching).visibility)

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
