package app.imageload

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion that CacheSize creates when it loads; it has no members.
 */
class BaseScreenFragment(marker: DefaultConstructorMarker?)
