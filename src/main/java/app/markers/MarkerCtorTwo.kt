/*
 * Empty class whose single constructor takes a nullable DefaultConstructorMarker and ignores it.
 */
package app.markers

import kotlin.jvm.internal.DefaultConstructorMarker

class MarkerCtorTwo(marker: DefaultConstructorMarker?)
