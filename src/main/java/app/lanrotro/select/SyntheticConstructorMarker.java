package app.lanrotro.select;

/**
 * The companion object of LanroTroSelectHolder; it holds no members. The constructor's argument is the unused
 * marker that generated code passes.
 */
public final class SyntheticConstructorMarker {
    public SyntheticConstructorMarker(Object marker) {
    }
}
