/*
 * Takes optional padding providers and a Rect, which default to null and to Rect.Zero.
 */
package app.ui.insets

import functions.ZeroArgFunction
import androidx.compose.ui.geometry.Rect

class ScreenPadding(
    topPadding: ZeroArgFunction? = null,
    rect: Rect = Rect.Zero,
    leftPadding: ZeroArgFunction? = null,
    rightPadding: ZeroArgFunction? = null,
    bottomPadding: ZeroArgFunction? = null,
    extraPadding: ZeroArgFunction? = null,
)
