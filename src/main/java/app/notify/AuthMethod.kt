/*
 * Internal, so only code inside this module can name these lock choices.
 */
package app.notify

/**
 * How the user unlocks the app, as chosen on the settings screen: with the pass code, with
 * biometrics, or with no lock (login required each time).
 */
internal enum class AuthMethod {
    PASS_CODE,
    BIOMETRICS,
    DISABLE,
}
