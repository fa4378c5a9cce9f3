/*
 * Declares a class whose only constructor takes a DefaultConstructorMarker and keeps nothing.
 */
package app.holders

import kotlin.jvm.internal.DefaultConstructorMarker

class ActionConstructorMarker(marker: DefaultConstructorMarker)
