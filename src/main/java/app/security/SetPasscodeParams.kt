/*
 * Input for SetPasscode, whose toString masks the passcode with asterisks.
 */
package app.security

import app.core.UseCaseParameters

data class SetPasscodeParams(
    val passcode: String
) : UseCaseParameters() {
    override fun toString() = "Parameters(passcode=****)"
}
