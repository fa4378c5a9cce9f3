/*
 * Wraps one flag; toString prints it under the name Parameters.
 */
package app.security

import app.core.UseCaseParameters

data class SetUsePasscodeParams(
    val usePasscode: Boolean
) : UseCaseParameters() {
    override fun toString() = "Parameters(usePasscode=$usePasscode)"
}
