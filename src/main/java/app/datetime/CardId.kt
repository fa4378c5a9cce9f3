package app.datetime

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion that MonthLengthHolder creates when it loads; it has no members.
 */
class CardId(marker: DefaultConstructorMarker?)
