package app.renewal2

import kotlin.jvm.internal.DefaultConstructorMarker

// Holds no state; the marker parameter only tags the constructor.
class SyntheticConstructorHolder(marker: DefaultConstructorMarker?)
