/*
 * Singleton LoginType for the LOGIN unlock method and the screen's initial state.
 */
package app.notify

internal class DefaultLoginType private constructor() : LoginType() {

    companion object {

        internal val DEFAULT_INSTANCE = DefaultLoginType()
    }
}
