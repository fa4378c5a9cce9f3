/*
 * Supplies the fragment's arguments bundle on each call, and throws IllegalStateException when the
 * fragment has no arguments.
 */
package app.confirm2

import android.os.Bundle
import androidx.fragment.app.Fragment

class ConfirmArgumentsProvider(
    val binder: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle {
        return binder.arguments ?: throw IllegalStateException("Fragment $binder has null arguments")
    }
}
