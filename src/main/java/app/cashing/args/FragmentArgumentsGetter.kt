package app.cashing.args

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns the arguments of [fragment], failing when the fragment has none.
 */
class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override operator fun invoke(): Bundle {
        // The arguments are read once, so the null check and the returned value see the same
        // bundle.
        var value = fragment.arguments

        // A fragment started without arguments fails here instead of handing callers a null
        // bundle.
        if (value == null) {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }

        return value
    }
}
