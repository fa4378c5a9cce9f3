/*
 * Empty class whose one constructor takes a nullable DefaultConstructorMarker and keeps nothing.
 */
package app.markers2

import kotlin.jvm.internal.DefaultConstructorMarker

class CtorMarkerTwo(marker: DefaultConstructorMarker?) {
}
