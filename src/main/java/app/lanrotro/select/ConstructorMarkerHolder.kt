/*
 * Takes a constructor argument but never stores or reads it.
 */
package app.lanrotro.select

import kotlin.jvm.internal.DefaultConstructorMarker

internal class ConstructorMarkerHolder(
    marker: DefaultConstructorMarker?,
)
