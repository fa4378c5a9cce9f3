package jp.branovo.cr.addcard

import android.app.Application
import android.content.DialogInterface
import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cardaction.args.ActionTopToAddCard
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.addcard.addcard.ui.AddCardFragment
import jp.branovo.cr.addcard.addcardfinish.ui.AddCardFinishFragment
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.views.datepicker.YearMonth
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import request.EventBusPoster
import request.RequestHelper

// The add-card job from the shared start: the add-card form of a DC card, filled in with the data
// file's second member and sent to the stand-in server; the app then opens the finish screen, whose
// button leaves the add-card screens for the one that opened them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddCardJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun theFilledInFormAddsTheCard() {
        val activity = submitAddCardForm("Secret#22")

        assertTrue(AppStart.idleUntil { currentFragment(activity) is AddCardFinishFragment })
    }

    @Test
    fun theFinishButtonLeavesTheAddCardScreens() {
        val activity = submitAddCardForm("Secret#22")
        assertTrue(AppStart.idleUntil { currentFragment(activity) is AddCardFinishFragment })

        // action_start_credit: back on the screen that opened the add-card form.
        currentFragment(activity)!!.requireView().requireViewById<Button>(R.id.actionButton).performClick()

        assertTrue(AppStart.idleUntil { findMainNavController(activity).currentDestination?.id == R.id.tutorialFragment })
    }

    @Test
    fun aRefusedCardShowsTheError() {
        val activity = submitAddCardForm("Wrong#999")

        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.errorDialogFragment })
    }

    /** From the start to the add-card form of a DC card, filled in with the second member and [password], then sent. */
    private fun submitAddCardForm(password: String): FragmentActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        EventBusPoster.navigate(RequestHelper.navController!!, ActionTopToAddCard(NicosBrand.DC))
        assertTrue(AppStart.idleUntil { currentFragment(activity) is AddCardFragment })
        val addCard = currentFragment(activity) as AddCardFragment
        val view = addCard.requireView()

        // The binding's thirdInput (web id), secondInput (password) and buttonLink.
        view.requireViewById<EditText>(R.id.firstEditText).setText("hanako02")
        view.requireViewById<EditText>(R.id.secondEditText).setText(password)
        addCard.parentFragmentManager.setFragmentResult(
            "TAG_ADD_CARD_DATE_PICKER",
            bundleOf("BUNDLE_KEY_BUTTON_ID" to DialogInterface.BUTTON_POSITIVE, "BUNDLE_KEY_YEAR_MONTH" to YearMonth(1990, 1)),
        )
        view.requireViewById<Button>(R.id.firstButton).performClick()
        return activity
    }

    private fun currentFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment
}
