/*
 * Internal class whose constructor takes a nullable DefaultConstructorMarker and stores nothing.
 */
package app.galvarex

import kotlin.jvm.internal.DefaultConstructorMarker

internal class ConstructorMarker(marker: DefaultConstructorMarker?)
