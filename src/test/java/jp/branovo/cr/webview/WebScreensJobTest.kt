/*
 * setUp keeps the base URL that AppStart.start returns. loginForm walks from the tutorial to the
 * login form by posting the tutorial's next action through EventBusPoster. The tests press a
 * button on the login form, wait until the current fragment is the expected web screen and read
 * the last URL that ShadowWebView recorded for its web view. currentFragment returns the primary
 * fragment of the nav host, and loginButton and webView find views inside it.
 */
package jp.branovo.cr.webview

import android.app.Application
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActionOnlyNavDirections
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.login.login.ui.LoginFragment
import jp.branovo.cr.webview.nologin.ui.NoLoginWebFragment
import jp.branovo.cr.webview.register.ui.RegisterWebFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import request.EventBusPoster
import request.RequestHelper

// The web screens from the shared start: the login form's forgot-password and register links open
// the no-login and register web screens, which load their pages in the web view.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebScreensJobTest {
    /**
     * This is the base URL returned by AppStart.start. The forgot-password screen is expected to
     * load exactly this URL, and links below it are expected to load in place.
     */
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        baseUrl = AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun forgotPasswordOpensTheServersPageWithoutLogin() {
        val activity = loginForm()
        activity.loginButton(R.id.button_forgot_password).performClick()

        assertTrue(AppStart.idleUntil { currentFragment(activity) is NoLoginWebFragment })
        assertEquals(baseUrl, shadowOf(webView(activity)).lastLoadedUrl)
    }

    @Test
    fun linksOfTheServerLoadInPlaceAndOthersAreShown() {
        val activity = loginForm()
        activity.loginButton(R.id.button_forgot_password).performClick()
        assertTrue(AppStart.idleUntil { currentFragment(activity) is NoLoginWebFragment })
        // This is the client the screen set on its web view, cast so that its URL decision can be
        // called directly.
        val client = shadowOf(webView(activity)).webViewClient as web.BaseWebViewClient

        // false means the web view loads the URL itself; this URL lies under baseUrl.
        assertFalse(client.innerShouldOverrideUrlLoading(baseUrl + "/password/reset"))
        // true means the app handles the URL instead of the web view. In this case the app shows
        // the URL in a toast.
        assertTrue(client.innerShouldOverrideUrlLoading("tel:0120000000"))
        // The main looper is idled so that the posted toast has been shown before its text is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("tel:0120000000", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun registerOpensTheBrandsRegistrationPage() {
        val activity = loginForm()
        activity.loginButton(R.id.button_register).performClick()

        assertTrue(AppStart.idleUntil { currentFragment(activity) is RegisterWebFragment })
        assertEquals(
            "https://www.card-issuer.example/landing/app1/registration.html",
            shadowOf(webView(activity)).lastLoadedUrl,
        )
    }

    /** From the start to the login form. */
    private fun loginForm(): FragmentActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // RequestHelper.navController is set once the tutorial is showing, so the not-null
        // assertion holds after the wait above.
        EventBusPoster.navigate(RequestHelper.navController!!, ActionOnlyNavDirections(R.id.action_tutorial_next))
        assertTrue(AppStart.idleUntil { currentFragment(activity) is LoginFragment })
        return activity
    }

    private fun FragmentActivity.loginButton(id: Int): View = currentFragment(this)!!.requireView().requireViewById(id)

    private fun webView(activity: FragmentActivity): WebView = currentFragment(activity)!!.requireView().requireViewById(R.id.web_view)

    private fun currentFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment
}
