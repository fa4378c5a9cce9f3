package app.core.flow

/**
 * The navigator that StartupViewModel is given (the passcode-resetting screens cast it to their
 * own navigator type); it declares no members of its own.
 */
interface Navigator
