/*
 * Runs the app's home screen end to end under Robolectric against the stub server that AppStart
 * starts. Each test starts the shared environment in setUp and builds MainActivity, then waits for
 * the start navigation to reach the tutorial. It then logs in through the renewal authentication
 * repository taken from Koin and fires the global action to the top screen, whose home tab it
 * drives. Because loading runs through coroutines and the server, assertions poll with
 * AppStart.idleUntil instead of reading state once. The private home helper finds the HomeFragment
 * through the nav host and TopFragment's child managers, and PostingWebView records WebView POSTs
 * for the seamless-login test.
 */
package jp.branovo.cr.home

import android.app.Application
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.card.SuggestionBaseUseCase
import app.card.SuggestionParameters
import app.coroutine.state.BaseForcedRenewalUseCase
import app.coroutine.state.ForcedRenewalParams
import app.entity.RakuPayAmount
import app.card.ui.CardItemViewHolder
import app.card.ui.InvoiceCardItem
import app.error2.getOrThrow
import app.carddb.NoticeInfoDatabase
import java.time.Duration
import java.time.LocalDate
import app.benefit.ui.BenefitCarouselItem
import app.binding4.ButtonRowBinding
import app.recommend.RecommendSection
import home.ui.adapter.BannerItem
import app.ui.adapter.ClickListeners
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.crashesDuring
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.privaza.ui.PrivaZaInfoFragment
import jp.branovo.cr.top.top.home.ui.AnnouncementDialogFragment
import jp.branovo.cr.top.top.home.ui.HomeFragment
import jp.branovo.cr.top.top.ui.TopFragment
import jp.branovo.cr.webview.seamless.ui.SeamlessWebFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import renewal.ServiceAction
import request.EventBusPoster
import request.RequestHelper
import stubserver.StubOperations

