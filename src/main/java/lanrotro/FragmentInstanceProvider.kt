/*
 * A zero-argument function that returns the same fragment it was built with on every call.
 */
package lanrotro

import androidx.fragment.app.Fragment

class FragmentInstanceProvider(
        private val fragment: Fragment
    ) : kotlin.jvm.internal.Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment = fragment
    }
