/*
 * Supplies a fragment's arguments Bundle on demand and fails with IllegalStateException from
 * checkNotNull when the fragment has none set.
 */
package loan.allselect.nav

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    val fragment: Fragment,
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        checkNotNull(args) {
            "Fragment $fragment has null arguments"
        }
        return args
    }
}
