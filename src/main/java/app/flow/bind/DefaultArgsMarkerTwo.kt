package app.flow.bind

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The base of the payment-method rows' change payloads (IsChecked); it has no members.
 */
abstract class DefaultArgsMarkerTwo(marker: DefaultConstructorMarker?)
