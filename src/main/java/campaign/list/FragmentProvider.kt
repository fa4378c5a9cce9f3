/*
 * Function object that returns the wrapped fragment on every call.
 */
package campaign.list

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Any {
    override fun invoke(): Any {
        return fragment
    }
}
