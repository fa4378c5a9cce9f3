/*
 * Wraps a fixed fragment as a zero-argument function that returns it.
 */
package app.lanrotro.select

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : kotlin.jvm.internal.Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment = fragment
}
