/*
 * Holds a CacheLocation as requestType; toString prints it under the generic "Parameters" label.
 */
package app.card

import app.core.UseCaseParameters
import model.CacheLocation

data class RequestTypeParameters(
    val requestType: CacheLocation,
) : UseCaseParameters() {

    override fun toString() = "Parameters(requestType=$requestType)"

}
