/*
 * A class whose only constructor takes a nullable DefaultConstructorMarker and does not keep it.
 */
package app.enums2

import kotlin.jvm.internal.DefaultConstructorMarker

class TorriVoMarkerC(marker: DefaultConstructorMarker?)
