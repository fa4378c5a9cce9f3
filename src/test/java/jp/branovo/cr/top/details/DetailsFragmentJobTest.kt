package jp.branovo.cr.top.details

import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import app.carddetails.CardEffect
import app.carddetails.OpenWebBrowserEffect
import app.cards.MonthlyDetailFragment
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.views.dialog.SeamlessConfirmDialogFragment
import kotlinx.coroutines.launch
import com.google.android.material.bottomnavigation.BottomNavigationView
import common.findMainNavController
import jp.branovo.cr.MainActivity
import jp.branovo.cr.top.details.ui.StatementsFragment
import jp.branovo.cr.top.top.ui.TopFragment
import jp.branovo.cr.top.top.home.ui.HomeFragment
import app.repository.RenewalAuthenticationRepository
import app.repository.SeamlessLoginRepository
import auth.entity.CardBrand2
import jp.branovo.cr.AppStart
import jp.branovo.cr.R
import jp.branovo.cr.top.details.ui.BottomCardSelectDialogFragment
import jp.branovo.cr.top.details.ui.DetailsFragment
import java.time.Duration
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// The details screen (DetailsFragment over DetailsViewModel) as the top screen hosts it, through
// MonthlyDetailFragment's graph, against the stand-in server: the logged-in member's card is shown.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailsFragmentJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    private var controller: ActivityController<out FragmentActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        AppStart.stop()
    }

    private lateinit var activity: FragmentActivity
    private lateinit var host: DetailsHostFragment

    private fun open() {
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = controller!!.get()
        activity.setTheme(R.style.AppTheme)
        host = DetailsHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
    }

    // MonthlyDetailFragment's nav host, where the details screen and its card select sheet stand.
    private fun navHost(): Fragment? = host.childFragmentManager.fragments.firstOrNull()
        ?.childFragmentManager?.fragments?.firstOrNull()
    private fun details(): DetailsFragment? =
        navHost()?.childFragmentManager?.fragments?.filterIsInstance<DetailsFragment>()?.firstOrNull()
    private fun cardName(): String? = details()?.viewModel?.state?.value?.cardViewState?.currentCardName

    @Test
    fun theDetailsScreenShowsTheMembersCard() {
        open()
        // The card's name, from the server's card list, is the screen's title, and no error shows.
        assertTrue(AppStart.idleUntil { !cardName().isNullOrEmpty() && AppStart.visibleTexts(activity).contains(cardName()) })
        assertEquals(View.GONE, details()!!.binding!!.errorView.visibility)
        // The card's months, from the card list's yearMonthInfo, are the screen's month pages.
        assertTrue(AppStart.idleUntil { details()!!.viewModel.state.value.tabViewState.yearMonthList == listOf("202611", "202612") })
        assertTrue(AppStart.idleUntil { details()!!.binding!!.viewPager.adapter?.itemCount == 2 })
        // One tab a month, drawn by TabRenderer.
        assertEquals(2, details()!!.binding!!.tabLayout.tabCount)
        // The pager's list draws the first month's page, headed by its month in the app's month
        // pattern (common_format_mt_detail_header).
        val pages = details()!!.binding!!.viewPager.getChildAt(0) as RecyclerView
        assertTrue(AppStart.idleUntil { pages.childCount > 0 && AppStart.visibleTexts(activity).contains("2026/11") })
        assertEquals("2026/11", pages.getChildAt(0).requireViewById<TextView>(R.id.text_month).text.toString())
        // The month's invoice, once loaded, reaches its page: the payment list's amount row shows
        // the stand-in's billed amount for 202611.
        assertTrue(AppStart.idleUntil { AppStart.visibleTexts(activity).contains("115,540") })
        // Its change deadline (the stand-in's 2026-12-20 00:00) reads as 24:00 of the day before.
        val deadline = activity.getString(R.string.invoice_default_show_commit_deadline_dynamic, "2026/12/19 24:00")
        assertTrue(AppStart.idleUntil { AppStart.visibleTexts(activity).contains(deadline) })
    }

    @Test
    fun aCardPickedInTheSheetIsTheScreensCard() {
        open()
        assertTrue(AppStart.idleUntil { cardName() == "ゴールドカード" })
        // A tap on the card's name opens the card select sheet with the member's two cards.
        details()!!.binding!!.titleText.performClick()
        fun sheet() = navHost()!!.childFragmentManager.fragments.filterIsInstance<BottomCardSelectDialogFragment>().firstOrNull()
        fun rows() = (sheet()?.view as? ViewGroup)?.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(AppStart.idleUntil { rows()?.childCount == 2 })
        val other = (0 until 2).map { rows()!!.getChildAt(it) }.first { it.findViewById<TextView>(R.id.text_card_name)?.text == "一般カード" }
        other.performClick()
        // The sheet closes and the screen reloads for the picked card, its name the title.
        assertTrue(AppStart.idleUntil { sheet() == null && cardName() == "一般カード" && AppStart.visibleTexts(activity).contains("一般カード") })
    }

    // A shop login, started by the seamless confirm's answer, still opens its page when the
    // member swipes to a month not yet loaded while it runs.
    @Test
    fun aShopLoginGoesOnWhenTheMonthChanges() {
        open()
        assertTrue(AppStart.idleUntil { AppStart.visibleTexts(activity).contains("115,540") })
        val viewModel = details()!!.viewModel
        val effects = ArrayList<CardEffect>()
        details()!!.lifecycleScope.launch { viewModel.events.collect { effects.add(it) } }
        val card = viewModel.state.value.cardViewState.creditCard!!
        // The card's password for the shop's site, as the seamless info screen keeps it.
        runBlocking { GlobalContext.get().get<SeamlessLoginRepository>().saveTellaDor(card.cardId, CardBrand2.MUFG, "Passw0rd!") }
        val info = TellaDorInfo(card, SiteCd.Browser.ChangePayment, CID.DETAILS_CONFIRM_CHANGE_PAYMENT_BELOW)
        activity.supportFragmentManager.setFragmentResult("TAG_DETAILS_SEAMLESS_CONFIRM",
            bundleOf("BUNDLE_KEY_SEAMLESS_CONFIRM" to SeamlessConfirmDialogFragment.SeamlessConfirmResult(DialogInterface.BUTTON_NEGATIVE, info)))
        details()!!.binding!!.viewPager.currentItem = 1
        assertTrue(AppStart.idleUntil { effects.any { it is OpenWebBrowserEffect } })
    }

    // From the start: the top's statements tab (its bottom navigation) opens MonthlyDetailFragment's
    // graph on the details screen; a tap on the month's page (DetailsRouter) opens that month's
    // statements list with the first of its usages.
    @Test
    fun theStatementsTabOpensTheMonthsStatements() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller = main
        val activity = main.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        navController.navigate(R.id.action_global_top)
        val top = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        assertTrue(AppStart.idleUntil { top.primaryNavigationFragment is TopFragment })
        val topFragment = top.primaryNavigationFragment as TopFragment
        topFragment.requireView().requireViewById<BottomNavigationView>(R.id.navigation_view).selectedItemId = R.id.navigation_details

        fun tripHost() = (topFragment.childFragmentManager.primaryNavigationFragment as? MonthlyDetailFragment)
            ?.childFragmentManager?.findFragmentById(R.id.nav_host_fragment_card_trading_history)
        fun details() = tripHost()?.childFragmentManager?.fragments?.filterIsInstance<DetailsFragment>()?.firstOrNull()
        assertTrue(AppStart.idleUntil { details()?.view?.isShown == true && AppStart.visibleTexts(activity).contains("115,540") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val pages = details()!!.binding!!.viewPager.getChildAt(0) as RecyclerView
        pages.getChildAt(0).requireViewById<View>(R.id.page_scroll).performClick()

        fun statements() = tripHost()?.childFragmentManager?.fragments?.filterIsInstance<StatementsFragment>()?.firstOrNull()
        assertTrue(AppStart.idleUntil { statements()?.view != null && AppStart.visibleTexts(activity).contains("スーパーマーケット") })
        assertEquals("202611", statements()!!.requireArguments().getString("yearMonth"))
        // System back (the details' nav host is the default one) returns to the details screen, the app still open.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppStart.idleUntil { statements() == null && details()?.view?.isShown == true })
        assertEquals(R.id.topFragment, navController.currentDestination?.id)
        assertTrue(!activity.isFinishing)
    }

    // From the start: the details tab's change-payment button opens the change-payment hub for
    // the card (its navigation args carry the card's brand).
    @Test
    fun theChangePaymentButtonOpensTheChangePayment() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller = main
        val activity = main.get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        navController.navigate(R.id.action_global_top)
        val top = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        assertTrue(AppStart.idleUntil { top.primaryNavigationFragment is TopFragment })
        val topFragment = top.primaryNavigationFragment as TopFragment
        // The home has loaded the member's cards first, as it does before the member turns to the tab.
        assertTrue(AppStart.idleUntil { (topFragment.childFragmentManager.primaryNavigationFragment as? HomeFragment)?.viewModel?.uiState?.value?.cardViewState?.findCurrentCard() != null })
        topFragment.requireView().requireViewById<BottomNavigationView>(R.id.navigation_view).selectedItemId = R.id.navigation_details
        fun details() = ((topFragment.childFragmentManager.primaryNavigationFragment as? MonthlyDetailFragment)
            ?.childFragmentManager?.findFragmentById(R.id.nav_host_fragment_card_trading_history))
            ?.childFragmentManager?.fragments?.filterIsInstance<DetailsFragment>()?.firstOrNull()
        assertTrue(AppStart.idleUntil { details()?.binding?.buttonChangePayment?.isShown == true && AppStart.visibleTexts(activity).contains("115,540") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        details()!!.binding!!.buttonChangePayment.performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.changePaymentFragment })
    }
}

/** The top screen's place for the details tab: MonthlyDetailFragment in a container. */
class DetailsHostFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        childFragmentManager.beginTransaction()
            .add(view.id, MonthlyDetailFragment().apply { arguments = bundleOf("KEY_YEAR_MONTH" to "202612") })
            .commit()
    }
}
