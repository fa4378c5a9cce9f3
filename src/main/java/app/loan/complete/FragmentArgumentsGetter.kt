/*
 * Supplies a fragment's arguments Bundle, throwing IllegalStateException when none were set.
 */
package app.loan.complete

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
