/*
 * An empty holder class whose only constructor ignores its argument.
 */
package lanrotro;

/**
 * The companion object of LanroTroConstants; it holds no members. The constructor's argument is the unused
 * marker that generated code passes.
 */
public final class Companion2 {
    public Companion2(Object marker) {
    }
}
