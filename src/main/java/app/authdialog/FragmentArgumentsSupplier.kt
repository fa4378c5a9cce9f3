/*
 * Returns the invoker fragment's current arguments on every call and throws IllegalStateException
 * when they are null.
 */
package app.authdialog

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplier of invoker arguments.
 */
class FragmentArgumentsSupplier(
    private val invoker: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle =
        checkNotNull(invoker.arguments) { "Fragment $invoker has null arguments" }
}
