package app.flow3;

public abstract class Defaults {
    /**
     * Shared EMPTY instance of ReservedCtorStub, built with a null argument.
     */
    public static final ReservedCtorStub EMPTY = new ReservedCtorStub(null);
}
