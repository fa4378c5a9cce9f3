package app.datetime

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion that DateNames creates when it loads; it has no members.
 */
class PageType(marker: DefaultConstructorMarker?)
