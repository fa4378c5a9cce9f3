/*
 * Supplies a fragment's arguments bundle on demand, throwing IllegalStateException when the
 * fragment has none.
 */
package app.editcard.view

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment): Function0<Bundle> {
    override fun invoke(): Bundle {
        return this@FragmentArgumentsProvider.fragment.arguments ?: throw IllegalStateException("Fragment ${this.fragment} has null arguments")
    }
}
