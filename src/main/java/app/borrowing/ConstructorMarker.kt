package app.borrowing

import kotlin.jvm.internal.DefaultConstructorMarker

// Only created through the constructor-marker constructor.
class ConstructorMarker(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