// The home job from the shared start: the data file's member logs in, the app opens the top screen,
// and its home tab (HomeFragment over HomeViewModel) shows the member's cards from the stand-in
// server, the first with its confirmed invoice amount.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeJobTest {

    /**
     * Set by setUp from AppStart.start. Only the seamless recommend test reads it, to build the
     * page address and to compare the posted target against it.
     */
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        // Every test depends on this start: the later Koin lookups (GlobalContext.get()) and
        // AppStart.server are used after it.
        baseUrl = AppStart.start(RuntimeEnvironment.getApplication())
    }

    /**
     * Holds the built activity's controller so tearDown can take it through its lifecycle and
     * tests can pause and resume it. It stays null if a test fails before building the activity,
     * which the safe calls in tearDown allow.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // The activity is taken down in lifecycle order before AppStart.stop, so it is no longer
        // running when the environment it uses is stopped.
        controller?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    @Test
    fun theHomeShowsTheMembersCards() {
        // setup() runs create, start and resume. The controller is stored both for tearDown and
        // for the pause/resume calls later in the test.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        // Waits until start navigation settles on the tutorial before logging in, so the later
        // global navigation to the top is issued from a settled graph.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            // runBlocking makes the login finish before the top is opened, so the home's first
            // load already has the member's session.
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        // Navigates through RequestHelper's controller with the global top action. The `!!`
        // requires the running activity to have set that controller.
        EventBusPoster.navigate(RequestHelper.navController!!, ActionOnlyNavDirections(R.id.action_global_top))

        // Looked up again on every poll, because the home fragment and its view appear only after
        // the navigation completes. It returns null until then.
        fun pager() = home(activity)?.view?.findViewById<ViewPager2>(R.id.view_pager_3)
        // Maps every adapter position to its InvoiceCardItem's card id. The hard cast assumes
        // every pager item is an invoice card, and the result is null while no CardItemViewHolder
        // adapter is set.
        fun cards(): List<String>? = (pager()?.adapter as? CardItemViewHolder)
            ?.let { adapter -> (0 until adapter.itemCount).map { (adapter.getItem(it) as InvoiceCardItem).card.cardId } }
        // The size check comes first, so the poll waits for the full list. The equality check
        // after it then fails with a readable message if the order or ids differ.
        assertTrue(AppStart.idleUntil { cards()?.size == 2 })
        assertEquals(listOf("card-0001", "card-0002"), cards())
        // card-0001's confirmed month (2026/11) in stub-data.json: 8,640 + 64,800 + 12,100 + 30,000.
        fun amount() = pager()?.findViewById<TextView>(R.id.value_text_2)?.text?.toString()
        // findViewById returns the first matching view in the pager's hierarchy, which the test
        // takes to be the first card's page. The expected text uses grouped thousands with commas.
        assertTrue(AppStart.idleUntil { amount() == "115,540" })
        // The status route (v3 app-de-split-revo/status) offers split after purchase of that month's bill.
        assertTrue(AppStart.idleUntil { (home(activity)?.viewModel?.uiState?.value?.cardViewState?.findCurrentCard()?.invoice as? app.benefit.StableInvoice)
            ?.cardInvoiceData?.appDeQuareVelStatus == renewal.invoice.model.Applicability.APPLICABLE })
        // Its recommend contents (the v3 top recommend): the data file's recommendations, none hidden yet.
        fun recommends() = home(activity)?.viewModel?.uiState?.value?.utilityViewState?.remindViewState?.recommendList?.map { it.measureId }
        // Read from the view model's state rather than the screen. All four ids must be present,
        // in order, before any suggestion is hidden.
        assertTrue(AppStart.idleUntil { recommends() == listOf("m001", "m002", "m003", "m004") })
        // The utility list (buildContentItems) draws the recommend section first.
        fun utilities() = home(activity)?.view?.findViewById<RecyclerView>(R.id.recycler_view_2)
        // childCount > 0 makes sure the list has laid out. The check then looks at the type of
        // adapter item 0, not at a drawn view.
        assertTrue(AppStart.idleUntil { utilities()?.let { it.childCount > 0 && (it.adapter as ClickListeners).getItem(0) is RecommendSection } == true })
        // Its benefit row (BenefitCarouselItem) draws the card rank's benefit menu in its carousel, the first shown.
        fun benefitRow() = utilities()?.let { list -> (0 until list.adapter!!.itemCount).firstOrNull { (list.adapter as ClickListeners).getItem(it) is BenefitCarouselItem }
            ?.let { list.scrollToPosition(it); list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<RecyclerView>(R.id.item_list) } }
        // benefitRow scrolls to the first BenefitCarouselItem so RecyclerView binds a holder for
        // it, then returns that holder's nested item_list. The visible-text check confirms that
        // the expected benefit label is actually on screen, not just bound.
        assertTrue(AppStart.idleUntil { (benefitRow()?.childCount ?: 0) > 0 && AppStart.visibleTexts(activity).contains("空港ラウンジ") })
        // Hiding a suggestion type (SuggestionUseCase: PUT top/suggestion/hidden) drops its recommendation from the next load.
        runBlocking { GlobalContext.get().get<SuggestionBaseUseCase>()(SuggestionParameters("card-0001", ServiceAction.PAYMENT_CHANGE)).first().getOrThrow<Any?>() }
        // The home's resume (HomeFragment.onResume: refresh) loads them again.
        controller!!.pause().resume()
        // The suggestion call hid PAYMENT_CHANGE for card-0001, and the resume reloads. The
        // expected list shows that m001 and m004 were the recommends of that type, leaving m002
        // and m003 in their original order.
        assertTrue(AppStart.idleUntil { recommends() == listOf("m002", "m003") })
    }

    @Test
    fun theHomeShowsTheCardsBannersAndTheirTapsAct() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        // The same start sequence as the first test: tutorial reached, login done synchronously,
        // then the global top action.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        EventBusPoster.navigate(RequestHelper.navController!!, ActionOnlyNavDirections(R.id.action_global_top))
        // The utility list ends with the card's banners (the top's banner call: the MUFG campaigns of
        // stub-data.json), its recommend banner first.
        fun utilities() = home(activity)?.view?.findViewById<RecyclerView>(R.id.recycler_view_2)
        // The safe cast turns non-banner rows into null, so callers can scan every adapter
        // position without type checks.
        fun banner(position: Int) = (utilities()!!.adapter as ClickListeners).getItem(position) as? BannerItem
        // Collects banner ids in list order. mapNotNull drops every row that is not a banner.
        fun banners() = utilities()?.let { list -> (0 until list.adapter!!.itemCount).mapNotNull { banner(it)?.bannerModel?.id } }
        // Exact equality: cp001 must come before cp003, and no other banner may appear.
        assertTrue(AppStart.idleUntil { banners() == listOf("cp001", "cp003") })
        // row(id) scrolls to the banner's position so a holder is bound for it. It returns null
        // while that holder is not yet laid out, which is why callers poll with isShown.
        fun row(id: String) = utilities()?.let { list -> (0 until list.adapter!!.itemCount).firstOrNull { banner(it)?.bannerModel?.id == id }
            ?.let { list.scrollToPosition(it); list.findViewHolderForAdapterPosition(it)?.itemView } }
        // A tap on the other banner opens its link; on the recommend banner, records it as the current measure.
        assertTrue(AppStart.idleUntil { row("cp003")?.isShown == true })
        // The link tap starts an activity. Robolectric records the intent instead of launching it,
        // so the next line can inspect it.
        row("cp003")!!.performClick()
        // nextStartedActivity takes the recorded intent off the shadow's queue. A second call
        // would return the next intent or null.
        assertEquals("https://stub.invalid/campaign3", shadowOf(activity).nextStartedActivity?.dataString)
        assertTrue(AppStart.idleUntil { row("cp001")?.isShown == true })
        row("cp001")!!.performClick()
        // The recommend banner starts no activity, so its effect is checked through the view
        // model's currentMeasureId instead.
        assertTrue(AppStart.idleUntil { home(activity)!!.viewModel.uiState.value.currentMeasureId == "cp001" })
    }

    @Test
    fun theHomeShowsTheAnnouncementAndItsRedirectOpensTheLink() {
        // The stand-in answers GET /api-gateway/v1/announcement with its state's announcement.
        @Suppress("UNCHECKED_CAST")
        val state = StubOperations::class.java.getDeclaredField("state").apply { isAccessible = true }
            .get(AppStart.server!!.operations) as MutableMap<String, Any?>
        // The stub's state map is private, so it is reached by reflection. It must be written
        // before the activity is built, because the home fetches the announcement on resume and
        // would otherwise find none.
        state["announcement"] = mapOf("title" to "メンテナンスのお知らせ", "contents" to "本文", "redirectUrl" to "https://example.com/notice")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        EventBusPoster.navigate(RequestHelper.navController!!, ActionOnlyNavDirections(R.id.action_global_top))
        // The home's resume fetches the announcement (HomeFragmentAction 0) and shows it in its dialog.
        fun dialog() = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<AnnouncementDialogFragment>()?.firstOrNull()?.dialog)
        // Waits for the dialog of the AnnouncementDialogFragment found among the nav host's
        // children. The title is expected in the view whose id is date_text.
        assertTrue(AppStart.idleUntil { dialog()?.findViewById<TextView>(R.id.date_text)?.text?.toString() == "メンテナンスのお知らせ" })
        // Its redirect button opens the announcement's link and closes the dialog.
        dialog()!!.findViewById<View>(R.id.dialog_fragment_announcement_8)!!.performClick()
        // After the redirect tap, navigation must be back on the top, which shows that the dialog
        // destination was left. The intent is checked only after that.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.topFragment })
        // The redirect is an external launch, seen as the started intent's data string rather than
        // as a navigation destination.
        assertEquals("https://example.com/notice", shadowOf(activity).nextStartedActivity?.dataString)
    }

    @Test
    fun aClosedAnnouncementStaysClosed() {
        // The same reflective write as the previous test, done before the activity is built for
        // the same reason.
        @Suppress("UNCHECKED_CAST")
        val state = StubOperations::class.java.getDeclaredField("state").apply { isAccessible = true }
            .get(AppStart.server!!.operations) as MutableMap<String, Any?>
        state["announcement"] = mapOf("title" to "メンテナンスのお知らせ", "contents" to "本文", "redirectUrl" to "https://example.com/notice")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        EventBusPoster.navigate(RequestHelper.navController!!, ActionOnlyNavDirections(R.id.action_global_top))
        fun dialog() = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<AnnouncementDialogFragment>()?.firstOrNull()?.dialog)
        // Only the dialog's presence matters here, so isShowing is enough.
        assertTrue(AppStart.idleUntil { dialog()?.isShowing == true })
        // Its close button (HomeResultListener 1, an empty answer) stores today as the close date.
        dialog()!!.findViewById<View>(R.id.dialog_fragment_announcement_3)!!.performClick()
        // Taken from Koin, so it is the same database instance the app writes to.
        val notices = GlobalContext.get().get<NoticeInfoDatabase>()
        // closeDate is compared to LocalDate.now().toString(), the ISO year-month-day form, so the
        // stored value must use that format. A run that crosses midnight between the click and
        // this check would compare against the new day.
        assertTrue(AppStart.idleUntil { notices.selectNoticeInfo()?.closeDate == LocalDate.now().toString() })
        // The view model must also drop the announcement from its state, not just dismiss the
        // dialog.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.topFragment && home(activity)?.viewModel?.uiState?.value?.announcementModel == null })
        // The next resume fetches again (HomeFragmentAction 0): the closed announcement is not shown.
        controller!!.pause().resume()
        // assertFalse expects idleUntil to give up with false when the condition never holds
        // within its bound. The bound gives the resume's asynchronous fetch time to answer, and
        // the dialog must still not appear.
        assertFalse(AppStart.idleUntil(3_000) { dialog() != null })
    }

    @Test
    fun leavingTheAppReloadsTheTopsCampaignsOnReturn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        EventBusPoster.navigate(RequestHelper.navController!!, ActionOnlyNavDirections(R.id.action_global_top))
        // The nav host's primary fragment cast to TopFragment. It is null while another
        // destination is primary.
        fun top() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment as? TopFragment
        // A home view shows that the top and its home tab exist before the campaign state is read.
        assertTrue(AppStart.idleUntil { home(activity)?.view != null })
        fun latest() = top()!!.viewModel.uiState.value.campaignViewState.latestCreateDate
        // Before the app is left, no campaign creation date has been loaded into the top's state.
        assertEquals(null, latest())
        // Leaving the app (MainActivity.onStop) broadcasts SessionExpiredEvent; the top's receiver
        // queues it, and its next resume loads the campaigns of the member's cards (cp001 is the newest).
        controller!!.pause().stop()
        // Draining the main looper between stop and start lets the broadcast sent on stop be
        // received and queued before the activity comes back.
        shadowOf(Looper.getMainLooper()).idle()
        // Restarting through the same controller reuses the activity, so the queued event is
        // handled by the same TopFragment on its resume.
        controller!!.start().resume()
        // The expected value is compared as the raw timestamp string, offset included, so any
        // change of format in the stub data breaks this check.
        assertTrue(AppStart.idleUntil { latest() == "2026-12-01T10:00:00+09:00" })
        // No campaign date is stored yet, so the top's campaign tab shows its new icon.
        assertTrue(top()!!.viewModel.uiState.value.campaignViewState.isVisibleCampaignNewIcon)
    }

    @Test
    fun thePointCardsDetailOpensThePointTop() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        EventBusPoster.navigate(RequestHelper.navController!!, ActionOnlyNavDirections(R.id.action_global_top))
        // The point card's detail button (HomeActionHandler 8: openPointScreen) goes through the top's actionTopToPointTop.
        fun detail() = home(activity)?.view?.findViewById<View>(R.id.button_point_detail)
        // Waits for a loaded current card as well as the visible button, so the tap acts on a home
        // that has finished loading its cards.
        assertTrue(AppStart.idleUntil { detail()?.isShown == true && home(activity)!!.viewModel.uiState.value.cardViewState.findCurrentCard() != null })
        detail()!!.performClick()
        // Passing means the tap navigated the shared main graph straight to the point top.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.pointTopFragment })
    }

    @Test
    fun theCardMenusChoiceOpensItsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
            // card-0001's DallaTec is registered (the register screen's use case) before the home loads it.
            GlobalContext.get().get<BaseForcedRenewalUseCase>()(ForcedRenewalParams("card-0001", RakuPayAmount.B, false)).first().getOrThrow<Any?>()
        }
        EventBusPoster.navigate(RequestHelper.navController!!, ActionOnlyNavDirections(R.id.action_global_top))
        // The cell checks below need the card loaded, since the menu row is built from the current
        // card.
        assertTrue(AppStart.idleUntil { home(activity)?.viewModel?.uiState?.value?.cardViewState?.findCurrentCard() != null })
        // The home's menu row shows the card's icon menu; its "other" cell opens the card menu sheet, which lists the card's services.
        fun other() = home(activity)?.view?.findViewById<View>(R.id.item_home_utility_menu_4)
        // Recursive search: it matches a TextView whose text equals the label, or any descendant
        // view that does.
        fun hasLabel(v: View, label: String): Boolean = (v as? TextView)?.text == label ||
            (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).any { hasLabel(g.getChildAt(it), label) } } == true
        // Searches the first DialogFragment under the nav host that has a recycler_view. Only rows
        // currently laid out are checked, and only those with a click listener, so a label-only
        // child is not returned.
        fun row(label: String): View? = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments
            .firstNotNullOfOrNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.findViewById<RecyclerView>(R.id.recycler_view) }
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.hasOnClickListeners() && hasLabel(it, label) } }
        // Its choice goes back to the home (BottomMenuResult under TAG_CARD_MENU_OTHER): the payment change opens
        // the change-payment hub, the registered DallaTec (HomeActionDispatcher: RAKU_PAY_CHANGE_PAYMENT) its change amount.
        for ((label, destination) in listOf(
            R.string.card_menu_pay_change to R.id.changePaymentFragment,
            R.string.card_menu_raku_pay to R.id.dallaTecChangeAmountFragment,
        )) {
            // Each pass starts by waiting for the top and a visible other cell again, because the
            // previous pass popped back from the target screen.
            assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.topFragment && other()?.isShown == true })
            other()!!.performClick()
            // Both the sheet destination and a labelled row are awaited, because the rows bind
            // after the dialog shows.
            assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.bottomMenuDialogFragment && row(activity.getString(label)) != null })
            row(activity.getString(label))!!.performClick()
            assertTrue(AppStart.idleUntil { navController.currentDestination?.id == destination })
            // Returns to the top for the next pass. The wait at the start of the loop covers the
            // transition.
            navController.popBackStack()
        }
    }

    @Test
    fun theWebServiceTopsSeamlessInputGoesBackToTheHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
            // The card's seamless login is in use (a kept password), so the menu goes to the input without asking.
            GlobalContext.get().get<app.repository.SeamlessLoginRepository>().saveTellaDor("card-0001", CardBrand2.MUFG, "Passw0rd!")
        }
        EventBusPoster.navigate(RequestHelper.navController!!, ActionOnlyNavDirections(R.id.action_global_top))
        assertTrue(AppStart.idleUntil { home(activity)?.viewModel?.uiState?.value?.cardViewState?.findCurrentCard() != null })
        // Resolved once from resources, so the comparison follows the app's current locale
        // strings.
        val label = activity.getString(R.string.card_menu_web_service_top)
        fun hasLabel(v: View): Boolean = (v as? TextView)?.text == label ||
            (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).any { hasLabel(g.getChildAt(it)) } } == true
        // Same search as in the card-menu test, but with the label fixed to the web service top.
        fun row(): View? = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments
            .firstNotNullOfOrNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.findViewById<RecyclerView>(R.id.recycler_view) }
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.hasOnClickListeners() && hasLabel(it) } }
        // Null whenever another fragment is primary. The final assertion of each pass relies on
        // that to show the input was left.
        fun input() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
            .primaryNavigationFragment as? PrivaZaInfoFragment
        // The card menu's web service top opens the seamless input (under TAG_TOP_INPUT_SEAMLESS_INFO); a
        // successful link, then the close of the next one, each leave it for the home, which hears its answer.
        for (close in listOf(false, true)) {
            // Looked up anew on each pass, since the home view may be rebuilt after returning from
            // the input.
            fun other() = home(activity)?.view?.findViewById<View>(R.id.item_home_utility_menu_4)
            assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.topFragment && other()?.isShown == true })
            other()!!.performClick()
            assertTrue(AppStart.idleUntil { row() != null })
            row()!!.performClick()
            // Waiting for the view means binding is set before it is dereferenced below.
            assertTrue(AppStart.idleUntil { input()?.view != null })
            val binding = input()!!.binding!!
            // Runs main-thread tasks scheduled within the next second, so anything the input
            // screen posts with a delay has happened before the tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (close) {
                // The close path reaches the toolbar's first child through its data binding and
                // taps its end button.
                DataBindingUtil.getBinding<ButtonRowBinding>(binding.toolbarView.getChildAt(0))!!.buttonToolbarEndClick.performClick()
            } else {
                // The link path fills usernameInput with the value kept earlier, then taps the
                // link button.
                binding.usernameInput.setText("Passw0rd!")
                binding.buttonLink.performClick()
            }
            // Both paths must end on the top with the home view present.
            assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.topFragment && home(activity)?.view != null })
            // Confirms that the input fragment is no longer primary after either path.
            assertEquals(null, input())
        }
    }

    // The card menu's web service top asks first whether to log in seamlessly (the card has no
    // seamless login kept); its Cancel opens the seamless-info input in the dialog's place.
    @Test
    fun theWebServiceTopsCancelOpensTheSeamlessInput() {
        // No seamless login is saved in this test, which is what sends the menu choice through the
        // confirm dialog.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        EventBusPoster.navigate(RequestHelper.navController!!, ActionOnlyNavDirections(R.id.action_global_top))
        assertTrue(AppStart.idleUntil { home(activity)?.viewModel?.uiState?.value?.cardViewState?.findCurrentCard() != null })
        fun other() = home(activity)?.view?.findViewById<View>(R.id.item_home_utility_menu_4)
        assertTrue(AppStart.idleUntil { other()?.isShown == true })
        other()!!.performClick()
        // Waits for the sheet destination before searching its rows.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.bottomMenuDialogFragment })
        val label = activity.getString(R.string.card_menu_web_service_top)
        fun hasLabel(v: View): Boolean = (v as? TextView)?.text == label ||
            (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).any { hasLabel(g.getChildAt(it)) } } == true
        // Every DialogFragment under the nav host, so both the sheet and the confirm dialog can be
        // found with one helper.
        fun dialogs() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>()
        // Picks the first dialog with a recycler_view, which is the menu sheet. The confirm dialog
        // is an AlertDialog and has no such list.
        fun row(): View? = dialogs().firstNotNullOfOrNull { it.dialog?.findViewById<RecyclerView>(R.id.recycler_view) }
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.hasOnClickListeners() && hasLabel(it) } }
        assertTrue(AppStart.idleUntil { row() != null })
        row()!!.performClick()
        // The choice first navigates to the confirm destination. The AlertDialog itself shows
        // after that, and the next wait covers it.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.seamlessConfirmDialogFragment })
        // Only a showing AlertDialog counts, so a dismissed one left over from a fragment is
        // skipped.
        fun confirm() = dialogs().firstNotNullOfOrNull { (it.dialog as? androidx.appcompat.app.AlertDialog)?.takeIf { d -> d.isShowing } }
        assertTrue(AppStart.idleUntil { confirm() != null })
        // BUTTON_NEGATIVE is the dialog's Cancel.
        confirm()!!.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.privaZaInfoFragment })
        // The previous back-stack entry being the top shows that the input replaced the confirm
        // dialog on the stack rather than being pushed above it.
        assertEquals(R.id.topFragment, navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun eachMenuCellOpensTheScreenItsLabelNames() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        EventBusPoster.navigate(RequestHelper.navController!!, ActionOnlyNavDirections(R.id.action_global_top))
        assertTrue(AppStart.idleUntil { home(activity)?.viewModel?.uiState?.value?.cardViewState?.findCurrentCard() != null })
        // The menu row's cells (SummaryListItem), found by the label they show.
        fun hasLabel(v: View, label: String): Boolean = (v as? TextView)?.text == label ||
            (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).any { hasLabel(g.getChildAt(it), label) } } == true
        // Searches only the first three menu cells, and only those shown, so a hidden cell
        // carrying the same label is ignored.
        fun cell(label: String) = home(activity)?.view?.let { root ->
            listOf(R.id.item_home_utility_menu_1, R.id.item_home_utility_menu_2, R.id.item_home_utility_menu_3)
                .mapNotNull { root.findViewById<View>(it) }.firstOrNull { it.isShown && hasLabel(it, label) }
        }
        for ((label, destination) in listOf(
            R.string.card_menu_available_amount to R.id.availableAmountFragment,
            R.string.card_menu_pay_change to R.id.changePaymentFragment,
            R.string.card_menu_cashing_loan to R.id.borrowingFragment,
        )) {
            // Each pass waits for the top and for a cell showing the label, since the cells'
            // labels come from the loaded card.
            assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.topFragment && cell(activity.getString(label)) != null })
            // A double tap opens the screen once, without a crash: one back leaves it for the top.
            assertEquals(emptyList<Throwable>(), crashesDuring {
                // Two taps in a row, before the looper runs, test that the second tap does not
                // navigate again or fail.
                cell(activity.getString(label))!!.run { performClick(); performClick() }
                assertTrue(AppStart.idleUntil { navController.currentDestination?.id == destination })
            })
            navController.popBackStack()
            // A single pop landing on the top proves that only one destination was pushed by the
            // two taps.
            assertEquals(R.id.topFragment, navController.currentDestination?.id)
        }
    }

    @Test
    fun eachRecommendOpensItsScreen() {
        // The same start as the other tests.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        EventBusPoster.navigate(RequestHelper.navController!!, ActionOnlyNavDirections(R.id.action_global_top))
        // The recommend section heads the utility list; its carousel holds one card a recommend.
        fun carousel() = home(activity)?.view?.findViewById<RecyclerView>(R.id.recycler_view_2)
            ?.findViewHolderForAdapterPosition(0)?.itemView as? RecyclerView
        // Depth-first search that returns the view itself if it has a click listener, otherwise
        // the first clickable descendant, or null.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // Gives -1 when there is no carousel, no RecommendAdapter, or no recommend with that id.
        // The wait below treats -1 as not ready.
        fun index(measureId: String) = (carousel()?.adapter as? app.recommend.RecommendAdapter)?.items
            ?.indexOfFirst { it.recommendModel.measureId == measureId } ?: -1
        // m001 (an app transition to PAYMENT_CHANGE_TOP) opens the change-payment hub; m003 (POINT) the point top.
        for ((measureId, destination) in listOf("m001" to R.id.changePaymentFragment, "m003" to R.id.pointTopFragment)) {
            // Each pass waits for the top and for the recommend to be in the adapter before
            // scrolling to it.
            assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.topFragment && index(measureId) >= 0 })
            // Scrolling binds the card's holder, which card() needs before it can find the
            // clickable view.
            carousel()!!.scrollToPosition(index(measureId))
            fun card() = carousel()?.findViewHolderForAdapterPosition(index(measureId))?.itemView?.let(::clickable)
            assertTrue(AppStart.idleUntil { card()?.isShown == true })
            card()!!.performClick()
            assertTrue(AppStart.idleUntil { navController.currentDestination?.id == destination })
            // Pops back to the top for the next recommend. The wait at the start of the loop
            // covers the return.
            navController.popBackStack()
        }
    }

    @Test
    fun backFromTheProgrammeTopReturnsToThePointTop() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        EventBusPoster.navigate(RequestHelper.navController!!, ActionOnlyNavDirections(R.id.action_global_top))
        fun detail() = home(activity)?.view?.findViewById<View>(R.id.button_point_detail)
        assertTrue(AppStart.idleUntil { detail()?.isShown == true && home(activity)!!.viewModel.uiState.value.cardViewState.findCurrentCard() != null })
        detail()!!.performClick()
        // Taken once; the host stays the same while its child destinations change.
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        fun current() = host.childFragmentManager.primaryNavigationFragment
        fun pointTop() = current() as? jp.branovo.cr.pup.point.ui.PointTopFragment
        // isReady in the point view model state must be true before its tabs are used.
        assertTrue(AppStart.idleUntil { pointTop()?.pointViewModel?.state?.value?.isReady == true })
        // The point top's programme page: the card is not entered, so its button leads through the
        // entry and its agreement to the programme top (from the point top).
        androidx.databinding.DataBindingUtil.getBinding<app.ui.binding3.PointTopBinding>(pointTop()!!.requireView())!!.tabDetails.getTabAt(1)!!.select()
        // The entry button is matched by this resource string as it stands.
        val label = activity.getString(R.string.PUPNOTE0051)
        // Depth-first search for a shown Button whose text equals the label. Non-button views and
        // hidden buttons are only searched through, never returned.
        fun entry(view: View): View? = when {
            view is android.widget.Button && view.isShown && view.text.toString() == label -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { entry(view.getChildAt(it)) }
            else -> null
        }
        // The tab switch lays out the programme page asynchronously, so the button is polled for.
        assertTrue(AppStart.idleUntil { entry(pointTop()!!.requireView()) != null })
        entry(pointTop()!!.requireView())!!.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.renleLixFragment && current()?.view != null })
        // The entry screen's action button, reached through its data binding.
        androidx.databinding.DataBindingUtil.getBinding<app.ui.binding3.FullScreenBinding>(current()!!.requireView())!!.actionButton.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.renleLixAgreementFragment && current()?.view != null })
        // Accepting the agreement leads to the programme top.
        androidx.databinding.DataBindingUtil.getBinding<app.ui.binding3.TermsConfirmBinding>(current()!!.requireView())!!.actionButton.performClick()
        // Each step waits for both the destination and a created view, so the next binding lookup
        // finds a view.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.pupTopFragment && current()?.view != null })
        // System back on the programme top (its navigateBack, from the point top) returns to the point top that opened it.
        activity.onBackPressedDispatcher.onBackPressed()
        // One system back must land on the point top with its view present, not on the entry or
        // agreement screens.
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.pointTopFragment && pointTop()?.view != null })
        // The point top kept the same card it was opened with.
        assertEquals("card-0001", pointTop()!!.pointViewModel.creditCard.cardId)
        // The back press was handled inside navigation and did not finish the activity.
        assertFalse(activity.isFinishing)
    }

    /**
     * This test installs PostingWebView for its run, so the seamless screen's WebView posts are
     * recorded rather than dropped.
     */
    @Test
    @Config(shadows = [PostingWebView::class])
    fun aRecommendsSeamlessLoginOpensItsPageLoggedIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
        EventBusPoster.navigate(RequestHelper.navController!!, ActionOnlyNavDirections(R.id.action_global_top))
        fun card() = home(activity)?.viewModel?.uiState?.value?.cardViewState?.findCurrentCard()
        assertTrue(AppStart.idleUntil { card() != null })
        // A web recommend (TellaDorLauncher's recommend path) of a card whose password is kept
        // (as the seamless-info input keeps it): its web login info from the stand-in, then the
        // seamless web screen posts it to the recommend's page.
        runBlocking { GlobalContext.get().get<app.repository.SeamlessLoginRepository>().saveTellaDor("card-0001", CardBrand2.MUFG, "Passw0rd!") }
        // posted sits in a companion object, so it outlives a test. Clearing it first makes the
        // wait below see only this test's post.
        PostingWebView.posted = null
        // Calls the view model directly instead of tapping a recommend, using the current card and
        // a recommend page under the stub's base address.
        home(activity)!!.viewModel.startSeamlessFromRecommend(card()!!.toCreditCard, SiteCd.WebView.Recommend("$baseUrl/web/recommend"))
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.seamlessWebFragment })
        // The post arrives after the seamless screen loads, so it is awaited separately from the
        // navigation.
        assertTrue(AppStart.idleUntil { PostingWebView.posted != null })
        val screen = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment
        assertTrue(screen is SeamlessWebFragment)
        // The form body is URL-encoded, so reserved characters in the values appear
        // percent-escaped in the expected string.
        assertEquals("$baseUrl/web/recommend" to "id=taro01&password=Passw0rd%21&birthDay=19850412", PostingWebView.posted)
    }

    /** Robolectric's web view drops a POST: this one keeps the last page and form posted. */
    @Implements(WebView::class)
    class PostingWebView : ShadowWebView() {
        /**
         * Robolectric calls this instead of WebView.postUrl for every WebView while the shadow is
         * installed.
         */
        @Implementation
        protected fun postUrl(url: String, postData: ByteArray) {
            // Decodes the bytes with the default charset and overwrites any earlier post.
            posted = url to String(postData)
        }

        companion object {
            /**
             * A single slot shared by all instances: only the most recent post is kept.
             */
            var posted: Pair<String, String>? = null
        }
    }

    /**
     * Walks nav host, then the primary TopFragment, then that fragment's children, and returns the
     * first HomeFragment. Any missing step gives null, which is why callers poll.
     */
    private fun home(activity: FragmentActivity): HomeFragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment as? TopFragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<HomeFragment>()?.firstOrNull()
}
