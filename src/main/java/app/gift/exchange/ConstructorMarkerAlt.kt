package app.gift.exchange

import kotlin.jvm.internal.DefaultConstructorMarker

/** Empty companion-style holder; created only through the marker constructor. */
internal class ConstructorMarkerAlt(marker: DefaultConstructorMarker?)
