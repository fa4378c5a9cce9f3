/*
 * Returns the fragment's arguments Bundle and throws IllegalStateException naming the fragment
 * when it has none, so callers never receive null.
 */
package account.confirm

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment,
) : () -> Any {

    override fun invoke(): Any {
        val f = fragment
        val argumentsBundle = f.arguments
        if (argumentsBundle == null) {
            val errorMessage = "Fragment $f has null arguments"
            throw IllegalStateException(errorMessage)
        }
        return argumentsBundle
    }
}
