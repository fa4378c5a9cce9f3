/*
 * Runs the add-card flow end to end against AppStart's StubServer through one helper,
 * submitAddCardForm, which goes from launch through the tutorial, login and login-complete screens
 * to the top, opens the add-card form for a DC card, fills it and submits it. The tests differ
 * only in what they wait for after the submit: the finish screen, the return to the top, the
 * home's card list with the stored token, or the error dialog for a refused password. Each test
 * relies on setUp's fresh AppStart and on tearDown destroying the activity before AppStart.stop().
 * Screens are identified by the nav host's primary navigation fragment, and every wait polls
 * through AppStart.idleUntil.
 */
package jp.branovo.cr.addcard

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.card.ui.CardItemViewHolder
import app.card.ui.InvoiceCardItem
import app.cardaction.args.ActionTopToAddCard
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.addcard.addcard.ui.AddCardFragment
import jp.branovo.cr.addcard.addcardfinish.ui.AddCardFinishFragment
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.login.login.ui.LoginFragment
import jp.branovo.cr.login.logincomplete.ui.LoginCompleteFragment
import jp.branovo.cr.top.top.home.ui.HomeFragment
import jp.branovo.cr.top.top.ui.TopFragment
import jp.branovo.cr.views.datepicker.YearMonth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import request.EventBusPoster
import request.RequestHelper

