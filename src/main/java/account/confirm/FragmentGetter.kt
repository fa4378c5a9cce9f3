/*
 * Hands back the same wrapped fragment on every call.
 */
package account.confirm

import androidx.fragment.app.Fragment

internal class FragmentGetter(private val f: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = f
}
