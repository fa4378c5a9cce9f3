/*
 * Singleton LoginType that resolveLoginType returns for UnlockMethod.NONE.
 */
package app.notify

internal class OtherLoginType private constructor() : LoginType() {

    companion object {

        internal val OTHER_INSTANCE = OtherLoginType()
    }
}
