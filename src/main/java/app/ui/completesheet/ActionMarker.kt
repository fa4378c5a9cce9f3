package app.ui.completesheet

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion that CompleteSheetConstants creates when it loads; it has no members.
 */
class ActionMarker(marker: DefaultConstructorMarker?)
