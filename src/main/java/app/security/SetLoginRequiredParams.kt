/*
 * Wraps one flag; toString prints it under the name Parameters.
 */
package app.security

import app.core.UseCaseParameters

data class SetLoginRequiredParams(
    val loginRequired: Boolean
) : UseCaseParameters() {
    override fun toString() = "Parameters(loginRequired=$loginRequired)"
}
