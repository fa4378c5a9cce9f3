/*
 * Declares an empty class whose constructor takes and ignores a nullable DefaultConstructorMarker.
 */
package taltafen

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticConstructorMarker(marker: DefaultConstructorMarker?)
