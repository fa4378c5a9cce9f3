/*
 * Function object that returns the same wrapped fragment on every call.
 */
package app.push.ui

import androidx.fragment.app.Fragment

public class FragmentProvider(private val fragment: Fragment) : () -> Any? {
    public override operator fun invoke(): Any? {
        return fragment
    }
}
