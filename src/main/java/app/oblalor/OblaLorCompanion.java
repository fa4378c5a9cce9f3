/*
 * Holds nothing; the constructor ignores its argument, so null works as well as any object.
 */
package app.oblalor;

/**
 * The companion object of OblaLorDefaults; it holds no members. The constructor's argument is the unused
 * marker that generated code passes.
 */
public final class OblaLorCompanion {
    public OblaLorCompanion(Object marker) {
    }
}
