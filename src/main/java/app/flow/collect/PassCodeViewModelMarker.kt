package app.flow.collect

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion that CompanionHolder creates when it loads; it has no members.
 */
class PassCodeViewModelMarker(marker: DefaultConstructorMarker?)
