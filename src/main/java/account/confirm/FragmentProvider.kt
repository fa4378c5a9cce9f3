/*
 * Returns the wrapped fragment unchanged on every invoke.
 */
package account.confirm

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Any {

    override fun invoke(): Any {
        return fragment
    }
}
