package app.defaults;

/**
 * The companion object of Defaults; it holds no members. The constructor's argument is the unused
 * marker that generated code passes.
 */
public final class DefaultsImpl {
    public DefaultsImpl(Object marker) {
    }
}
