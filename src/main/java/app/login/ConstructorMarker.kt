package app.login

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Stateless class; the constructor only takes a marker argument.
 */
class ConstructorMarker(marker: DefaultConstructorMarker?)