// The add-card job from the shared start: the data file's first member logs in, the top opens the
// add-card form of a DC card, filled in with the data file's second member and sent to the stand-in
// server (POST creditcard); the app then opens the finish screen, whose button leaves the add-card
// screens for the top, whose home shows the first member's cards and the added one, the stored
// access token staying the first member's.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddCardJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    /**
     * Set by submitAddCardForm, so that tearDown can take the activity through pause, stop and
     * destroy.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    @Test
    fun theFilledInFormAddsTheCard() {
        // Secret#22 is the password these tests expect to be accepted for the second member;
        // aRefusedCardShowsTheError passes Wrong#999 instead.
        val activity = submitAddCardForm("Secret#22")

        assertTrue(AppStart.idleUntil { currentFragment(activity) is AddCardFinishFragment })
    }

    @Test
    fun theFinishButtonLeavesTheAddCardScreens() {
        val activity = submitAddCardForm("Secret#22")
        assertTrue(AppStart.idleUntil { currentFragment(activity) is AddCardFinishFragment })

        // action_start_credit: back on the screen that opened the add-card form.
        val close = currentFragment(activity)!!.requireView().requireViewById<Button>(R.id.actionButton)
        // takeIf gives null for a hidden button, so the assertion also checks that the button is
        // shown.
        assertEquals(activity.getString(R.string.text_closed), close.takeIf { it.isShown }?.text?.toString())
        close.performClick()

        assertTrue(AppStart.idleUntil { findMainNavController(activity).currentDestination?.id == R.id.topFragment })
    }

    @Test
    fun theAddedCardJoinsTheMembersCardsAndTheMemberStaysSignedIn() {
        val activity = submitAddCardForm("Secret#22")
        assertTrue(AppStart.idleUntil { currentFragment(activity) is AddCardFinishFragment })
        currentFragment(activity)!!.requireView().requireViewById<Button>(R.id.actionButton).performClick()

        // The home's card pager: the first member's two cards and the second member's card.
        fun cards(): List<String>? = (home(activity)?.view?.findViewById<ViewPager2>(R.id.view_pager_3)?.adapter as? CardItemViewHolder)
            ?.let { adapter -> (0 until adapter.itemCount).map { (adapter.getItem(it) as InvoiceCardItem).card.cardId } }
        // The count is awaited first, so the order is only compared once all three cards are
        // present.
        assertTrue(AppStart.idleUntil { cards()?.size == 3 })
        // card-0001 and card-0002 are the first member's cards; card-1001 is the added one, last
        // in the list.
        assertEquals(listOf("card-0001", "card-0002", "card-1001"), cards())
        // The stored access token is still the first member's, as the stand-in knows it.
        val token = activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("NICOS_ACCESS_TOKEN", null)
        // The server's session lookup takes the whole Authorization value, so the token is passed
        // with its Bearer prefix; a token of the second member would give that member's login id
        // here.
        assertEquals("taro01", AppStart.server!!.operations.session("Bearer $token").member["loginId"])
    }

    @Test
    fun aRefusedCardShowsTheError() {
        val activity = submitAddCardForm("Wrong#999")

        val navController = findMainNavController(activity)
        // The refusal shows up as navigation to the error dialog destination.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.errorDialogFragment })
    }

    /**
     * From the start through the tutorial and the login form (the first member) to the top, then
     * the top's add-card form of a DC card, filled in with the second member and [password], then sent.
     */
    private fun submitAddCardForm(password: String): FragmentActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        val tutorial = currentFragment(activity)!!.requireView()
        val pager = tutorial.requireViewById<ViewPager2>(R.id.tabs)
        // The tutorial pager has three pages: two clicks move it to pages 1 and 2, and the third
        // click below leaves it for the login.
        for (page in 1..2) {
            tutorial.requireViewById<Button>(R.id.cancel_button).performClick()
            // Each click is confirmed by the page index before the next one, so no click is lost
            // to a page change still in progress.
            assertTrue(AppStart.idleUntil { pager.currentItem == page })
        }
        tutorial.requireViewById<Button>(R.id.cancel_button).performClick()
        assertTrue(AppStart.idleUntil { currentFragment(activity) is LoginFragment })
        val login = currentFragment(activity) as LoginFragment
        login.requireView().requireViewById<EditText>(R.id.confirm_input).setText("taro01")
        login.requireView().requireViewById<EditText>(R.id.password_input).setText("Passw0rd!")
        // The birth month reaches the login as a positive picker result for April 1985, without
        // opening the picker.
        login.parentFragmentManager.setFragmentResult(
            "TAG_LOGIN_DATE_PICKER",
            bundleOf("BUNDLE_KEY_BUTTON_ID" to DialogInterface.BUTTON_POSITIVE, "BUNDLE_KEY_YEAR_MONTH" to YearMonth(1985, 4)),
        )
        login.requireView().requireViewById<CheckBox>(R.id.agree_check_box).isChecked = true
        login.requireView().requireViewById<Button>(R.id.button_link).performClick()
        assertTrue(AppStart.idleUntil { currentFragment(activity) is LoginCompleteFragment })
        currentFragment(activity)!!.requireView().requireViewById<Button>(R.id.action_button_10).performClick()
        // The home is a child fragment of the top; waiting for its view ensures the top is ready
        // before navigating away from it.
        assertTrue(AppStart.idleUntil { currentFragment(activity) is TopFragment && home(activity)?.view != null })
        // The top's add-card action (action_top_to_add_card) for a DC card.
        EventBusPoster.navigate(RequestHelper.navController!!, ActionTopToAddCard(NicosBrand.DC))
        assertTrue(AppStart.idleUntil { currentFragment(activity) is AddCardFragment })
        val addCard = currentFragment(activity) as AddCardFragment
        val view = addCard.requireView()
        // The form's shown buttons name what they do (the delete button is the re-authentication's).
        assertEquals(listOf(R.string.add_card_link_button_text, R.string.login_register_text, R.string.login_forgot_password_text).map { activity.getString(it) },
            listOf(R.id.firstButton, R.id.secondButton, R.id.fourthButton).map { view.requireViewById<Button>(it).takeIf { b -> b.isShown }?.text?.toString() })

        // The binding's thirdInput (web id), secondInput (password), edittextBirthday and buttonLink,
        // which stays disabled until the form is complete.
        assertTrue(AppStart.idleUntil { !view.requireViewById<Button>(R.id.firstButton).isEnabled })
        // firstEditText takes the web id and secondEditText the password; thirdEditText is filled
        // only through the picker result below.
        view.requireViewById<EditText>(R.id.firstEditText).setText("hanako02")
        view.requireViewById<EditText>(R.id.secondEditText).setText(password)
        // The picker's answer, January 1990, arrives as a fragment result; thirdEditText then
        // shows it as 1990/01, which the next wait checks.
        addCard.parentFragmentManager.setFragmentResult(
            "TAG_ADD_CARD_DATE_PICKER",
            bundleOf("BUNDLE_KEY_BUTTON_ID" to DialogInterface.BUTTON_POSITIVE, "BUNDLE_KEY_YEAR_MONTH" to YearMonth(1990, 1)),
        )
        assertTrue(AppStart.idleUntil { view.requireViewById<EditText>(R.id.thirdEditText).text.toString() == "1990/01" })
        // The submit button must be enabled once all three inputs are complete.
        assertTrue(view.requireViewById<Button>(R.id.firstButton).isEnabled)
        view.requireViewById<Button>(R.id.firstButton).performClick()
        return activity
    }

    /**
     * The HomeFragment among the top's children, or null while the top is not shown or has no home
     * yet.
     */
    private fun home(activity: FragmentActivity): HomeFragment? =
        (currentFragment(activity) as? TopFragment)?.childFragmentManager?.fragments?.filterIsInstance<HomeFragment>()?.firstOrNull()

    /**
     * The fragment that the main nav host shows now, or null before the host or its primary
     * fragment exists.
     */
    private fun currentFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment
}
