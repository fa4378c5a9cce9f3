/*
 * Drives the soft keyboard through an InsetsHandle when the view's root is its activity's decor
 * view. Otherwise it delegates to a LegacyKeyboardController, which is created on first need and
 * then reused through fallback. Every hide or show call repeats the lookup, so the same controller
 * can switch between the two paths as the view moves between windows.
 */
package app.keyboard

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.insets.InsetsHandle

// Modern keyboard controller for Android 30+
class WindowKeyboardController(val view: View) {
    var fallback: LegacyKeyboardController? = null

    /**
     * Climbs parent links to the topmost View, then unwraps ContextWrapper layers until an
     * Activity turns up. It returns null when no activity is found or when the root is not that
     * activity's decor view, for example a view whose root belongs to a dialog's own window.
     */
    fun findInsetsController(): InsetsHandle? {
        var current: View = view
        var parent: View? = current.parent as? View

        // Walk up the view hierarchy
        while (parent != null) {
            current = parent
            parent = parent.parent as? View
        }

        // Find activity from context
        var context = current.context
        var activity: Activity? = null

        // Stops at the first Activity, or at a context that is not a ContextWrapper; in the second
        // case activity stays null.
        while (activity == null) {
            if (context is Activity) {
                activity = context
                break
            }

            if (context is ContextWrapper) {
                context = context.baseContext
            } else {
                break
            }
        }

        // Only usable when the root view is the activity window's decor view
        return activity
            ?.window
            ?.takeIf { it.decorView == current }
            ?.let { InsetsHandle(it, view) }
    }

    fun hideKeyboard(imm: InputMethodManager) {
        val insetsController = findInsetsController()
        if (insetsController != null) {
            insetsController.controller.hide()
        } else {
            // The legacy controller is built at most once and stored, so later fallback calls
            // reuse the same instance.
            val fb = fallback ?: LegacyKeyboardController(view).also { fallback = it }
            fb.hideKeyboard(imm)
        }
    }

    fun showKeyboard(imm: InputMethodManager) {
        val insetsController = findInsetsController()
        if (insetsController != null) {
            insetsController.controller.show()
        } else {
            val fb = fallback ?: LegacyKeyboardController(view).also { fallback = it }
            fb.showKeyboard(imm)
        }
    }
}
