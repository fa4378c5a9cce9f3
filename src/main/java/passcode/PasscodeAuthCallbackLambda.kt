/*
 * Wraps a callback of the passcode screen as a function object taking no arguments, so it can be
 * passed wherever a () -> Unit is expected.
 */
package passcode

import jp.branovo.cr.authentication.passcode.PasscodeAuthFragment
import request.RequestHelper

/**
 * Callbacks of the passcode unlock screen bound to a [captured] value; [classId] selects the
 * behaviour.
 */
class PasscodeAuthCallbackLambda(
    @JvmField val captured: Any?,
    @JvmField val classId: Int
) : () -> Unit {

    override fun invoke() {
        when (classId) {
            // Biometric authentication succeeded: the unlock screen closes the way an
            // authenticated result of its view model closes it (ModuleDefinitionDispatcher kind
            // 11 with true), one screen back through the shared controller.
            else -> {
                // captured must be a PasscodeAuthFragment: any other value, null included, throws
                // here, before the back stack is touched.
                captured as PasscodeAuthFragment
                // When no shared controller is set, the pop is skipped without an error.
                RequestHelper.navController?.popBackStack()
            }
        }
    }
}
