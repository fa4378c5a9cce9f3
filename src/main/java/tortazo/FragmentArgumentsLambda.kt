/*
 * Supplies a fragment's argument Bundle on demand and throws IllegalStateException if no arguments
 * were set.
 */
package tortazo

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsLambda(
    private val fragment: Fragment
): () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
