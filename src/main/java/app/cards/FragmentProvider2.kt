/*
 * Returns the fragment it was built with on every call.
 */
package app.cards

import androidx.fragment.app.Fragment

public final class FragmentProvider2(public val fragment: Fragment) : () -> Fragment {
    public override fun invoke(): Fragment = this.fragment
}
