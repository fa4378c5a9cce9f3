/*
 * Holds the modifier, id and changed flags from one call so that a composer can later call
 * ContentComposables.content again with them as a two-argument lambda.
 */
package composecontent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ContentComposables

/**
 * Re-invokes the content composable with the captured arguments on recomposition.
 */
class ComposeContentInvoker(
    private val modifier: Modifier,
    private val id: Long,
    private val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The changed argument passed in is not used; only the captured flags, with bit 0x1 set,
        // go through updateChangedFlags.
        ContentComposables.content(modifier, id, composer, updateChangedFlags(changedFlags or 0x1))
    }
}
