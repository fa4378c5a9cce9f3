/*
 * Declares a memberless class whose constructor accepts a nullable DefaultConstructorMarker.
 */
package app.confirm2

import kotlin.jvm.internal.DefaultConstructorMarker

class ConfirmStatics(marker: DefaultConstructorMarker?)
