/*
 * Drives the cash-advance select screen alone in a plain FragmentActivity, with a Koin graph built
 * in the test instead of the app's start. The card-limit use case answers a fixed entity at once,
 * and the navigator writes one tag per call into a shared list. The test types two amounts, checks
 * the "next" button's enabled state after each, and clicks it. The list must then hold only
 * "confirm". Koin is started inside the test and stopped after it, so each run builds its own
 * graph.
 */
package jp.branovo.cr.cashing

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.auth.SetAutoLoginBase
import app.common2.AuthRepository
import app.core.UseCaseParameters
import app.di.information.InformationKoinModule
import app.error.ErrorHandler
import app.error2.ErrorEntity
import app.renewal.model.RenewalCashingApplyInfoEntity
import app.renewal.usecase2.CardMeasureCoroutineUseCase
import com.google.android.material.textfield.TextInputEditText
import java.lang.reflect.Proxy
import jp.branovo.cr.R
import jp.branovo.cr.cashing.select.ui.CashingSelectFragment
import jp.branovo.cr.cashing.select.ui.CashingSelectNavigator
import jp.branovo.cr.core.parcelable.CardBrand
import kotlinx.coroutines.Dispatchers
import app.ui.state.AnalyticsTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The cash-advance screen loads the card's limits; an amount typed in units of 10,000 yen enables
// "next" only within the remaining limit, and "next" opens the confirm step.
// (No shared test start exists yet: Koin is started here as the other tests start it.)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashingSelectFragmentTest {

    /**
     * Has no overrides. Both use-case objects below take it only to satisfy their constructors.
     */
    private val errorHandler = object : ErrorHandler {}
    /**
     * Shared by every navigator the factory makes, so the final assertion sees every navigation in
     * call order. It is also what shows that no error dialog was opened.
     */
    private val moves = mutableListOf<String>()

    /**
     * Builds a JDK dynamic proxy in which every method returns null, so T must be an interface. It
     * fills dependencies that the screen needs to resolve but whose results this test does not
     * check.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Koin's global context allows only one start at a time, so stopping it after each test lets
     * the next test call startKoin again.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun anAmountWithinTheRemainingLimitLeadsToTheConfirmStep() {
        // The app's information module comes first, and the second module supplies the test's own
        // answers for the screen's dependencies.
        startKoin {
            modules(module { InformationKoinModule(this) }, module {
                single<AnalyticsTracker> { proxy() }
                single<AuthRepository> { proxy() }
                single<CardMeasureCoroutineUseCase> {
                    // Dispatchers.Unconfined runs the use case on the calling thread, so its
                    // result is ready once the main looper is idled.
                    object : CardMeasureCoroutineUseCase(Dispatchers.Unconfined, errorHandler) {
                        /**
                         * The assertions below measure against the third value, 400,000. Forty
                         * units of 10,000 reach it exactly, while 41 units (410,000) go past it.
                         */
                        override suspend fun execute(parameters: UseCaseParameters): Any? =
                            RenewalCashingApplyInfoEntity("2026/12/27", 500_000, 400_000)
                    }
                }
                single<SetAutoLoginBase> {
                    object : SetAutoLoginBase(Dispatchers.Unconfined, errorHandler) {
                        override suspend fun execute(parameters: UseCaseParameters): Any? = Unit
                    }
                }
                // Defined as a factory, so each lookup gets a fresh object, but they all append to
                // the same moves list.
                factory<CashingSelectNavigator> {
                    object : CashingSelectNavigator {
                        override fun errorDialog(error: ErrorEntity, tag: String) { moves += tag }
                        override fun networkErrorDialog() { moves += "network" }
                        override fun top() { moves += "top" }
                        override fun toMain() { moves += "main" }
                        override fun changeAmount() { moves += "amount" }
                        /**
                         * Only the fact of the call is recorded; the directions themselves are not
                         * checked.
                         */
                        override fun changeConfirm(directions: androidx.navigation.NavDirections) { moves += "confirm" }
                        /**
                         * Records the URL itself rather than a fixed tag.
                         */
                        override fun pinWebView(url: String) { moves += url }
                    }
                }
            })
        }
        // setup() takes the activity through create, start and resume. The theme is set afterwards
        // but before the fragment inflates its Material widgets.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = CashingSelectFragment().apply {
            // The argument keys must match the names the fragment reads. A null measureId is
            // passed on purpose.
            arguments = bundleOf("cardId" to "card-1", "cardBrand" to CardBrand.VISA, "measureId" to null)
        }
        // commitNow runs the transaction synchronously, so the fragment's view exists when the
        // main looper is idled below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Drains posted work, including the limit load, before any view is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val root = fragment.requireView()
        val amount = root.requireViewById<TextInputEditText>(R.id.input_field_2)
        val next = root.requireViewById<View>(R.id.action_button_10)

        // 41 × 10,000 = 410,000, which is above the 400,000 remaining, so "next" must stay
        // disabled.
        amount.setText("41")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(next.isEnabled)

        // 40 × 10,000 = 400,000, equal to the remaining limit, so the bound is inclusive and
        // "next" enables.
        amount.setText("40")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(next.isEnabled)
        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one entry is expected: the confirm step, with no error or network dialog before
        // it.
        assertEquals(listOf("confirm"), moves)
    }
}
