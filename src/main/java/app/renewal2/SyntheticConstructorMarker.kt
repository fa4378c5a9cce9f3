/*
 * Class whose constructor takes a nullable DefaultConstructorMarker and never keeps it.
 */
package app.renewal2

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticConstructorMarker(marker: DefaultConstructorMarker?)
