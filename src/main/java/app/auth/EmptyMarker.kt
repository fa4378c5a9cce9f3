package app.auth

import app.core.UseCaseParameters

/**
 * The parameters of SetAutoLoginBase: whether auto login is enabled. The logout paths pass true.
 */
data class EmptyMarker(val enabled: Boolean) : UseCaseParameters()
