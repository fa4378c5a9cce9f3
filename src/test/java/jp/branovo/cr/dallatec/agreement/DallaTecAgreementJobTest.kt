package jp.branovo.cr.dallatec.agreement

import android.app.Application
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.ui.binding.AbstractFeeToolbarBinding
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.dallatec.register.register.ui.DallaTecRegisterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The payment service's agreement: agreeing on the agreement screen moves on to the register screen
// with the same card, brand and measure id.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DallaTecAgreementJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    private fun current(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments.lastOrNull()

    @Test
    fun agreeingOpensTheRegisterScreenForTheCard() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        val card = CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first())
        navController.navigate(R.id.dallaTecAgreementFragment, bundleOf("creditCard" to card, "cardBrand" to CardBrand.VISA, "measureId" to "m-1"))
        assertTrue(AppStart.idleUntil { current(activity) is DallaTecAgreementFragment })
        DataBindingUtil.getBinding<AbstractFeeToolbarBinding>(current(activity)!!.requireView())!!.primaryButton.performClick()
        assertTrue(AppStart.idleUntil { current(activity) is DallaTecRegisterFragment })
        val args = (current(activity) as DallaTecRegisterFragment).viewModel
        assertEquals(card, args.creditCard)
        assertEquals("m-1", args.measureId)
    }
}
