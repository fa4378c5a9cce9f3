/*
 * Checks that SavedStateFlow writes updates into its SavedStateHandle: a second flow built on the
 * same handle and key starts from the saved value, not from its own initial one.
 */
package app.common2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The top screen's selected tab is kept in the saved state, so a recreated screen opens on it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedStateFlowTest {

    @Test
    fun anUpdatedValueIsSavedAndWinsOverTheInitialOneOnRestore() {
        val handle = SavedStateHandle()
        // The handle is empty, so state starts from the initial value.
        val tab = SavedStateFlow(handle, "key-tab", "home")
        assertEquals("home", tab.state.value)

        tab.update { "details" }
        assertEquals("details", tab.state.value)
        // A new flow with the initial value home still reads details, because the handle already
        // has a value under key-tab.
        assertEquals("details", SavedStateFlow(handle, "key-tab", "home").state.value)
    }
}
