/*
 * Zero-argument function that hands back the same Fragment it was constructed with.
 */
package app.addcard.finish

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentGetter(val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
