/*
 * A holder with no members whose one constructor ignores its argument, so constructing one has no
 * effect.
 */
package app.mirerex.nav;

/**
 * The companion object of GiftHolder; it holds no members. The constructor's argument is the unused
 * marker that generated code passes.
 */
public final class MireRexExchangeArgsCompanion {
    public MireRexExchangeArgsCompanion(Object marker) {
    }
}
