/*
 * Runs the programme entry through its screens against the server. Unlike the other tests, it logs
 * in after MainActivity has reached the tutorial, and it keeps no controller, so tearDown only
 * stops AppStart. It then navigates to the entry screen, presses its action, reaches the
 * agreement, presses that action, and lands on the programme top, where the entry mission must
 * read as achieved.
 */
package jp.branovo.cr.pup.entry

import android.app.Application
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.repository.RenewalAuthenticationRepository
import app.ui.binding3.FullScreenBinding
import app.ui.binding3.TermsConfirmBinding
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType
import jp.branovo.cr.pup.top.ui.PupTopFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The programme entry for the logged-in member's card, against the stand-in server: the entry
// screen checks the bank account, the agreement posts the entry, and the programme top then shows
// the entry mission achieved.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenleLixEntryJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun theAgreedEntryIsPostedAndTheProgrammeTopShowsItAchieved() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        // The login below comes only after the activity has reached its start destination.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        // Same argument keys as the PUP top destination, with a card whose brand is the first
        // declared NicosBrand.
        navController.navigate(R.id.renleLixFragment, bundleOf(
            "creditCard" to CreditCard("auth-1", "card-0001", "CARD", NicosBrand.values().first()),
            "cardBrand" to CardBrand.VISA,
            "measureId" to null,
            "fromType" to PupTopFragmentFromType.TOP,
        ))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        // Re-reads the primary fragment on every call, because each navigation replaces it.
        fun current() = host.childFragmentManager.primaryNavigationFragment
        assertTrue(AppStart.idleUntil { current()?.view != null })

        // The card has its bank account, so the check leads on to the agreement.
        DataBindingUtil.getBinding<FullScreenBinding>(current()!!.requireView())!!.actionButton.performClick()
        // Checks the destination and the new fragment's view together; the id changes before the
        // view exists.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.renleLixAgreementFragment && current()?.view != null })

        // Each screen's root is a different data-binding type. getBinding returns null for a view
        // of another kind, and the !! then fails the test.
        DataBindingUtil.getBinding<TermsConfirmBinding>(current()!!.requireView())!!.actionButton.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.pupTopFragment })
        // The cast assumes the top is the current fragment once its destination is reached.
        val missions = (current() as PupTopFragment).mainViewModel.uiState
        assertTrue(AppStart.idleUntil { missions.value.items.isNotEmpty() })
        // first throws if no mission carries the entry title; isAchieved must then be true because
        // the entry was posted.
        assertTrue(missions.value.items.first { it.title == "プログラムにエントリー" }.isAchieved)
    }
}
