/*
 * Supplies a fragment's arguments Bundle on each call, throwing IllegalStateException when the
 * fragment has none.
 */
package app.dallatec.agreement

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(
    val fragment: Fragment,
) : () -> Bundle {

    override fun invoke(): Bundle {
        val fragment = this.fragment
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

}
