/*
 * A zero-argument function that returns the fragment it was built with.
 */
package tortazo

import androidx.fragment.app.Fragment

internal class FragmentLambda(
    private val fragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
