package app.flow.bind

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion that EmptyStateHolder creates when it loads; it has no members.
 */
class DefaultArgsMarkerOne(marker: DefaultConstructorMarker?)
