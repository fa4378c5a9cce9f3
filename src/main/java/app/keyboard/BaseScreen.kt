package app.keyboard

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion that ImeAction creates when it loads; it has no members.
 */
class BaseScreen(marker: DefaultConstructorMarker?)
