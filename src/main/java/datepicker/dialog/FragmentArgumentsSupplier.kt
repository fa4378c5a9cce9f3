/*
 * Supplies a fragment's arguments Bundle on each call, throwing IllegalStateException when the
 * fragment has none set.
 */
package datepicker.dialog

import android.os.Bundle
import androidx.fragment.app.Fragment

public class FragmentArgumentsSupplier(
        private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
