/*
 * Empty class whose one constructor takes a nullable DefaultConstructorMarker and keeps nothing.
 */
package app.revo.allselect

import kotlin.jvm.internal.DefaultConstructorMarker

class CtorMarkerThree(marker: DefaultConstructorMarker?) {
}
