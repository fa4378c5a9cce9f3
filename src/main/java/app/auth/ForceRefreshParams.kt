package app.auth

import app.core.UseCaseParameters

/** The parameters of the settings' logout through SetAutoLoginBase: the settings' sign-in flag. */
data class ForceRefreshParams(val isSignInResponse: Boolean) : UseCaseParameters()
