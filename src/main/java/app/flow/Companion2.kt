package app.flow

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion that SingletonHolder creates when it loads; it has no members.
 */
class Companion2(marker: DefaultConstructorMarker?)
