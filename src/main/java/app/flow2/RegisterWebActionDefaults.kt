package app.flow2

/**
 * Has no members; it is only a type name.
 */
class RegisterWebActionDefaults() {
    /** The constructor that the Java holder calls with a null default-arguments marker. */
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
