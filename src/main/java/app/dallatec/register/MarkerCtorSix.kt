/*
 * Abstract empty class whose constructor takes a nullable DefaultConstructorMarker, so only
 * subclasses can be created.
 */
package app.dallatec.register

import kotlin.jvm.internal.DefaultConstructorMarker

abstract class MarkerCtorSix(marker: DefaultConstructorMarker?)
