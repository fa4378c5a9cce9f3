/*
 * Returns the wrapped fragment itself on every call, typed as Any.
 */
package app.confirm2

import androidx.fragment.app.Fragment

class ConfirmFragmentProvider(
    val binder: Fragment
) : () -> Any {

    override fun invoke(): Any {
        return binder
    }
}
