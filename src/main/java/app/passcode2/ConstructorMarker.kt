/*
 * Declares a class whose only constructor takes a DefaultConstructorMarker and keeps nothing.
 */
package app.passcode2

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarker(marker: DefaultConstructorMarker)
