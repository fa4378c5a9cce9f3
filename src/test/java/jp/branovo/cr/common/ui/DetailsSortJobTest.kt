/*
 * Logs in, makes card-0001 the default card, and opens the revolving select screen with that
 * card's arguments. It waits for the three statement items, opens the sort sheet and picks its
 * second option. The list must come back re-sorted by price once the screen is current again. Both
 * screens are read from the nav host's child fragments, and the sheet's result reaches the screen
 * through navigation rather than a direct call.
 */
package jp.branovo.cr.common.ui

import android.app.Application
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.repository.RenewalAuthenticationRepository
import app.revo.RevoSelectSelectAdapter
import app.revo.RevoSelectSelectItem
import app.security.SetDefaultCardIdBase
import app.security.SetDefaultCardIdParams
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.revo.select.select.ui.RevoSelectSelectFragment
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

// The details' sort sheet, opened from the revolving select screen: the picked order goes back
// under the screen's tag and the screen's list of the billed statement's items re-sorts.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailsSortJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun thePickedOrderReSortsTheDetails() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        runBlocking {
            val koin = GlobalContext.get()
            koin.get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
            // first() waits for the use case's first emission, so the default card is set before
            // the screen opens.
            koin.get<SetDefaultCardIdBase>()(SetDefaultCardIdParams("card-0001")).first()
        }
        // The screen receives the card as a parcelable argument alongside its cardId.
        val card = CreditCard("C1000001", "card-0001", "CARD", NicosBrand.MUFG)
        navController.navigate(R.id.revoSelectSelectFragment, bundleOf("cardId" to "card-0001", "isDallaTecAvailable" to false,
            "cardBrand" to CardBrand.VISA, "creditCard" to card, "measureId" to "m-1"))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        // single() throws if there is not exactly one select fragment, so a duplicate open fails
        // loudly.
        val select = { host.childFragmentManager.fragments.filterIsInstance<RevoSelectSelectFragment>().single() }
        // Reads the prices in the adapter's current order, which is the order the list shows.
        val shown = {
            val rows = select().requireView().requireViewById<RecyclerView>(R.id.recycler_view).adapter as RevoSelectSelectAdapter
            (0 until rows.itemCount).map { (rows.getItem(it) as RevoSelectSelectItem).revo.price }
        }
        // Waits for the three items the statement holds before checking their order.
        assertTrue(AppStart.idleUntil { shown().size == 3 })
        // The order as loaded, before any sort is picked.
        assertEquals(listOf(8640, 64800, 12100), shown())

        select().requireView().requireViewById<View>(R.id.button_sort_details).performClick()
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.detailsSortBottomMenuDialogFragment })
        val sheet = host.childFragmentManager.fragments.filterIsInstance<DetailsSortBottomMenuDialogFragment>().single()
        val menu = sheet.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // Waits until the second option's row is laid out, so its view holder exists to click.
        assertTrue(AppStart.idleUntil { menu.findViewHolderForAdapterPosition(1) != null })
        menu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.revoSelectSelectFragment })
        // After the pick, the same three prices come back in ascending order: 8640, 12100, 64800.
        assertTrue(AppStart.idleUntil { shown() == listOf(8640, 12100, 64800) })
    }
}
