package app.core.flow

internal class PassCodeResettingDefaultsHolder() {
    /** The constructor that the Java holder calls with a null default-arguments marker. */
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
