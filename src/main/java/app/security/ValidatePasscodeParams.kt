/*
 * Input for ValidatePasscode, whose toString masks the entered passcode with asterisks.
 */
package app.security

import app.core.UseCaseParameters

data class ValidatePasscodeParams(
    val passcode: String
) : UseCaseParameters() {
    override fun toString() = "Parameters(passcode=****)"
}
