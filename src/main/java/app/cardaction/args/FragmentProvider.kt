/*
 * Returns the wrapped fragment itself on each invoke, as an untyped producer.
 */
package app.cardaction.args

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? {
        return fragment
    }
}
