package dranodor

import kotlin.jvm.internal.DefaultConstructorMarker

// Stateless holder; the marker parameter is never read.
class EmptyHolderO(marker: DefaultConstructorMarker?)
