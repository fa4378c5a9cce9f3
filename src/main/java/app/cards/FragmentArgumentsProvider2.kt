/*
 * Supplies the fragment's arguments bundle on each call and throws IllegalStateException when the
 * fragment has no arguments.
 */
package app.cards

import android.os.Bundle
import androidx.fragment.app.Fragment

public final class FragmentArgumentsProvider2(public val fragment: Fragment) : () -> Bundle {
    public override fun invoke(): Bundle {
        val bundle = this.fragment.arguments
        if (bundle == null) {
            throw IllegalStateException("Fragment " + this.fragment + " has null arguments")
        }
        return bundle
    }
}
