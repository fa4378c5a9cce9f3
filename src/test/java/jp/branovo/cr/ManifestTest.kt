/*
 * Checks the manifest as Robolectric reads it: a MAIN/LAUNCHER intent limited to the app's package
 * must resolve to exactly one activity, MainActivity.
 */
package jp.branovo.cr

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The app's own Application takes its keys from native libraries that no test host has, so the
// tests start behind it with a plain Application.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManifestTest {
    @Test
    fun launcherStartsMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        // setPackage keeps launcher activities of other packages out of the result, so the list
        // can be compared exactly.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val found = app.packageManager.queryIntentActivities(launcher, 0)
        assertEquals(listOf("jp.branovo.cr.MainActivity"), found.map { it.activityInfo.name })
    }
}
