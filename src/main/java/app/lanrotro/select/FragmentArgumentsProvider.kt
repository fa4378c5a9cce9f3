package app.lanrotro.select

import android.os.Bundle
import androidx.fragment.app.Fragment
import functions.ZeroArgFunction

internal class FragmentArgumentsProvider(
    private val fragment: Fragment,
) : kotlin.jvm.internal.Lambda<Bundle>(0), ZeroArgFunction {

    /**
     * Fails fast with IllegalStateException when the fragment was created without an arguments
     * Bundle.
     */
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments == null) {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
        return arguments
    }
}
