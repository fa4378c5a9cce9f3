/*
 * Returns the fragment's arguments Bundle on each call and throws IllegalStateException when it is
 * null.
 */
package app.authdialog

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Provider of fragment arguments.
 */
class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle =
        checkNotNull(fragment.arguments) { "Fragment $fragment has null arguments" }
}
