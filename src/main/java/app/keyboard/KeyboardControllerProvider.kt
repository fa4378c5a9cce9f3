/*
 * Pairs a view with a keyboard controller and lazily looks up the InputMethodManager that the hide
 * and show methods of both controllers take as an argument.
 */
package app.keyboard

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

// Selects the keyboard controller implementation based on API level
class KeyboardControllerProvider(val view: View) : DetectionCallback {

    /**
     * Resolved from the view's context on first access only, without synchronization.
     */
    private val inputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Chosen once, when the provider is constructed, so an instance built on API 29 keeps the
     * legacy path.
     */
    private val implementation = if (Build.VERSION.SDK_INT < 30) {
        LegacyKeyboardController(view)
    } else {
        WindowKeyboardController(view)
    }
}
