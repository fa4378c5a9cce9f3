/*
 * Drives the service's sign-up through MainActivity's nav graph, using the app and Koin graph that
 * AppStart sets up. The member logs in at the repository level, and the test navigates straight to
 * the agreement screen with the card arguments. From there it clicks through the screens'
 * data-binding views. Each step waits with AppStart.idleUntil on the current fragment or
 * destination, because navigation and view-model updates land on later looper turns. The final
 * check reads the service back through BaseCardUseCase from the same Koin graph, so it sees what
 * the register screen sent.
 */
package jp.branovo.cr.dallatec.agreement

import android.app.Application
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.state.BaseCardUseCase
import app.coroutine.state.CardIdParams
import app.dallatec.register.AmountSelectListenerHolder
import app.entity.RakuPayAmount
import app.entity.RakuPayInfo
import app.error2.getOrThrow
import app.repository.RenewalAuthenticationRepository
import app.ui.binding.AbstractFeeToolbarBinding
import app.ui.binding.AbstractGroupedScreenBinding
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import jp.branovo.cr.dallatec.register.register.ui.DallaTecAmountBottomMenuDialogFragment
import jp.branovo.cr.dallatec.register.register.ui.DallaTecRegisterFragment
import kotlinx.coroutines.flow.first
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
import org.robolectric.annotation.Config

// The payment service's agreement: agreeing on the agreement screen moves on to the register screen
// with the same card, brand and measure id; there an amount picked in the amount sheet (whose rows read
// their amounts) is registered at the stand-in server, the complete sheet opens, and a later read of the
// service holds it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DallaTecAgreementJobTest {

    @Before
    fun setUp() {
        // Pairs with the @After stop, so each test runs inside its own AppStart start.
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    /**
     * Returns the newest child of the nav host, or null before one is added. Dialogs opened by
     * navigation are added to this same child manager, which is how the amount sheet is found
     * here.
     */
    private fun current(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments.lastOrNull()

    @Test
    fun agreeingOpensTheRegisterScreenForTheCard() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        // The app opens on the tutorial; waiting for it means the graph is set before navigate is
        // called.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        val koin = GlobalContext.get()
        // Logs in through the repository instead of the login form, so the test begins with a
        // member already in place.
        runBlocking { koin.get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504") }
        // The first NicosBrand is used; what matters is that the card's ids come through
        // navigation unchanged.
        val card = CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first())
        navController.navigate(R.id.dallaTecAgreementFragment, bundleOf("creditCard" to card, "cardBrand" to CardBrand.VISA, "measureId" to "m-1"))
        assertTrue(AppStart.idleUntil { current(activity) is DallaTecAgreementFragment })
        // The agreement's primary button is reached through its binding, so the click runs the
        // listener the layout attached to it.
        DataBindingUtil.getBinding<AbstractFeeToolbarBinding>(current(activity)!!.requireView())!!.primaryButton.performClick()
        assertTrue(AppStart.idleUntil { current(activity) is DallaTecRegisterFragment })
        // The register fragment's viewModel holds the navigation arguments, so an equal card and
        // measure id show that the agreement passed them on.
        val args = (current(activity) as DallaTecRegisterFragment).viewModel
        assertEquals(card, args.creditCard)
        assertEquals("m-1", args.measureId)

        val register = current(activity) as DallaTecRegisterFragment
        val binding = DataBindingUtil.getBinding<AbstractGroupedScreenBinding>(register.requireView())!!
        binding.selectableText.performClick()
        assertTrue(AppStart.idleUntil { current(activity) is DallaTecAmountBottomMenuDialogFragment })
        val list = current(activity)!!.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // Rows bind only after layout, so waiting for the first view holder keeps the row reads
        // below from hitting null.
        assertTrue(AppStart.idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        // Each row reads its amount, smallest first.
        val row = { position: Int -> list.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<TextView>(R.id.title_text_5).text.toString() }
        assertEquals(listOf("3,000 yen", "4,000 yen"), listOf(row(0), row(1)))
        (list.adapter as AmountSelectListenerHolder).onDallaTecSelectAmountClickListener(DallaTecAmountModel.D)
        // The pick must reach the register view model's state before the primary button registers
        // anything.
        assertTrue(AppStart.idleUntil { register.registerViewModel.state.value.dallaTecAmountModel == DallaTecAmountModel.D })
        binding.primaryButton.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.dallaTecRegisterCompleteBottomSheetDialogFragment })
        // getOrThrow unwraps the first emission, so an error result fails the test here. The
        // DallaTecAmountModel.D that was picked must come back as RakuPayAmount.D.
        val later = runBlocking { koin.get<BaseCardUseCase>()(CardIdParams("card-0001")).first().getOrThrow<RakuPayInfo>() }
        assertEquals(RakuPayAmount.D, later.amount)
    }
}
