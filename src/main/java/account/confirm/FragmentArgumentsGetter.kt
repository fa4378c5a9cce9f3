/*
 * Supplies a fragment's arguments Bundle on demand and throws IllegalStateException when there are
 * none.
 */
package account.confirm

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsGetter(private val f: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = f.arguments
        return args ?: throw IllegalStateException("Fragment $f has null arguments")
    }
}
