package app.keyboard

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion that KeyboardFlags creates when it loads; it has no members.
 */
class ButtonChainListener(marker: DefaultConstructorMarker?)
