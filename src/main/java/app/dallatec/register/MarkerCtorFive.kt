/*
 * Empty class with one constructor that accepts a nullable DefaultConstructorMarker and stores
 * nothing.
 */
package app.dallatec.register

import kotlin.jvm.internal.DefaultConstructorMarker

class MarkerCtorFive(marker: DefaultConstructorMarker?)
