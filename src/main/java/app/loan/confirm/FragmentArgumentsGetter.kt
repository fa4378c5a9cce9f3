/*
 * Returns the fragment's arguments Bundle on each call, or throws IllegalStateException naming the
 * fragment when no arguments were set.
 */
package app.loan.confirm

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            StringBuilder("Fragment ").append(fragment).append(" has null arguments").toString()
        )
    }
}
