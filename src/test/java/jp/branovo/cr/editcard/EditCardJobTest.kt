/*
 * Walks the first-run path in MainActivity (tutorial, login form, login complete, top) and then
 * works the edit-card screen through its views alone. The helpers find the current screen as the
 * nav host's primary navigation fragment, the home as a child of TopFragment, and the edit
 * screen's fields by id. Each lookup is repeated on every call, because fragments and views are
 * replaced between steps. Every wait goes through AppStart.idleUntil, since navigation, saves and
 * reloads finish on later looper turns.
 */
package jp.branovo.cr.editcard

import android.app.Application
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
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

// Editing a card from the shared start: the member logs in through the form, the home's card menu
// opens the edit-card screen of the shown card, a new name is kept when the field loses focus, and
// the screen opened again shows it; so is a colour picked from its choice.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditCardJobTest {

    /**
     * Kept so tearDown can drive the activity through pause, stop and destroy. It stays null if
     * the test fails before building the activity, which the safe calls allow for.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // The activity's lifecycle is ended first and AppStart stopped last, the reverse of the
        // order in which they were set up.
        controller?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    @Test
    fun aNewNameIsKeptAndShownAgain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // The tutorial's button turns its pages and then opens the login form.
        val tutorial = screen(activity)!!.requireView()
        val pager = tutorial.requireViewById<ViewPager2>(R.id.tabs)
        // Starting on page 0, the first press moves to page 1 and the second to page 2; the press
        // after the loop opens the form. Each page is awaited so the next press acts on the page
        // that was just turned.
        for (page in 1..2) {
            tutorial.requireViewById<Button>(R.id.cancel_button).performClick()
            assertTrue(AppStart.idleUntil { pager.currentItem == page })
        }
        tutorial.requireViewById<Button>(R.id.cancel_button).performClick()
        assertTrue(AppStart.idleUntil { screen(activity) is LoginFragment })
        val login = screen(activity) as LoginFragment
        login.requireView().requireViewById<EditText>(R.id.confirm_input).setText("taro01")
        login.requireView().requireViewById<EditText>(R.id.password_input).setText("Passw0rd!")
        // The year-month picker's answer, as it hands it back.
        login.parentFragmentManager.setFragmentResult(
            "TAG_LOGIN_DATE_PICKER",
            bundleOf("BUNDLE_KEY_BUTTON_ID" to DialogInterface.BUTTON_POSITIVE, "BUNDLE_KEY_YEAR_MONTH" to YearMonth(1985, 4)),
        )
        // The agreement box is ticked last, after the id, password and picker answer are in place
        // and before button_link submits the form.
        login.requireView().requireViewById<CheckBox>(R.id.agree_check_box).isChecked = true
        login.requireView().requireViewById<Button>(R.id.button_link).performClick()
        assertTrue(AppStart.idleUntil { screen(activity) is LoginCompleteFragment })
        // The complete screen's button leads on to TopFragment, where the home sits.
        screen(activity)!!.requireView().requireViewById<Button>(R.id.action_button_10).performClick()
        assertTrue(AppStart.idleUntil { screen(activity) is TopFragment })

        openEditCard(activity)
        // The card's current name is awaited first, so the edit below replaces loaded data rather
        // than an empty field.
        assertTrue(AppStart.idleUntil { nameField(activity)?.text?.toString() == "ゴールドカード" })
        val field = nameField(activity)!!
        // Focus is given first, so that clearFocus below is a real loss of focus.
        field.requestFocus()
        field.setText("Travel")
        // A tap elsewhere: the field loses its focus.
        field.clearFocus()
        // text_card_name on the same screen changing to the new name shows that the save on focus
        // loss ran.
        assertTrue(AppStart.idleUntil { screen(activity)?.view?.findViewById<TextView>(R.id.text_card_name)?.text?.toString() == "Travel" })
        // The colour choice: a tap on the blue card saves it.
        colour(activity, R.id.edit_card_color_blue)!!.performClick()

        // Back leaves the edit screen, and the top destination is awaited before reopening, so the
        // second visit builds a new edit screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.topFragment })
        openEditCard(activity)
        assertTrue(AppStart.idleUntil { nameField(activity)?.text?.toString() == "Travel" })
        // The reopened screen shows the saved name both in the field and in text_card_name.
        assertEquals("Travel", screen(activity)?.view?.findViewById<TextView>(R.id.text_card_name)?.text?.toString())
        assertTrue(AppStart.idleUntil { colour(activity, R.id.edit_card_color_blue)?.isChecked == true })
        // Red unchecked alongside blue checked shows that only the picked colour is on.
        assertEquals(false, colour(activity, R.id.edit_card_color_red)?.isChecked)
    }

    /** The home's menu row: its "other" cell opens the card menu, whose edit row opens the edit-card screen. */
    private fun openEditCard(activity: FragmentActivity) {
        // Looks up the nav controller from the activity it is given, so the helper needs nothing
        // from the test's state.
        val navController = findMainNavController(activity)
        // Looked up on every call, because the home view can be replaced while the test waits.
        fun other() = home(activity)?.view?.findViewById<View>(R.id.item_home_utility_menu_4)
        // The cell must be visible and the home's state must hold a current card before the menu
        // is opened.
        assertTrue(AppStart.idleUntil { other()?.isShown == true && home(activity)!!.viewModel.uiState.value.cardViewState.findCurrentCard() != null })
        other()!!.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.bottomMenuDialogFragment })
        // The edit row is found by its string resource, read through the activity so the text
        // matches the running configuration.
        val label = activity.getString(R.string.card_menu_edit)
        // Recursive: true if this view, or any view below it, is a TextView whose text equals the
        // label.
        fun hasLabel(v: View): Boolean = (v as? TextView)?.text == label ||
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).any { hasLabel(g.getChildAt(it)) } } == true
        // Finds the DialogFragment among the nav host's children whose dialog holds recycler_view,
        // then the first clickable row containing the label. It returns null until the sheet's
        // rows are attached.
        fun row(): View? = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments
            .firstNotNullOfOrNull { (it as? DialogFragment)?.dialog?.findViewById<RecyclerView>(R.id.recycler_view) }
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.hasOnClickListeners() && hasLabel(it) } }
        // Waiting on row() covers both the sheet's creation and the binding of its rows.
        assertTrue(AppStart.idleUntil { row() != null })
        row()!!.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.editCardFragment })
    }

    /**
     * Follows navigation, since the primary navigation fragment is the host's current destination.
     * Null before the host exists.
     */
    private fun screen(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /**
     * The home is a child of TopFragment rather than a destination, so it is picked from Top's
     * child manager. Null on any other screen.
     */
    private fun home(activity: FragmentActivity): HomeFragment? =
        (screen(activity) as? TopFragment)?.childFragmentManager?.fragments?.filterIsInstance<HomeFragment>()?.firstOrNull()

    /**
     * Null when the current screen lacks the id or has no view, so waits can read isChecked
     * through safe calls.
     */
    private fun colour(activity: FragmentActivity, id: Int): RadioButton? = screen(activity)?.view?.findViewById(id)

    /**
     * Null until the edit screen's view exists, so a wait on its text stays false until then.
     */
    private fun nameField(activity: FragmentActivity): EditText? =
        screen(activity)?.view?.findViewById(R.id.fragment_edit_card_edittext_card_name)
}
