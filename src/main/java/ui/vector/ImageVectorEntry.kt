/*
 * Immutable pairing of an ImageVector with an Int of configuration flags.
 */
package ui.vector

import androidx.compose.ui.graphics.vector.ImageVector

internal data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
