/*
 * Groupie adapter that also exposes an OpenScreen listener as a public property.
 */
package app.flow.bind

import com.xwray.groupie.GroupieAdapter

internal class PaymentMethodGroup(val listener: OpenScreen) : GroupieAdapter()
