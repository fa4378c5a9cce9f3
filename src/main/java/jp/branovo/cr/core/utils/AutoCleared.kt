package jp.branovo.cr.core.utils

import androidx.fragment.app.Fragment

/**
 * A property delegate whose value is dropped when the fragment's view is destroyed: the screens
 * hold their bindings and adapters with `by autoCleared()`.
 */
fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this)
