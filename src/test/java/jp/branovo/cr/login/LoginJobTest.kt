/*
 * Walks the login flow under Robolectric against the server AppStart runs. openLoginForm starts
 * MainActivity and clicks through the tutorial, and submitLoginForm fills in the form and sends
 * it. Each test then waits with AppStart.idleUntil for the screen, dialog, stored preference or
 * started intent that the outcome should produce. The ActivityController is kept in a field so
 * that tearDown, and the restart test midway, can take the activity down. Results are checked both
 * in the UI and on the server, whose operations resolve a bearer token to its session.
 */
package jp.branovo.cr.login

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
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
import jp.branovo.cr.top.top.ui.TopFragment
import jp.branovo.cr.views.datepicker.YearMonth
import jp.branovo.cr.views.datepicker.YearMonthPickerDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// The login job from the shared start: splash, the tutorial's pages, then the login form filled in with the
// data file's member, logged in against the stand-in server; the app then opens the login-complete
// screen, whose button (the auto-login use case) opens the top. A login that the server refuses until
// the app is updated shows the update dialog, whose install button opens the app's store page. The
// year-month picker's OK fills the birthday field.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    /**
     * Holds the latest built activity; openLoginForm and the restart test replace it, and tearDown
     * destroys whichever is current.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // The top's loads must not outlive the test: left running, they post their error dialog into
        // the next test's start.
        controller?.pause()?.stop()?.destroy()
        // Stops AppStart only after the activity is destroyed.
        AppStart.stop()
    }

    @Test
    fun theFilledInAndAgreedFormLogsTheMemberIn() {
        // The password the server accepts for the data file's member.
        val activity = submitLoginForm("Passw0rd!")

        assertTrue(AppStart.idleUntil { currentFragment(activity) is LoginCompleteFragment })
        // The stored access token is a session of the server for the member who logged in.
        val token = activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("NICOS_ACCESS_TOKEN", null)
        // The server resolves the Bearer header to its session, whose member's loginId must be the
        // ID typed into the form.
        assertEquals("taro01", AppStart.server!!.operations.session("Bearer $token").member["loginId"])
    }

    @Test
    fun theLoginCompleteButtonOpensTheTop() {
        val activity = submitLoginForm("Passw0rd!")
        assertTrue(AppStart.idleUntil { currentFragment(activity) is LoginCompleteFragment })
        // The list draws the cards that the login answered: card-0001's front shows its masked number.
        val list = currentFragment(activity)!!.requireView().requireViewById<RecyclerView>(R.id.recycler_view_6)
        // Waits until some view in the list shows the masked number, because rows bind only after
        // the login's answer.
        assertTrue(AppStart.idleUntil { ArrayList<View>().also { list.findViewsWithText(it, "**** **** **** 1234", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() })

        val button = currentFragment(activity)!!.requireView().requireViewById<Button>(R.id.action_button_10)
        // takeIf with isShown makes the assertion fail on a hidden button as well as on wrong
        // text.
        assertEquals(activity.getString(R.string.login_complete_button_text), button.takeIf { it.isShown }?.text?.toString())
        button.performClick()

        assertTrue(AppStart.idleUntil { currentFragment(activity) is TopFragment })
    }

    @Test
    fun aMemberWhoReachedTheTopStartsAgainOnTheTop() {
        val activity = submitLoginForm("Passw0rd!")
        assertTrue(AppStart.idleUntil { currentFragment(activity) is LoginCompleteFragment })
        currentFragment(activity)!!.requireView().requireViewById<Button>(R.id.action_button_10).performClick()
        assertTrue(AppStart.idleUntil { currentFragment(activity) is TopFragment })
        // The home stores the completed login, which the next start's splash reads.
        val prefs = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // Waits for the preference, which is written some time after the top opens.
        assertTrue(AppStart.idleUntil { prefs.getString("LOGIN_STATUS", null) == "LOGGED_IN" })
        // Destroys the first activity before building the second, so only one MainActivity runs;
        // the field is then reassigned so tearDown destroys the new one.
        controller?.pause()?.stop()?.destroy()

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        // With the stored status, the new start skips the tutorial and login and lands on the top.
        assertTrue(AppStart.idleUntil { currentFragment(again) is TopFragment })
    }

    @Test
    fun aRefusedLoginShowsTheErrorAndStoresNoToken() {
        // A password the server refuses.
        val activity = submitLoginForm("wrong-pass")

        val navController = findMainNavController(activity)
        // The refusal is shown through the error dialog destination.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.errorDialogFragment })
        // No token was written, because the login never succeeded.
        assertEquals(null, activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("NICOS_ACCESS_TOKEN", null))
    }

    @Test
    fun theUpdateDialogsStoreButtonOpensTheStorePage() {
        // From here on, the server refuses logins with its update requirement.
        AppStart.server!!.operations.requireUpdate = true
        val activity = submitLoginForm("Passw0rd!")
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.errorDialogFragment })

        // The release-required dialog's right button: onRightTimeOutReleaseRequired, the store.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button is the install button.
        assertEquals(activity.getString(R.string.text_install), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Waits for a started activity; nextStartedActivity then takes it.
        assertTrue(AppStart.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The intent's data is the store's details page for the activity's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", intent.dataString)
    }

    @Test
    fun thePickersOkFillsTheBirthdayField() {
        val activity = openLoginForm()
        val view = currentFragment(activity)!!.requireView()
        // The birthday field opens the year-month picker; its wheels turned to April 1985, then OK.
        view.requireViewById<EditText>(R.id.edittext_birthday).performClick()
        // The picker is a dialog fragment in the nav host's child manager.
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        // Waits until the dialog is showing, so the picker fragment exists and its binding is set.
        assertTrue(AppStart.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val picker = host.fragments.filterIsInstance<YearMonthPickerDialog>().single()
        // secondPicker holds the year.
        picker.binding.secondPicker.value = 1985
        // firstPicker's value 3 comes back as month 04 in the field below, so its values are
        // months counted from zero.
        picker.binding.firstPicker.value = 3
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The field shows year/month with a zero-padded month.
        assertTrue(AppStart.idleUntil { view.requireViewById<EditText>(R.id.edittext_birthday).text.toString() == "1985/04" })
    }

    /** From the start to the login form, filled in with the data file's member and [password], then sent. */
    private fun submitLoginForm(password: String): FragmentActivity {
        val activity = openLoginForm()
        val login = currentFragment(activity) as LoginFragment
        val view = login.requireView()
        // Each field names what it takes, and the check box what is agreed to.
        assertEquals("Web service ID", view.requireViewById<EditText>(R.id.confirm_input).hint?.toString())
        assertEquals("Date of birth (year/month)", view.requireViewById<EditText>(R.id.edittext_birthday).hint?.toString())
        assertEquals("Web service password", view.requireViewById<EditText>(R.id.password_input).hint?.toString())
        assertEquals("I agree to the terms of use", view.requireViewById<CheckBox>(R.id.agree_check_box).takeIf { it.isShown }?.text?.toString())

        // confirm_input is the Web service ID field.
        view.requireViewById<EditText>(R.id.confirm_input).setText("taro01")
        view.requireViewById<EditText>(R.id.password_input).setText(password)
        // The year-month picker's answer, as it hands it back.
        login.parentFragmentManager.setFragmentResult(
            "TAG_LOGIN_DATE_PICKER",
            bundleOf("BUNDLE_KEY_BUTTON_ID" to DialogInterface.BUTTON_POSITIVE, "BUNDLE_KEY_YEAR_MONTH" to YearMonth(1985, 4)),
        )
        // Ticks the agreement as the last step before the send.
        view.requireViewById<CheckBox>(R.id.agree_check_box).isChecked = true
        // button_link sends the form.
        view.requireViewById<Button>(R.id.button_link).performClick()
        return activity
    }

    /** From the start through the tutorial's pages to the login form. */
    private fun openLoginForm(): FragmentActivity {
        // Stores the controller so that tearDown can destroy this activity.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // The tutorial's button turns its three pages; on the last one it ends the tutorial, and
        // handleLoginState opens the login screen.
        val tutorial = currentFragment(activity)!!.requireView()
        val pager = tutorial.requireViewById<ViewPager2>(R.id.tabs)
        // Two clicks move to pages 1 and 2, each waited for, because ViewPager2 changes page
        // asynchronously.
        for (page in 1..2) {
            tutorial.requireViewById<Button>(R.id.cancel_button).performClick()
            assertTrue(AppStart.idleUntil { pager.currentItem == page })
        }
        // The third click, on the last page, ends the tutorial.
        tutorial.requireViewById<Button>(R.id.cancel_button).performClick()
        assertTrue(AppStart.idleUntil { currentFragment(activity) is LoginFragment })
        return activity
    }

    /**
     * Returns null instead of throwing while the nav host or its current screen is missing, so it
     * can be polled inside idleUntil.
     */
    private fun currentFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment
}
