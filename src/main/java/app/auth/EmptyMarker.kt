package app.auth

import app.core.UseCaseParameters

/**
 * The parameters of SetAutoLoginBase, the logout: its flag is the logout's skipTutorial. The logout paths pass true.
 */
data class EmptyMarker(val enabled: Boolean) : UseCaseParameters()
