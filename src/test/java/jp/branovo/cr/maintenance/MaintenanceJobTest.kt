package jp.branovo.cr.maintenance

import android.app.Application
import app.pup2.PupState
import common.findMainNavController
import jp.branovo.cr.AppStart
import jp.branovo.cr.MainActivity
import jp.branovo.cr.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The maintenance notice: the pup screens' navigator (app.handler.ErrorDialogNavigator) opens the
// maintenance screen, which asks the stand-in server for the initial-install maintenance notice;
// with none, the screen leaves again.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaintenanceJobTest {

    @Before
    fun setUp() {
        AppStart.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        AppStart.stop()
    }

    @Test
    fun withoutANoticeTheMaintenanceScreenLeavesAgain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = findMainNavController(activity)
        assertTrue(AppStart.idleUntil { navController.currentDestination?.id == R.id.tutorialFragment })
        val visited = ArrayList<Int>()
        navController.addOnDestinationChangedListener { _, destination, _ -> visited.add(destination.id) }
        GlobalContext.get().get<PupState>().showLogoutDialog()
        assertTrue(AppStart.idleUntil { R.id.maintenanceScreen in visited && navController.currentDestination?.id == R.id.tutorialFragment })
    }
}
