/*
 * Returns the single fragment given at construction on every call.
 */
package mirerex.exchange.nav

import androidx.fragment.app.Fragment

class GiftFragmentInstanceProvider(
        private val fragment: Fragment
    ) : kotlin.jvm.internal.Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment = fragment
    }
