package jp.branovo.cr.editcard

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigator
import app.carddb.CardDatabase2
import app.repository.RenewalAuthenticationRepository
import auth.entity.CardBrand2
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import jp.branovo.cr.editcard.ui.EditCardFragment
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

// Editing a card from the shared start: the screen shows the member's card from the stand-in, a new
// name is stored in the card database when the field loses focus (CardAdjustUseCase through
// CreditCardRepository) and the reloaded card shows it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditCardJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
        runBlocking {
            GlobalContext.get().get<RenewalAuthenticationRepository>().loginMufg(CardBrand2.MUFG, "taro01", "Passw0rd!", "198504")
        }
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun aNewNameIsStoredAndShown() {
        val cards = GlobalContext.get().get<CardDatabase2>()
        // The card's stored row, as a device that has held the card keeps it (nothing in the tree
        // writes a new one).
        cards.cardDb.execute(null, "INSERT INTO CardDb(id, isVisibleInvoice, authId) VALUES (?, 1, ?)", 2) {
            bindString(0, "card-0001"); bindString(1, "auth-0001")
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        // The edit-card screen is not in main_graph yet: its destination as the graph is to hold it.
        val fragments = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val entry = fragments.createDestination().apply { id = View.generateViewId(); setClassName(EditCardFragment::class.java.name) }
        navController.graph.addDestination(entry)
        navController.navigate(entry.id, bundleOf("cardId" to "card-0001"))
        assertTrue(AppStart.idleUntil { nameField(activity)?.text?.toString() == "ゴールドカード" })

        val field = nameField(activity)!!
        field.setText("Travel")
        // The field loses focus, as a tap elsewhere makes it do.
        field.onFocusChangeListener.onFocusChange(field, false)

        assertTrue(AppStart.idleUntil { cards.getCard("card-0001")?.name == "Travel" })
        assertTrue(AppStart.idleUntil { nameField(activity)?.text?.toString() == "Travel" })
        assertEquals("Travel", activity.findViewById<android.widget.TextView>(R.id.text_card_name)?.text?.toString())
    }

    private fun nameField(activity: FragmentActivity): EditText? =
        activity.findViewById(R.id.fragment_edit_card_edittext_card_name)
}
