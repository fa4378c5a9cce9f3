package app.flow3

/**
 * Empty class with no members; nothing in these files uses it.
 */
class ReservedCtorStub() {
    /** The constructor that the Java holder calls with a null default-arguments marker. */
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
